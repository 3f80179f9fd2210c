/*
 * Supplies a view pager with one fragment per lesson slide, choosing the fragment class from the
 * slide's runtime type. The slide list is read from the lesson once, at construction, so getCount
 * and getItem both index that same list. The course navigation object is passed unchanged into
 * every fragment created.
 */
package com.pelmebex.android.slides.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelmebex.android.common.model.CourseNavigation;
import com.pelmebex.android.common.model.Lesson;
import com.pelmebex.android.slides.model.ConversationSlide;
import com.pelmebex.android.slides.model.LessonCoverSlide;
import com.pelmebex.android.slides.model.LessonEndSlide;
import com.pelmebex.android.slides.model.NoteSlide;
import com.pelmebex.android.slides.model.PresentationSlide;
import com.pelmebex.android.slides.model.Slide;
import com.pelmebex.android.slides.model.TestSlide;
import com.pelmebex.android.slides.view.ConversationSlideFragment;
import com.pelmebex.android.slides.view.LessonCoverSlideFragment;
import com.pelmebex.android.slides.view.LessonEndSlideFragment;
import com.pelmebex.android.slides.view.NoteSlideFragment;
import com.pelmebex.android.slides.view.PresentationSlideFragment;
import com.pelmebex.android.slides.view.SlideFragment;
import com.pelmebex.android.slides.view.TestSlideFragment;

import java.util.List;

public class SlidesAdapter extends FragmentPagerAdapter {

	// Private Member Fields //

	private static final String TAG = "SlidesAdapter";

	private final CourseNavigation nav;
	/**
	 * Kept as returned by the lesson. Positions passed to getItem are indices into this list, so
	 * they must lie between zero and getCount minus one.
	 */
	private final List<Slide> slides;

	// Public Methods //

	public SlidesAdapter(FragmentManager fm, Lesson lesson, CourseNavigation nav) {
		super(fm);
		this.slides = lesson.getSlides();
		this.nav = nav;
	}

	@Override
	public Fragment getItem(int position) {
		Slide slide = slides.get(position);

		SlideFragment<?> sf = null;

		// Each slide type maps to its own fragment class, built through the shared factory from
		// the position, the slide cast to its type and the navigation. A slide of none of these
		// six types leaves sf null, and getItem then returns null.
		if (slide instanceof LessonCoverSlide) {
			sf = SlideFragment.newInstance(LessonCoverSlideFragment.class,
					position, ((LessonCoverSlide) slide), nav);
		} else if (slide instanceof PresentationSlide) {

			sf = SlideFragment.newInstance(PresentationSlideFragment.class,
					position, ((PresentationSlide) slide), nav);

		} else if (slide instanceof ConversationSlide) {
			sf = SlideFragment.newInstance(ConversationSlideFragment.class,
					position, ((ConversationSlide) slide), nav);
		} else if (slide instanceof TestSlide) {
			sf = SlideFragment.newInstance(TestSlideFragment.class, position,
					((TestSlide) slide), nav);
		} else if (slide instanceof NoteSlide) {
			sf = SlideFragment.newInstance(NoteSlideFragment.class, position,
					((NoteSlide) slide), nav);
		} else if (slide instanceof LessonEndSlide) {
			sf = SlideFragment.newInstance(LessonEndSlideFragment.class,
					position, ((LessonEndSlide) slide), nav);
		}
		return sf;
	}

	@Override
	public int getCount() {
		return slides.size();
	}

}
