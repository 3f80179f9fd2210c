/*
 * Shows one lesson's number, a single status button and a percentage progress view, and acts on
 * taps of that button. setLessonData picks the starting state from the user's trial status,
 * whether the lesson is complete or downloaded, and whether the saved navigation points at this
 * lesson with slides already viewed. updateState restyles the button and records currentState,
 * which onClick switches on to start a download, launch the slides screen or open the learn-more
 * screen. A LessonDownloader receives this view as its DownloadStatusInterface and reports back
 * through setMaxProgress, updateDownloadProgress, updateState and startLessonIfNeeded.
 * setLessonData must run before any tap, because onClick and startLesson read lesson and
 * courseNav.
 */
package com.pelmebex.android.lesson.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelmebex.android.PercentageProgressView;
import com.pelmebex.android.R;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.analytics.Analytics;
import com.pelmebex.android.common.model.Chapter;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.CourseNavigation;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.Lesson;
import com.pelmebex.android.common.model.Library;
import com.pelmebex.android.common.model.Unit;
import com.pelmebex.android.course.LessonDownloadListener;
import com.pelmebex.android.lesson.adapter.ChapterReview;
import com.pelmebex.android.lesson.controller.DownloadStatusInterface;
import com.pelmebex.android.lesson.controller.LessonDownloader;
import com.pelmebex.android.signUp.LearnMoreActivity;
import com.pelmebex.android.slides.SlidesActivity;

public class LessonStatusContainer extends FrameLayout implements View.OnClickListener, DownloadStatusInterface {
	
    private TextView lessonNumber;
    private Button lessonStatus;
    private Lesson lesson;
    private CourseNavigation courseNav;
    private MangoApplication app;
    private Context context;
    /**
     * Holds one of the BUTTON_ constants, or -1 when no state has been applied yet.
     */
    private int currentState;
    /**
     * When true, startLessonIfNeeded opens the lesson once the downloader calls it; set through
     * the setter or by tapping a completed lesson whose files are missing.
     */
    private boolean startLessonOnDownloadComplete = false;
    private LessonDownloader lessonDownloader;
    private LessonDownloadListener lessonDownloadListener;
    private PercentageProgressView percentageProgressView;

    
    public LessonStatusContainer(Context context) {
		this(context, null);
	}    
	   
	public LessonStatusContainer(Context context, AttributeSet attrs) {
	    this(context, attrs, 0);
	}
	
    public LessonStatusContainer (Context context, AttributeSet attrs, int defStyle) {
        super (context, attrs, defStyle);

        this.context = context;
        app = MangoApplication.getInstance();
        inflate(context, R.layout.lesson_status_container, this);
        
        lessonNumber = (TextView) findViewById(R.id.lesson_number_text);
        lessonStatus = (Button) findViewById(R.id.lesson_status_btn);
        percentageProgressView = (PercentageProgressView) findViewById(R.id.progress_view);
        lessonStatus.setOnClickListener(this);
    }
    
    public void setStartLessonOnDownloadComplete(boolean b) {
    	startLessonOnDownloadComplete = b;
    }
    /**
     * Stores the lesson and navigation, sets the label, then applies exactly one starting state
     * through updateState.
     */
    public void setLessonData(Lesson lesson, CourseNavigation courseNav) {
        this.lesson = lesson;
        this.courseNav = courseNav;
        // Review lessons show the review label instead of a lesson number.
        if (lesson instanceof ChapterReview) { 
        	lessonNumber.setText(context.getResources().getString(R.string.review));
        } else {
        	lessonNumber.setText(String.format(context.getResources().getString(R.string.lesson_num), lesson.displayNumber));
        }
        boolean isComplete = lesson.isComplete;
        boolean isDownloaded = lesson.isDownloaded(context);
        
        // Stays -1 unless the navigation names a full course, unit, chapter and lesson, so the
        // match below normally fails for incomplete navigation.
        int lessonDisplayNumFromCourseNav = -1;
        
        // All four navigation numbers must be positive before the saved library is searched for
        // the last-used lesson.
        if (courseNav != null && courseNav.getCourseId() > 0
        		&& courseNav.getUnitNumber() > 0
        		&& courseNav.getChapterNumber() > 0
        		&& courseNav.getLessonNumber() > 0) {
        	Library lib = app.getSavedUser().getLibrary();
        	Course c = lib.getCourseWithId(courseNav.getCourseId());
        	Unit u = c.getExistingUnitForNumberOrFirst(courseNav.getUnitNumber());
        	Chapter ch = u.getExistingChapterForNumberOrFirst(courseNav.getChapterNumber());
        	Lesson navLesson = ch.getExistingLessonForNumberOrFirst(courseNav.getLessonNumber());
        	lessonDisplayNumFromCourseNav = navLesson.displayNumber;
        	int slideNumber = courseNav.getSlideNumber();
        }
        
        // Only display numbers are compared to decide whether this lesson is the one last used.
        boolean currentLessonWasLastUsed = (lesson.displayNumber == lessonDisplayNumFromCourseNav);
        
        // Resetting to -1 makes updateState apply the chosen state even if an earlier call left
        // the same value.
        currentState = -1;
        // Order matters: the trial check wins over completion. For example, a trial user's
        // complete lesson 3 shows the trial button, while lesson 1 falls through to the later
        // checks.
        if (app.getSavedUser().getIsFreeTrialUser() && lesson.displayNumber != 1) {
        	updateState(BUTTON_DOWNLOAD_TRIAL);
        } else if (isComplete) {
        	updateState(BUTTON_COMPLETE);
        } else if (isDownloaded && currentLessonWasLastUsed && courseNav.getSlideNumber() > 0 && !isComplete) {
        	updateState(BUTTON_STARTED);
        } else if (isDownloaded) {
        	updateState(BUTTON_DOWNLOADED);
        } else {
        	updateState(BUTTON_DOWNLOAD);
        }
        
    }
    
    /**
     * A new downloader is created for each download and given this view for callbacks; binding its
     * service starts the work, and progress then arrives through updateDownloadProgress.
     */
    private void downloadLesson() {
        lessonDownloader = new LessonDownloader(context, lesson, courseNav);
        lessonDownloader.setDownloadStatusInterface(this);
        lessonDownloader.doBindService();
    }
    
    public void setLessonStatusListener(LessonDownloadListener listener) {
    	lessonDownloadListener = listener;
    }
    
    public Lesson getLesson() {
        return lesson;    
    }
    
	@Override
	public void onClick(View v) {
		// Chapter, unit, course and dialect are resolved first because every analytics call below
		// reports their names and numbers.
		Chapter chapter = lesson.getChapter();
        Unit unit = chapter.getUnit();
        Course course = unit.getCourse();
        Dialect dialect = MangoApplication.getInstance().getSavedUser().getLibrary().getDialectForCourse(course);

		switch (currentState) {
		case BUTTON_DOWNLOAD:
			// Without a network only an alert is shown and the button keeps its state.
			if (app.hasNetworkConnection()) {
				Analytics.getInstance().lessonSelected("Download", dialect.getName(), course.getName(), unit.getNumber(), chapter.getChapterNumber(), lesson.getNumber());
				downloadLesson();
			} else {
				new AlertDialog.Builder(context)
				.setMessage(R.string.error_no_connectivity_lessons_download)
				.setPositiveButton(R.string.okay, null)
				.create().show();
			}
			break;
		case BUTTON_DOWNLOADING:
			// don't do anything
			break;
		case BUTTON_DOWNLOADED:
			Analytics.getInstance().lessonSelected("Start", dialect.getName(), course.getName(), unit.getNumber(), chapter.getChapterNumber(), lesson.getNumber());
			// true resets the slide number to 0, so a downloaded lesson always starts from its
			// beginning.
			startLesson(true);
			break;
		case BUTTON_COMPLETE:
			Analytics.getInstance().lessonSelected("Completed", dialect.getName(), course.getName(), unit.getNumber(), chapter.getChapterNumber(), lesson.getNumber());
			// A completed lesson whose files are gone is downloaded first; the flag makes
			// startLessonIfNeeded open it when the downloader reports completion.
			if (!lesson.isDownloaded(context)) {
				startLessonOnDownloadComplete = true;
				downloadLesson();
			} else {
				startLesson(false);
			}
			break;
		case BUTTON_DOWNLOAD_TRIAL:
			Analytics.getInstance().lessonSelected("Restricted", dialect.getName(), course.getName(), unit.getNumber(), chapter.getChapterNumber(), lesson.getNumber());
			startLearnMore();
			break;
		case BUTTON_STARTED:
			Analytics.getInstance().lessonSelected("Resume", dialect.getName(), course.getName(), unit.getNumber(), chapter.getChapterNumber(), lesson.getNumber());
			// false keeps the saved slide number, so the lesson continues where it stopped.
			startLesson(false);
			break;
		default:
			break;
		}
	}

	
	/**
	 * The values only need to be distinct; each is also stored as the button's tag.
	 */
	private static final int BUTTON_DOWNLOAD = 0x00;
    private static final int BUTTON_DOWNLOADING = 0x01;
    private static final int BUTTON_DOWNLOADED = 0x02;
    private static final int BUTTON_COMPLETE = 0x03;
    private static final int BUTTON_DOWNLOAD_TRIAL = 0x04;
    private static final int BUTTON_STARTED = 0x05;
    
	@Override
	public void updateState(int buttonState) {
		// Repeated requests for the current state do nothing, so the per-progress calls from
		// updateDownloadProgress restyle the view only once.
		if (currentState != buttonState) {
			switch (buttonState) {
			case BUTTON_DOWNLOAD:
				updateDownloadState();
				break;
			case BUTTON_DOWNLOADING:
				updateDownloadingState();
				break;
			case BUTTON_DOWNLOADED:
				updateDownloadedState();
				break;
			case BUTTON_COMPLETE:
				updateCompleteState();
				break;
			case BUTTON_DOWNLOAD_TRIAL:
				updateTrialState();
				break;
			case BUTTON_STARTED:
				updateStartedState();
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Hides the progress view and sets it back to 0, so a later download starts from an empty bar.
	 */
	private void updateDownloadState() {
		currentState = BUTTON_DOWNLOAD;
		lessonStatus.setBackgroundResource(R.drawable.download_btn);
		lessonStatus.setTag(BUTTON_DOWNLOAD);
		percentageProgressView.setVisibility(View.GONE);
		lessonStatus.setVisibility(View.VISIBLE);
		resetProgressBar();
	}
	
	/**
	 * Swaps the button for the progress view; the progress value itself is left as it is.
	 */
	private void updateDownloadingState() {
		currentState = BUTTON_DOWNLOADING;
		lessonStatus.setTag(BUTTON_DOWNLOADING);
		
		lessonStatus.setVisibility(View.GONE);
		percentageProgressView.setVisibility(View.VISIBLE);
	}
	
	private void updateDownloadedState() {
		currentState = BUTTON_DOWNLOADED;
		percentageProgressView.setVisibility(View.GONE);
		lessonStatus.setVisibility(View.VISIBLE);
		lessonStatus.setBackgroundResource(R.drawable.btn_green_ring);
		lessonStatus.setText(R.string.start);
		lessonStatus.setTextColor(getResources().getColor(R.color.sour_green));
		lessonStatus.setTag(BUTTON_DOWNLOADED);
		// This also fires when setLessonData finds the lesson already downloaded, not only after a
		// finished download.
		if (lessonDownloadListener != null) {
			lessonDownloadListener.lessonDownloaded();
		}
	}
	
	/**
	 * Only the background and tag change; visibility and text stay as the previous state left
	 * them.
	 */
	private void updateTrialState() {
		currentState = BUTTON_DOWNLOAD_TRIAL;
		lessonStatus.setBackgroundResource(R.drawable.btn_download_index_grey);
		lessonStatus.setTag(BUTTON_DOWNLOAD_TRIAL);
	}
	
	/**
	 * Visibility is left untouched here, unlike the downloaded and complete states.
	 */
	private void updateStartedState() {
		currentState = BUTTON_STARTED;
		lessonStatus.setBackgroundResource(R.drawable.btn_resume_card_android_phone_holo);
		lessonStatus.setText("Resume");
		lessonStatus.setTextColor(getResources().getColor(R.color.ripe_orange));
		lessonStatus.setTag(BUTTON_STARTED);
	}
	
	private void updateCompleteState() {
		currentState = BUTTON_COMPLETE;
		percentageProgressView.setVisibility(View.GONE);
		lessonStatus.setVisibility(View.VISIBLE);
		lessonStatus.setBackgroundResource(R.drawable.tick_btn);
		// Clearing the text leaves the tick drawable as the only content.
		lessonStatus.setText("");
		lessonStatus.setTag(BUTTON_COMPLETE);
	}

	@Override
	public void startLessonIfNeeded(boolean isPostNow) {
		if (startLessonOnDownloadComplete) {
			startLesson(isPostNow);
		}
	}
	
	/**
	 * Writes this lesson's unit, chapter and lesson numbers into the shared navigation object
	 * before passing it to the slides screen.
	 */
	private void startLesson(boolean isPostNow) {
		Intent intent = new Intent(context, SlidesActivity.class);
		courseNav.setUnitId(lesson.chapter.getUnit().getUnitId());
		courseNav.setUnitNumber(lesson.chapter.getUnit().getNumber());
		courseNav.setChapterId(lesson.chapter.getChapterId());
		courseNav.setChapterNumber(lesson.chapter.getChapterNumber());
		courseNav.setLessonNumber(lesson.getNumber());
		
		// true means a fresh start and sets the slide number to 0; false keeps the saved slide for
		// a resume.
		if (isPostNow) {
			Analytics.getInstance().lessonBegan();
			courseNav.setSlideNumber(0);
		} else {
			Analytics.getInstance().lessonResumed();
		}

		// The cast selects the Parcelable overload of putExtra.
		intent.putExtra("courseNavigationExtra", (Parcelable) courseNav);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// NEW_TASK is needed because the view's context may not be an Activity; CLEAR_TOP drops
		// screens above an existing slides screen.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	
	public void startLearnMore() {
		Intent learnMoreIntent = new Intent(context, LearnMoreActivity.class);
		learnMoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(learnMoreIntent);
	}
	
	private void resetProgressBar() {
		percentageProgressView.setProgress(0.0);
		percentageProgressView.requestLayout();
	}
	
	@Override
	public void setMaxProgress(int max) {
		// The progress view takes the button's current size; before layout these are 0.
		percentageProgressView.setup(lessonStatus.getWidth(), lessonStatus.getHeight());
		percentageProgressView.setMax(max);
	}

	@Override
	public void updateDownloadProgress(int percentage) {
		// Each progress report moves the view into the downloading state if it is not there
		// already.
		updateState(BUTTON_DOWNLOADING);
		percentageProgressView.setProgress(percentage);
		percentageProgressView.requestLayout();
	}
}
