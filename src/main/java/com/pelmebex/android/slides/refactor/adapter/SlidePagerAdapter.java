package com.pelmebex.android.slides.refactor.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.pelmebex.android.slides.model.Slide;
import com.pelmebex.android.slides.refactor.slidefragments.SlideFragment;

import java.util.List;

/**
 * Pager adapter that builds one SlideFragment per slide and makes sure only the visible slide is
 * started; the previous one is stopped whenever the primary item changes.
 */
public class SlidePagerAdapter extends FragmentStatePagerAdapter {
    private static final String TAG = "SlidePagerAdapter";

    /**
     * The fragment last started by setPrimaryItem; null until the first added fragment becomes
     * primary.
     */
    private SlideFragment currentObject = null;

    private List<Slide> slides;

    public SlidePagerAdapter(FragmentManager fm, List<Slide> slides) {
        super(fm);
        this.slides = slides;
    }

    /*
        Returns null so that no fragment state is saved by this adapter.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        return SlideFragment.newInstance(slides.get(position), position);
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        SlideFragment newObject = (SlideFragment) object;
        // setPrimaryItem is called repeatedly for the same page, so start/stop only runs when the
        // primary fragment actually changes.
        if (currentObject != newObject) {
            // fragments that are not yet added are skipped; they become current on a later call
            if (newObject.isAdded()) {
                if (currentObject != null) {
                    currentObject.stopSlide();
                }
                newObject.startSlide();
            } else {
                return;
            }
            // Only set after startSlide, so an unadded fragment is retried on the next call
            // instead of being treated as started.
            currentObject = newObject;
        }
    }

    /**
     * Stops the current slide, if there is one.
     */
    public void stopCurrentSlide() {
        if (currentObject != null) {
            currentObject.stopSlide();
        }
    }

    /**
     * Starts the current slide again, if there is one.
     */
    public void startCurrentSlide() {
        if (currentObject != null) {
            currentObject.startSlide();
        }
    }

}
