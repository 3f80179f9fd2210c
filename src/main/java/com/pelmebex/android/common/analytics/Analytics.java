/*
 * Sends Google Analytics screen views and events through the tracker held by the application
 * singleton. Screen tracking is static. Event tracking goes through a lazily created shared
 * instance, whose public methods each map one user action to a fixed action string under a
 * category string resource, sometimes with a numeric value, a label, or custom dimensions keyed by
 * the index constants below. Every event path ends in the five-argument trackEvent, which resolves
 * the category text, adds only the non-null optional parts and sends the hit.
 */
package com.pelmebex.android.common.analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.pelmebex.android.R;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.model.User;

import java.util.HashMap;
import java.util.Map;

public class Analytics {
	
	private Analytics() {}
	
	/**
	 * Custom dimension indexes, used as map keys and passed to setCustomDimension together with
	 * their string values.
	 */
	public static final int USER_TYPE_DIMENSION = 1;
	public static final int USER_ACCOUNT_TYPE_DIMENSION = 2;
	
	public static final int NAV_LANGUAGE_DIMENSION = 3;
	public static final int NAV_COURSE_DIMENSION = 4;
	public static final int NAV_UNIT_DIMENSION = 5;
	public static final int NAV_CHAPTER_DIMENSION = 6;
	public static final int NAV_LESSON_DIMENSION = 7;

	public static final int SLIDE_TYPE_DIMENSION = 8;
	
	public static final int USER_UUID_DIMENSION = 9;

	private static Analytics instance; 
	
	/**
	 * Created on the first call and reused afterward; the private constructor makes this the only
	 * way to get an instance.
	 */
	public static Analytics getInstance() {
		if (instance == null) instance = new Analytics();
		return instance;
	}
	
	/**
	 * The screen name is set on the tracker itself before sending, so later hits from the same
	 * tracker also carry it.
	 */
	public static void trackScreen(String screenName) {
		Tracker tracker = MangoApplication.getInstance().getTracker();
		
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
	
	/**
	 * Works like the one-argument form but copies each map entry onto the hit as a custom
	 * dimension; the map is iterated directly, so it must not be null.
	 */
	public static void trackScreen(String screenName, HashMap<Integer, String> customDimension) {
		Tracker tracker = MangoApplication.getInstance().getTracker();
		
		tracker.setScreenName(screenName);
		HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();
		for (Map.Entry<Integer, String> entries : customDimension.entrySet()) {
			screenViewBuilder.setCustomDimension(entries.getKey(), entries.getValue());
		}
		tracker.send(screenViewBuilder.build());
	}
	
	/**
	 * The category text is looked up from a string resource id through the application, so
	 * categoryId must name a string resource. Label, value and dimensions are left off the hit
	 * when null, and the shorter overloads below exist only to pass those nulls.
	 */
	private void trackEvent(int categoryId, String action, Long value, String label, HashMap<Integer, String> indexDimensionMap) {
		HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
		eventBuilder.setCategory(MangoApplication.getInstance().getString(categoryId));
		eventBuilder.setAction(action);
		
		if (label != null) {
			eventBuilder.setLabel(label);
		}
		if (value != null) {
			eventBuilder.setValue(value);
		}
		if (indexDimensionMap != null) {
			for (Map.Entry<Integer,String> entries : indexDimensionMap.entrySet()) {
				eventBuilder.setCustomDimension(entries.getKey(), entries.getValue());
			}
		}
		
		MangoApplication.getInstance().getTracker().send(eventBuilder.build());
	}
	
	private void trackEvent(int categoryId, String action) {
		trackEvent(categoryId, action, null, null, null);
	}
	
	private void trackEvent(int categoryId, String action, String label) {
		trackEvent(categoryId, action, null, label, null);
	}
	
	private void trackEvent(int categoryId, String action, Long value) {
		trackEvent(categoryId, action, value, null, null);
	}
	
	//------------------------------------------------------------------------------------------------------------
	// Analytics Events
	//------------------------------------------------------------------------------------------------------------
	
	// Lesson
	public void startDownload(long lessonNumber) {
		// The lesson number is sent as the event's numeric value, not as a label.
		trackEvent(R.string.analytics_event_category_lesson, "Download Started", lessonNumber);
	}	
	public void downloadCompleted(long lessonNumber) {
		trackEvent(R.string.analytics_event_category_lesson, "Download Completed", lessonNumber);
	}
	public void lessonBegan() {
		trackEvent(R.string.analytics_event_category_lesson, "Began");
	}
	public void lessonResumed() {
		trackEvent(R.string.analytics_event_category_lesson, "Resumed");
	}
	public void lessonCompleted() {
		trackEvent(R.string.analytics_event_category_lesson, "Completed");
	}
	public void draggedToSlide(int progress) {
		// The cast is needed because an int cannot autobox to Long; without it the call would not
		// resolve to the value overload.
		trackEvent(R.string.analytics_event_category_lesson, "Dragged To Slide", (long) progress);
	}
	public void slideCompleted(String dimensionValue) {
		HashMap<Integer, String> dimension = new HashMap<Integer, String>();
		// The slide type travels as dimension 8, with no label or value.
		dimension.put(SLIDE_TYPE_DIMENSION, dimensionValue);
		trackEvent(R.string.analytics_event_category_lesson, "Completed Slide", null, null, dimension);
	}
	public void previousSlide() {
		trackEvent(R.string.analytics_event_category_lesson, "Previous Slide");
	}
	public void nextSlide() {
		trackEvent(R.string.analytics_event_category_lesson, "Next Slide");
	}
	public void skippedSlide(String dimensionValue) {
		HashMap<Integer, String> dimension = new HashMap<Integer, String>();
		dimension.put(SLIDE_TYPE_DIMENSION, dimensionValue);		
		trackEvent(R.string.analytics_event_category_lesson, "Skipped Slide", null, null, dimension);
	}
	// Conversation Slide
	public void openedConversation() {
		trackEvent(R.string.analytics_event_category_conversation_slide, "Opened Conversation");
	}	
	public void replayedConversation() {
		trackEvent(R.string.analytics_event_category_conversation_slide, "Replayed Conversation");
	}	
	public void pausedConversation() {
		trackEvent(R.string.analytics_event_category_conversation_slide, "Paused Conversation");
	}
	// Presentation Slide
	public void toggleLiteralUnderstood() {
		trackEvent(R.string.analytics_event_category_presentation_slide, "Toggled Literal/Understood");
	}	
	public void playedLine() {
		trackEvent(R.string.analytics_event_category_presentation_slide, "Played Line");
	}	
	public void playedWord() {
		trackEvent(R.string.analytics_event_category_presentation_slide, "Played Word");
	}	
	// Test Slide
	public void replayedTestSlide() {
		trackEvent(R.string.analytics_event_category_test_slide, "Replayed Slide");
	}	
	public void addedMoreTime() {
		trackEvent(R.string.analytics_event_category_test_slide, "Added More Time");
	}	
	public void skippedTimer() {
		trackEvent(R.string.analytics_event_category_test_slide, "Skipped Timer");
	}	
	public void timeExpired() {
		trackEvent(R.string.analytics_event_category_test_slide, "Time Expired");
	}	
	// Note Slide
	public void playedWordNoteSlide() {
		trackEvent(R.string.analytics_event_category_note_slide, "Played Word");
	}
	// End Slide
	public void repeatedLesson() {
		trackEvent(R.string.analytics_event_category_end_slide, "Repeated Lesson");
	}
	public void continuedToNextLesson() {
		trackEvent(R.string.analytics_event_category_end_slide, "Continued To Next Lesson");
	}
	// Settings
	public void toggleNarrator(boolean on) {
		// Narrator state is sent as value 1 for on and 0 for off.
		int val = (on) ? 1 : 0;
		trackEvent(R.string.analytics_event_category_settings, "Toggle Narrator", (long) val);
	}
	public void clearedDownloadedLessons() {
		trackEvent(R.string.analytics_event_category_settings, "Cleared Downloaded Lessons");
	}
	public void openedQuickSettings() {
		trackEvent(R.string.analytics_event_category_settings, "Opened Quick Settings");
	}
	public void resumeSuccessful() {
		// Unlike the overload taking a User, this one uses the settings screen name string as its
		// category and sends no user dimensions.
		trackEvent(R.string.analytics_screen_settings, "Resume Successful");
	}
	// Navigation
	public void enteredFreeMode() {
		trackEvent(R.string.analytics_event_category_navigation, "Entered Free Mode");
	}	
	public void languagesFilteredEnglishSpeakers() {
		trackEvent(R.string.analytics_event_category_navigation, "Languages Filtered English Speakers");
	}	
	public void languagesFilteredESL() {
		trackEvent(R.string.analytics_event_category_navigation, "Languages Filtered ESL");
	}	
	public void languagesFilteredSpecialty() {
		trackEvent(R.string.analytics_event_category_navigation, "Languages Filtered Specialty");
	}
	public void languagesSearched(String searchQuery) {
		// Filed under the settings category, unlike the language filter events above, with the
		// search query as the label.
		trackEvent(R.string.analytics_event_category_settings, "Languages Searched", searchQuery);
	}	
	// Login
	private HashMap<Integer, String> dimensionsForUser(User user) {
		// Fills dimensions 2, 1 and 9 from account type, user type and UUID; the user and its
		// account are dereferenced, so neither may be null.
		HashMap<Integer, String> dimensions = new HashMap<Integer, String>();
		dimensions.put(USER_ACCOUNT_TYPE_DIMENSION, user.getAccount().getAccountType());
		dimensions.put(USER_TYPE_DIMENSION, user.getType());
		dimensions.put(USER_UUID_DIMENSION, user.getUuid());
		return dimensions;
	}
	public void loginSuccessful(User user) {
		trackEvent(R.string.analytics_event_category_login, "Login Successful", null, null, dimensionsForUser(user));
	}
	public void resumeSuccessful(User user) {
		// Shares the login category and user dimensions with loginSuccessful; only the action text
		// differs.
		trackEvent(R.string.analytics_event_category_login, "Resume Successful", null, null, dimensionsForUser(user));
	}
	public void credentialsExpired() {
		trackEvent(R.string.analytics_event_category_login, "Credentials Expired");
	}

	// Find Mango
	public void searchWithCurrentLocation() {
		trackEvent(R.string.analytics_event_category_find_mango, "Search With Current Location");
	}
	public void searched(String searchQuery) {
		trackEvent(R.string.analytics_event_category_find_mango, "Searched", searchQuery);
	}
	public void visitLibraryWebsite(String locationBranchName) {
		trackEvent(R.string.analytics_event_category_find_mango, "Visit Library Website", locationBranchName);
	}
	public void learnMore(String locationBranchName) {
		trackEvent(R.string.analytics_event_category_find_mango, "Learn More", locationBranchName);
	}
	public void selectedLibrary(String locationBranchName, boolean hasMango, boolean hasBarcodes) {
		// hasBarcodes is only checked when hasMango is true: (true, false) sends "with Mango, No
		// Barcode", while (false, true) sends "without Mango". The branch name is the label in
		// every case.
		if (hasMango) {
			if (hasBarcodes) {
				trackEvent(R.string.analytics_event_category_find_mango, "Selected Library with Mango and Barcode", locationBranchName);
			} else {
				trackEvent(R.string.analytics_event_category_find_mango, "Selected Library with Mango, No Barcode", locationBranchName);
			}
		} else {
			trackEvent(R.string.analytics_event_category_find_mango, "Selected Library without Mango", locationBranchName);
		}
	}
	
	// Free Mode
	public void cancelsLearnMoreFromFreeMode() {
		// A cancel is recorded with the literal action text Nothing.
		trackEvent(R.string.analytics_event_category_free_mode, "Nothing");
	}
	public void signUpFromFreeMode() {
		trackEvent(R.string.analytics_event_category_free_mode, "Sign Up");
	}
	public void learnMoreFromFreeMode() {
		trackEvent(R.string.analytics_event_category_free_mode, "Learn More");
	}
	public void loginFromFreeMode() {
		trackEvent(R.string.analytics_event_category_free_mode, "Login");
	}
	
	// Course Detail
	private HashMap<Integer, String> buildChapterDimension(int chapterNum) {
		// A single-entry map holding the chapter number as a string under dimension 6, so chapter
		// 3 is sent as "3".
		HashMap<Integer, String> dimension = new HashMap<Integer, String>();
		dimension.put(NAV_CHAPTER_DIMENSION, String.valueOf(chapterNum));
		return dimension;
	}
	public void tappedHeaderButton() {
		trackEvent(R.string.analytics_event_category_course_detail, "Tapped Header Button");
	}
	public void openedChapter(int chapterNum) {
		trackEvent(R.string.analytics_event_category_course_detail, "Opened Chapter", null, null, buildChapterDimension(chapterNum));		
	}
	public void downloadAll(int chapterNum) {
		// Builds the same single-entry chapter map as buildChapterDimension, but inline.
		HashMap<Integer, String> dimension = new HashMap<Integer, String>();
		dimension.put(NAV_CHAPTER_DIMENSION, String.valueOf(chapterNum));
		trackEvent(R.string.analytics_event_category_course_detail, "Download All", null, null, dimension);		
	}
	public void lessonSelected(String label, String targetDialectName, String courseTitle, int unitNum, int chapterNum, int lessonNum) {
		// Sends navigation dimensions 3 through 7 along with the caller's label. Numbers are
		// turned into strings, so unit 2, chapter 3 and lesson 1 are sent as "2", "3" and "1"
		// under dimensions 5, 6 and 7.
		HashMap<Integer, String> dimension = new HashMap<Integer, String>();
		dimension.put(NAV_LANGUAGE_DIMENSION, targetDialectName);
		dimension.put(NAV_COURSE_DIMENSION, courseTitle);
		dimension.put(NAV_CHAPTER_DIMENSION, String.valueOf(chapterNum));
		dimension.put(NAV_UNIT_DIMENSION, String.valueOf(unitNum));
		dimension.put(NAV_LESSON_DIMENSION, String.valueOf(lessonNum));
		
		trackEvent(R.string.analytics_event_category_course_detail, "Selected Lesson", null, label, dimension);		
	}

	// Dashboard
	public void addMoreCourses() {
		trackEvent(R.string.analytics_event_category_dashboard, "Add More Courses");
	}
	public void unpinnedCourse() {
		trackEvent(R.string.analytics_event_category_dashboard, "Unpinned Course");
	}
	public void dashboardResumedLesson() {
		trackEvent(R.string.analytics_event_category_dashboard, "Resumed Lesson");
	}
	public void dashboardViewedCourseDetails() {
		trackEvent(R.string.analytics_event_category_dashboard, "Viewed Course Details");
	}
	
	// Recording
	public void recorded() {
		// The recording actions are filed under the dashboard category, the same as the dashboard
		// events above.
		trackEvent(R.string.analytics_event_category_dashboard, "Recorded");
	}
	public void playedNarrator() {
		trackEvent(R.string.analytics_event_category_dashboard, "Played Narrator");
	}
	public void playedRecorded() {
		trackEvent(R.string.analytics_event_category_dashboard, "Played Recorded");
	}
	public void playedBoth() {
		// This action text has no space between its words, unlike the other actions.
		trackEvent(R.string.analytics_event_category_dashboard, "PlayedBoth");
	}

}
