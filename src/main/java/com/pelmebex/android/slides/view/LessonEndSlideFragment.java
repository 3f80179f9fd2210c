/*
 * Shows the slide that ends a lesson. When the page is selected, the slide's lesson is flagged
 * complete and the completion is recorded in the user stats. setupData compares the current
 * lesson, chapter and unit numbers with their counts to choose what the download view offers next:
 * the next lesson in the chapter, the first lesson of the next chapter or unit, or, at the end of
 * the course, the current lesson with the next-lesson container hidden. The slide state becomes 1
 * one second after the slide starts, and onResume makes the badge image square.
 */
package com.pelmebex.android.slides.view;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.model.Chapter;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.Lesson;
import com.pelmebex.android.common.model.Unit;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.lesson.widget.LessonDownloadView;
import com.pelmebex.android.slides.SlidesActivity;
import com.pelmebex.android.slides.model.LessonEndSlide;
import com.pelmebex.android.stats.StatsCfgManager;
import com.pelmebex.stats.StatsManager;

public class LessonEndSlideFragment extends SlideFragment<LessonEndSlide> {

    private static final String TAG = LessonEndSlideFragment.class.getSimpleName();

    /**
     * Milliseconds between onSlideStart and the call to setSlideState(1).
     */
    private static final long TIMER_DELAY = 1000;

    private TextView youHaveCompleted;
    private LessonDownloadView lessonDownloadView;
	private ImageView badgeView;

    @Override
    protected int getViewResourceId() {
        return R.layout.lesson_end_slide_view;
    }

    @Override
    protected void setupSubViews(View rootView) {
        youHaveCompleted = (TextView) rootView.findViewById(R.id.completed_lesson);
        lessonDownloadView = (LessonDownloadView) rootView.findViewById(R.id.lesson_download_view);
		badgeView = (ImageView) rootView.findViewById(R.id.badge);
	}

    @Override
    public void onSlideStart() {
        super.onSlideStart();
		// The no-argument Handler binds to the looper of the thread calling onSlideStart, so the
		// delayed runnable runs on that thread.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				setSlideState(1);
			}
		}, TIMER_DELAY);
    }

    @Override
    public void onSlideFinish() {
        super.onSlideFinish();
    }

	@Override
	public void onPageSelected(int position){
		super.onPageSelected(position);
		// The flag is set on the lesson object held by the slide, and the same completion is then
		// sent to the stats manager using the course, unit, chapter and lesson numbers from
		// courseNav.
		slide.lesson.isComplete = true;

		StatsManager stats = StatsCfgManager.getInstance().getNewUserStats();
		stats.setLessonComplete(courseNav.getCourseId(), courseNav.getUnitNumber(), courseNav.getChapterNumber(), courseNav.getLessonNumber());
	}

    @Override
    protected void setupData() {
		analyticsDimensionValue = "End";

        SlidesActivity activity = getSlidesActivity();
        MangoApplication app = (MangoApplication) activity.getApplication();
        final User user = app.getUser();
        final Course course = user.getLibrary().getCourses().get(courseNav.getCourseId());
        final Unit unit = course.getExistingUnitForIdOrFirst(courseNav.getUnitId());
        final Chapter chapter = unit.getExistingChapterForIdOrFirst(courseNav.getChapterId());
        final Lesson lesson = slide.lesson;

        // A lesson is last when its number equals the chapter's lesson count; for example, with
        // lessonCount 4, lesson number 4 gives true and lesson number 3 gives false.
        boolean isLastLesson = chapter.lessonCount == courseNav.getLessonNumber();
        // The chapter and unit checks follow the same pattern: chapter.number 3 in a unit with 3
        // chapters is the last chapter, and a unit is last when its number equals the course's
        // unit count.
        boolean isLastChapter = unit.getChapters().size() == chapter.number;
        boolean isLastUnit = course.getUnits().size() == unit.getNumber();

        // End of the whole course: the view gets the current lesson instead of a following one,
        // its next-lesson container is hidden, and the view's last-lesson flags are set directly.
        if (isLastLesson && isLastChapter && isLastUnit) {
            lessonDownloadView.setLessonData(lesson, courseNav);
            View containerView = lessonDownloadView.findViewById(R.id.next_lesson_container);
            containerView.setVisibility(View.GONE);
            lessonDownloadView.isLastLesson = true;
            lessonDownloadView.currentLesson = lesson;
        } else if (isLastLesson) {
            if (isLastChapter) {
                // should show next unit first lesson
                final Unit nextUnit = course.getNextUnit(unit);
                final Chapter newChapter = nextUnit.getFirstChapter();
                final Lesson newLesson = newChapter.getFirstLesson();
                // Crossing into a new unit still uses courseNav.nextChapterNav(), and the
                // completed lesson is passed along with the new lesson, chapter and unit.
                lessonDownloadView.setLessonData(newLesson, lesson, newChapter, nextUnit, courseNav.nextChapterNav(), true);
            } else {
                // should show next chapter first lesson
                final Chapter newChapter = unit.getNextChapter(chapter);
                final Lesson newLesson = newChapter.getFirstLesson();
                lessonDownloadView.setLessonData(newLesson, lesson, newChapter, courseNav.nextChapterNav(), true);
            }
        } else {
            // should show next lesson
            final Lesson newLesson = chapter.getNextLesson(lesson);
            // Ordinary case: the next lesson in the same chapter, paired with
            // courseNav.nextLessonNav().
            lessonDownloadView.setLessonData(newLesson, courseNav.nextLessonNav());
        }

        // Set the completion message
        youHaveCompleted.setText(String.format(getString(R.string.youve_completed_lesson_num), lesson.displayNumber));
    }

	@Override
	public void onResume(){
		super.onResume();

		// The resize is posted to run later on the UI thread rather than inside onResume. It sets
		// both sides to the smaller measured dimension, so a 200 by 150 badge becomes 150 by 150.
		badgeView.post(new Runnable() {
			@Override
			public void run() {
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) badgeView.getLayoutParams();

				int smallerDimen = Math.min(badgeView.getMeasuredHeight(), badgeView.getMeasuredWidth());
				layoutParams.height = smallerDimen;
				layoutParams.width = smallerDimen;

				badgeView.setLayoutParams(layoutParams);
				badgeView.requestLayout();
			}
		});
	}
}
