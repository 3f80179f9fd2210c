/*
 * Shows a looping bubble animation on two image views while a background task refreshes the local
 * course data, then opens LoginActivity and finishes. onCreate injects analyticsDelegate before
 * onResume uses it. onResume loads the views and animations, starts the first animation and
 * launches the refresh. From then on each animation's end calls onAnimationEnd, which uses
 * animationStep to pick the next animation. After a full cycle it swaps the drawables of both
 * views by the view tag. onPause cancels the task, so onPostExecute, and with it the move to
 * login, is skipped.
 */
package com.pelmebex.android.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bugsnag.android.Bugsnag;
import com.bugsnag.android.Severity;
import com.pelmebex.android.R;
import com.pelmebex.android.analytics.AnalyticsDelegate;
import com.pelmebex.android.common.DaggerApplication;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.Options;
import com.pelmebex.android.login.LoginActivity;
import com.pelmebex.android.tasks.CourseDataManager;

/**
 * The UpdateActivity is in charge of updating the local application cache of language data (Courses, Lessons etc)
 */
public class UpdateActivity extends Activity implements Animation.AnimationListener {
    public static final String EXTRA_KEY_NO_ACTIVE_COURSES = "no_active_courses";
    protected static final String TAG = "UpdateActivity";

    private ImageView view;
    private ImageView hiView;
    private Animation expandLarge;
    private Animation shrinkLarge;
    private Animation expandSmall;
    private Animation shrinkSmall;
    private Animation stayStill;
    /**
     * Position in the five-step sequence, 0 to 4; step 4 resets it to 0.
     */
    private int animationStep = 0;
    /**
     * Kept in a field so that onPause can cancel it.
     */
    private AsyncTask<Void, Void, Void> asyncTask;

    /**
     * Package-private and non-final so the MembersInjector in this package can set it; it is null
     * until the inject call in onCreate.
     */
    AnalyticsDelegate analyticsDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onResume, which calls analyticsDelegate.trackScreen.
        DaggerApplication.getApplicationComponent().inject(this);

        Log.d(TAG, "onCreate() called..");
        setContentView(R.layout.update_view);
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        super.onResume();

        analyticsDelegate.trackScreen(getString(R.string.screen_name_android_launch));
        view = (ImageView) findViewById(R.id.animation_view);
        hiView = (ImageView) findViewById(R.id.animation_view_text);
        // The tag picks which pair of images comes next; each resume sets it back to 1.
        view.setTag(1);
        expandLarge = AnimationUtils.loadAnimation(getBaseContext(), R.anim.large_expand_loading_bubble_animation);
        shrinkLarge = AnimationUtils.loadAnimation(getBaseContext(), R.anim.large_shrink_loading_bubble_animation);
        expandSmall = AnimationUtils.loadAnimation(getBaseContext(), R.anim.small_expand_loading_bubble_animation);
        shrinkSmall = AnimationUtils.loadAnimation(getBaseContext(), R.anim.small_shrink_loading_bubble_animation);
        stayStill = AnimationUtils.loadAnimation(getBaseContext(), R.anim.loading_bubble_keep_size);

        // add listener to the animation so we can play many animations in a series.
        expandLarge.setAnimationListener(this);
        shrinkLarge.setAnimationListener(this);
        expandSmall.setAnimationListener(this);
        shrinkSmall.setAnimationListener(this);
        stayStill.setAnimationListener(this);

        // begin the animation
        view.startAnimation(expandLarge);
        hiView.startAnimation(expandLarge);

        // Runs on every resume, so coming back after a pause starts a new refresh task.
        updateCoursesAndDialects();
    }

    private void updateCoursesAndDialects() {
        // doInBackground runs on a worker thread and onPostExecute on the main thread.
        asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                // If any course has no units, reset the course update timestamps so all course data is fetched again.
                if (Course.zeroUnitCoursePresent()) {
                    Bugsnag.notify(new Exception("Course with out units detected at login"), Severity.WARNING);
                    Options courseImagesOption = Options.findByKey(Options.COURSES_IMAGES_UPDATED_SINCE_KEY);
                    Options coursesContentOption = Options.findByKey(Options.COURSES_CONTENT_UPDATED_SINCE_KEY);
                    courseImagesOption.setValue(0L);
                    courseImagesOption.save();
                    coursesContentOption.setValue(0L);
                    coursesContentOption.save();
                }

                CourseDataManager dataManager = CourseDataManager.getInstance();
                // refresh runs synchronously here, so replaceCourses starts only after it returns.
                dataManager.refresh();
                Log.d(TAG, "doInBackground: Finished course data refresh");
                Course.replaceCourses();
                Log.d(TAG, "doInBackground: Replaced courses");
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                loadHome();
            }
        }.execute();
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    @Override
    public void onAnimationEnd(Animation arg0) {
        // Each case starts the next animation on both views, and that animation's end calls this
        // method again. The chain is 0 shrinkLarge, 1 expandSmall, 2 shrinkSmall, 3 stayStill,
        // then 4 swaps the images and restarts expandLarge.
        switch (animationStep) {
            case 0:
                view.startAnimation(shrinkLarge);
                hiView.startAnimation(shrinkLarge);
                animationStep = 1;
                break;

            case 1:
                view.startAnimation(expandSmall);
                hiView.startAnimation(expandSmall);
                animationStep = 2;
                break;

            case 2:
                view.startAnimation(shrinkSmall);
                hiView.startAnimation(shrinkSmall);
                animationStep = 3;
                break;

            case 3:
                view.startAnimation(stayStill);
                hiView.startAnimation(stayStill);
                animationStep = 4;
                break;

            case 4:
                // Reset first, so the end of the expandLarge started below leads back to step 0.
                animationStep = 0;
                // The tag holds an Integer set in onResume or by the previous swap, unboxed here.
                int img = (Integer) view.getTag();
                int sdkVersion = android.os.Build.VERSION.SDK_INT;
                // The tag cycles 1→2→3→4→1, and each value picks one drawable for each view. For
                // example, tag 1 sets ui2_02 and ui2_06, then stores 2.
                switch (img) {
                    case 1:
                        // setBackground exists only from Jelly Bean on, so older versions use the
                        // deprecated setBackgroundDrawable, which is why the method suppresses
                        // those warnings.
                        if (sdkVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.ui2_02));
                            hiView.setBackgroundDrawable(getResources().getDrawable(R.drawable.ui2_06));
                        } else {
                            view.setBackground(getResources().getDrawable(R.drawable.ui2_02));
                            hiView.setBackground(getResources().getDrawable(R.drawable.ui2_06));
                        }
                        view.setTag(2);
                        view.startAnimation(expandLarge);
                        hiView.startAnimation(expandLarge);
                        break;
                    case 2:
                        if (sdkVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.ui2_03));
                            hiView.setBackgroundDrawable(getResources().getDrawable(R.drawable.ui2_07));
                        } else {
                            view.setBackground(getResources().getDrawable(R.drawable.ui2_03));
                            hiView.setBackground(getResources().getDrawable(R.drawable.ui2_07));
                        }
                        view.setTag(3);
                        view.startAnimation(expandLarge);
                        hiView.startAnimation(expandLarge);
                        break;
                    case 3:
                        if (sdkVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.ui2_04));
                            hiView.setBackgroundDrawable(getResources().getDrawable(R.drawable.ui2_08));
                        } else {
                            view.setBackground(getResources().getDrawable(R.drawable.ui2_04));
                            hiView.setBackground(getResources().getDrawable(R.drawable.ui2_08));
                        }
                        view.setTag(4);
                        view.startAnimation(expandLarge);
                        hiView.startAnimation(expandLarge);
                        break;
                    case 4:
                        if (sdkVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.ui2_01));
                            hiView.setBackgroundDrawable(getResources().getDrawable(R.drawable.ui2_05));
                        } else {
                            view.setBackground(getResources().getDrawable(R.drawable.ui2_01));
                            hiView.setBackground(getResources().getDrawable(R.drawable.ui2_05));
                        }
                        view.setTag(1);
                        view.startAnimation(expandLarge);
                        hiView.startAnimation(expandLarge);
                        break;
                }
        }
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    protected void onPause() {
        super.onPause();

        // We want to cancel the async task if this activity is paused
        asyncTask.cancel(false);
    }

    public void loadHome() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // finish removes this screen from the back stack, so Back from login does not return to
        // it.
        finish();
    }
}
