/*
 * An Android screen that walks the user through one lesson's slides in a ViewPager, with a SeekBar
 * for scrubbing and a text indicator. onCreate runs setupView (views and listeners), then
 * setupData (resolves course, unit, chapter and lesson from the intent's CourseNavigation and the
 * saved user's library), then parseLessonData. parseLessonData either reuses slides already loaded
 * or starts a LessonParserTask whose onSuccess callback builds the SlidesAdapter. Each page change
 * updates the current and furthest slide indexes, the indicator and the seek bar, and is forwarded
 * to weakly held listeners. onPause writes the position to the user's stats and marks the lesson
 * complete once the last slide is reached.
 */
package com.pelmebex.android.slides;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.bugsnag.android.Bugsnag;
import com.pelmebex.android.MangoRoboFragmentActivity;
import com.pelmebex.android.R;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.analytics.Analytics;
import com.pelmebex.android.common.db.MangoDatabase;
import com.pelmebex.android.common.model.Chapter;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.CourseNavigation;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.Lesson;
import com.pelmebex.android.common.model.Unit;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.home.MyCoursesActivity;
import com.pelmebex.android.lesson.adapter.ChapterReview;
import com.pelmebex.android.slides.adapter.SlidesAdapter;
import com.pelmebex.android.slides.controller.LessonParserTask;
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
import com.pelmebex.android.stats.StatsCfgManager;
import com.pelmebex.stats.StatsManager;
import com.pelmebex.stats.json.StatsEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The activity acts as the parser's callback, the pager's page listener and the seek bar's
 * listener, so all three routes funnel into the shared currentSlideIndex field.
 */
public class SlidesActivity extends MangoRoboFragmentActivity implements
        LessonParserTask.LessonParserListener, ViewPager.OnPageChangeListener, SeekBar.OnSeekBarChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActionBar can return null depending on the window theme, so the NullPointerException
        // is caught here and reported to Bugsnag instead of crashing.
        Bugsnag.setContext("SlidesActivity");
        try {
            getActionBar().hide();
        } catch (NullPointerException e) {
            e.printStackTrace();
            Bugsnag.notify(e);
        }
        // Set before any page change so the first onPageSelected call is not counted as a skipped
        // slide.
        initialSlideChange = true;

        // The order matters: setupView assigns app, the pager and slideIndicator, which setupData
        // uses, and setupData sets lesson and dialect, which parseLessonData needs.
        setupView();
        setupData();
        parseLessonData();

        // While this screen is in front, the hardware volume keys adjust the music stream that the
        // slide audio uses.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        getActionBar().setDisplayHomeAsUpEnabled(true);
        // A chapter review is titled with the review string; any other lesson shows its display
        // number.
        if (lesson instanceof ChapterReview) {
            setTitle(getString(R.string.review));
        } else {
            setTitle(getString(R.string.lesson_num, lessonDisplayNumber));
        }
        // Analytics dimensions: 3 dialect, 4 course, 5 unit, 6 chapter, 7 lesson
        HashMap<Integer, String> analyticsDimension = new HashMap<Integer, String>();
        analyticsDimension.put(3, dialect.getName());
        analyticsDimension.put(4, course.getName());
        analyticsDimension.put(5, String.valueOf(unit.getNumber()));
        analyticsDimension.put(6, String.valueOf(chapter.getChapterNumber()));
        analyticsDimension.put(7, String.valueOf(lesson.getNumber()));
        Analytics.trackScreen(getString(R.string.analytics_screen_course_detail), analyticsDimension);
        /*
         * The following lines are to update a course to pinned status,
         * which will occur regardless of if it was already pinned or not.
         */
        MangoDatabase dbHelper = MangoDatabase.getInstance(MangoApplication.getInstance());
        // The database is opened only for the pin and closed right after, so no handle is held for
        // the screen's lifetime.
        dbHelper.createOrOpenDatabase();
        dbHelper.pinCourse(courseId);
        dbHelper.close();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.slide_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Home just finishes this screen; back_home opens MyCoursesActivity with
        // FLAG_ACTIVITY_CLEAR_TOP, which clears any activities above an existing instance of it,
        // then finishes this one.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
                break;
            case R.id.back_home:
                Intent i = new Intent(this, MyCoursesActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // Returning true keeps the inflated slide menu visible.
        super.onPrepareOptionsMenu(menu);
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The position is saved before the completion flag is reset below, so the stored progress
        // is still written when the user leaves partway through.
        updateUserStatistics();

        //the lesson only stays complete if the user left from the end slide
        Fragment frag = getCurrentSlideFragment();
        // getCurrentSlideFragment returns null when no fragment carries the expected tag;
        // instanceof is then false and the lesson is marked incomplete.
        if (!(frag instanceof LessonEndSlideFragment)) {
            lesson.isComplete = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();  // Always call the superclass method first
    }

    @Override
    protected void onResume() {
        super.onResume();

        // finish() does not return early, so the stats check below still runs for a lesson that is
        // no longer downloaded.
        if (!lesson.isDownloaded(this)) {
            finish();
        }
        StatsManager statsManager = StatsCfgManager.getInstance().getNewUserStats();
        // Completion is reloaded from the stats store on each resume; this only ever sets the flag
        // to true, and onPause is the place it is cleared.
        if (statsManager.isLessonComplete(courseNav.getCourseId(), courseNav.getUnitNumber(),
                courseNav.getChapterNumber(), lesson.displayNumber)) {
            lesson.isComplete = true;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("courseNavigationExtra", courseNav);
        // The cast requires the slide list to be an ArrayList at runtime, otherwise saving state
        // throws ClassCastException.
        outState.putParcelableArrayList("slides", (ArrayList<Slide>) slides);
        outState.putInt(CURRENT_SLIDE_INDEX, currentSlideIndex);
        outState.putInt(FURTHEST_SLIDE_INDEX, furthestSlideIndex);
    }

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        // Android calls this after onCreate and onStart, so the indexes restored here replace the
        // ones setupData read from the intent.
        super.onRestoreInstanceState(state);
        courseNav = state.getParcelable("courseNavigationExtra");
        slides = state.getParcelableArrayList("slides");
        currentSlideIndex = state.getInt(CURRENT_SLIDE_INDEX);
        furthestSlideIndex = state.getInt(FURTHEST_SLIDE_INDEX);
        // setupView is run again only when the pager field is missing; otherwise the existing
        // views are kept.
        if(ViewPager == null) {
            setupView();
        }
        if (lesson.getSlides() != null) {
            // Because onCreate usually has already built the adapter, this call normally just
            // moves the pager and seek bar to the restored index.
            setupAdapter();
        }
    }

    public void setupView(){
        Log.d("setupView", "slidesActivity");
        setContentView(R.layout.slides_view);
        rootView = (FrameLayout)findViewById(android.R.id.content);
        contentArea = (RelativeLayout) rootView.findViewById(R.id.content_area);
        // These colors are later handed to the slide lines to rebuild their color spans for the
        // seek bar preview.
        fragColorArray = getResources().getIntArray(R.array.fragment_colors);

        app = (MangoApplication) getApplication();
        ViewPager = (ViewPager)findViewById(R.id.view_pager);
        seekBar = (SeekBar)findViewById(R.id.seek_bar);
        slideIndicator = (TextView)findViewById(R.id.slide_indicator);
        slidePreviewText = (TextView)findViewById(R.id.text_slide_preview);
        ViewPager.setOnPageChangeListener(this);
        // Keeps one page on each side of the current one alive, so neighbouring slide fragments
        // are ready when swiping.
        ViewPager.setOffscreenPageLimit(1);
        seekBar.setOnSeekBarChangeListener(this);
        // The preview bubble stays hidden until the user starts dragging the seek bar.
        slidePreviewText.setVisibility(View.GONE);
        settingsBtn = (ImageButton)findViewById(R.id.settings_btn);
        stackBtn = (ImageButton)findViewById(R.id.stack_menu_btn);
        if(stackBtn != null) {
            // The stack button toggles the action bar that onCreate hid.
            stackBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bugsnag.leaveBreadcrumb("User selected clicked the stack icon");
                    if (getActionBar().isShowing()) {
                        getActionBar().hide();
                    } else {
                        getActionBar().show();
                    }
                }
            });
        }
        if(settingsBtn != null) {
            settingsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bugsnag.leaveBreadcrumb("User selected clicked the settings icon");
                    Analytics.getInstance().openedQuickSettings();
                    openAlert();
                }
            });
        }
    }

    public void setupData(){
        Log.d("setupData", "slidesActivity");
        // The intent must carry a CourseNavigation under this key; without extras or that entry
        // the following lines throw NullPointerException.
        courseNav = getIntent().getExtras().getParcelable("courseNavigationExtra");
        courseId = courseNav.getCourseId();
        unitId = courseNav.getUnitId();
        unitNumber = courseNav.getUnitNumber();
        chapterId = courseNav.getChapterId();
        chapterNumber = courseNav.getChapterNumber();
        lessonNumber = courseNav.getLessonNumber();

        User user = app.getSavedUser();
        course = (Course) user.getLibrary().getCourses().get(courseId);
        dialect = course.getDialect(user.getLibrary().getDialects());
        unit = course.getExistingUnitForNumberOrFirst(unitNumber);
        chapter = unit.getExistingChapterForNumberOrFirst(chapterNumber);
        // A lesson number of -1 selects the chapter's review instead of a numbered lesson.
        if (lessonNumber == -1) {
            lesson = chapter.getReview();
        } else {
            lesson = chapter.getExistingLessonForNumberOrFirst(lessonNumber);
        }
        lessonDisplayNumber = lesson.displayNumber;
        pageChangeListeners = new ArrayList<WeakReference<ViewPager.OnPageChangeListener>>();
        // Both indexes start at the slide saved in the navigation, so the lesson reopens where the
        // user left it.
        currentSlideIndex = (furthestSlideIndex = courseNav.getSlideNumber());
        // This provisional text shows current and furthest index; setupAdapter later replaces it
        // with the 1-based position and the slide count.
        slideIndicator.setText(getString(R.string.slide_num_of_totalnum, currentSlideIndex, furthestSlideIndex));
        // The navigation is rewritten with the unit and chapter numbers of the lesson actually
        // resolved, so later stats calls use the same numbers as the displayed lesson.
        courseNav.setUnitNumber(lesson.getChapter().getUnit().getNumber());
        courseNav.setChapterNumber(lesson.getChapter().getChapterNumber());
        ViewPager.setCurrentItem(furthestSlideIndex);
    }

    /**
     * Slides are taken from the first available source: the lesson itself, then the activity's own
     * list, and only when both are empty is the lesson parsed in the background, reporting back
     * through onSuccess.
     */
    private void parseLessonData() {
        if (lesson == null) {
            finish();
        } else if (lesson.getSlides() != null && lesson.getSlides().size() > 0) {
            slides = lesson.getSlides();
            setupAdapter();
        } else if (slides != null && slides.size() > 0) {
            lesson.setSlides(slides);
            setupAdapter();
        } else {
            LessonParserTask parserTask = new LessonParserTask(this, lesson, dialect, this, app.getSavedUser().getLibrary());
            parserTask.execute();
        }
    }

    private void setupAdapter() {
        // The adapter is created once; later calls only reposition the pager and seek bar.
        if (adapter == null) {
            FragmentManager fm = getSupportFragmentManager();
            adapter = new SlidesAdapter(fm, lesson, courseNav);
            ViewPager.setAdapter(adapter);
        }
        ViewPager.setCurrentItem(currentSlideIndex, false);
        // Progress is set to 0 before the maximum changes, then to the current index, so the final
        // value is measured against the new range. Example: 12 slides give a maximum of 11, and
        // index 11 fills the bar.
        seekBar.setProgress(0);
        seekBar.setMax(lesson.getSlides().size() - 1);
        seekBar.setProgress(currentSlideIndex);
        // The indicator is 1-based and treats a negative index as the first slide; index 0 of 12
        // slides reads as slide 1 of 12.
        slideIndicator.setText(getString(R.string.slide_num_of_totalnum,
                currentSlideIndex > -1 ? currentSlideIndex + 1 : 1, slides.size()));
    }

    /**
     * A new dialog is built on every tap of the settings button.
     */
    private void openAlert() {
        settingsDialog = new Dialog(this);
        settingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        settingsDialog.setContentView(R.layout.course_settings_dialog);
        settingsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Narrator
        Switch narratorSwitch = (Switch) settingsDialog.findViewById(R.id.narrator_switch);
        if(narratorSwitch != null) {
            // The switch starts from the narratorEnabled preference, which counts as on when it
            // has never been stored.
            narratorSwitch.setChecked(((MangoApplication) getApplication()).getSharedPreferences().getBoolean("narratorEnabled", true));
            narratorSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The new state goes to analytics, while the application toggles its own
                    // narrator setting without receiving isChecked.
                    Analytics.getInstance().toggleNarrator(isChecked);
                    ((MangoApplication) getApplication()).toggleNarrator();
                }
            });
        }

        // Unlike the narrator switch, the done button is used without a null check, so the dialog
        // layout must contain it.
        Button doneButton = (Button) settingsDialog.findViewById(R.id.done_button);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsDialog.dismiss();
            }
        });

        settingsDialog.show();
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        WeakReference<ViewPager.OnPageChangeListener> listenerRef;
        // Holding listeners weakly means registering with this activity does not keep a slide
        // fragment alive after it is destroyed.
        listenerRef = new WeakReference<ViewPager.OnPageChangeListener>(listener);

        if (!pageChangeListeners.contains(listenerRef)) {
            pageChangeListeners.add(listenerRef);
            // A newly added listener is told the current index at once so it can sync with the
            // slide already showing.
            listenerRef.get().onPageSelected(currentSlideIndex);
        }
    }

    public void removePageChangeListener(ViewPager.OnPageChangeListener listener) {
        Iterator<WeakReference<ViewPager.OnPageChangeListener>> iterator = pageChangeListeners.iterator();
        while (iterator.hasNext()) {
            // Matching is by identity on the referenced listener, and every entry that refers to
            // it is removed.
            if (iterator.next().get() == listener) {
                iterator.remove();
            }
        }
    }

    public void updateUserStatistics() {
        // The current index is copied into the navigation first, because the stats calls below
        // read the slide number from it.
        courseNav.updateSlideNumber(currentSlideIndex);

        StatsManager statsManager = StatsCfgManager.getInstance().getNewUserStats();
        statsManager.setCurrPositionForCourse(courseNav.getCourseId(), courseNav.getUnitNumber(),
                courseNav.getChapterNumber(), courseNav.getLessonNumber(), courseNav.getSlideNumber());

        List<Slide> slides = lesson.getSlides();
        // Reaching the last index counts as completing the lesson. Example: with 12 slides, slide
        // index 11 satisfies 11 >= 11 and the lesson is stored as complete.
        if (slides != null && courseNav.getSlideNumber() >= lesson.getSlides().size() - 1) {
            statsManager.setLessonComplete(courseNav.getCourseId(), courseNav.getUnitNumber(),
                    courseNav.getChapterNumber(), courseNav.getLessonNumber());
        }
    }
    @SuppressWarnings("unchecked")
    public ArrayList<Integer> getCompletedLessons(){
        // Collects the lesson number of each completion event stored for this course; the result
        // is empty when there are none.
        StatsManager xmlReaderXML = StatsCfgManager.getInstance().getNewUserStats();
        List<StatsEvent> list = xmlReaderXML.getCompleteLessons(courseId);
        ArrayList<Integer> array = new ArrayList<Integer>();
        for(StatsEvent stats: list){
            array.add(stats.getLessonNum());
        }
        return array;
    }

    /* LessonParserListener Callback */
    @Override
    public void onSuccess(Lesson lesson) {
        // The parsed lesson replaces the one resolved in setupData, a negative saved index is
        // clamped to the first slide, and only then is the adapter built.
        if(dialog != null){
            dialog.dismiss();
        }
        this.lesson = lesson;
        slides = lesson.getSlides();
        if (currentSlideIndex < 0) currentSlideIndex = 0;
        setupAdapter();
    }

    /* OnPageChangeListener Callbacks */

    @Override
    public void onPageScrollStateChanged(int state) {
        // Listeners whose referent was collected are pruned while forwarding; removing through the
        // iterator avoids ConcurrentModificationException.
        Iterator<WeakReference<ViewPager.OnPageChangeListener>> iterator = pageChangeListeners.iterator();
        while (iterator.hasNext()) {
            WeakReference<ViewPager.OnPageChangeListener> listener = iterator.next();
            if (listener != null && listener.get() != null) {
                listener.get().onPageScrollStateChanged(state);
            } else {
                iterator.remove();
            }
        }
    }

    /**
     * Scroll offsets are ignored and not forwarded to registered listeners.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionPixels) {
    }

    /**
     * currentSlideIndex still holds the slide being left, so direction and skip tracking happen
     * before it is overwritten. Example: going from 3 to 4 reports nextSlide, and if slide 3 is
     * unfinished and this is not the first change, skippedSlide is sent with slide 3's type.
     */
    @Override
    public void onPageSelected(int index) {
        //Track the slide navigation direction.
        if(currentSlideIndex < index) {
            Analytics.getInstance().nextSlide();
        } else if(currentSlideIndex > index) {
            Analytics.getInstance().previousSlide();
        }
        if(!slides.get(currentSlideIndex).isFinished()) {
            if(initialSlideChange) //The first page change isn't counted as a skipped slide
            {
                // The flag is cleared only when the slide being left is unfinished; a finished
                // first slide leaves it set for a later change.
                initialSlideChange = false;
            }
            else{
                String dimensionValue = getSlideTypeDimensionValue(currentSlideIndex);
                Analytics.getInstance().skippedSlide(dimensionValue);
            }
        }

        currentSlideIndex = index;
        // furthestSlideIndex only grows, recording the deepest slide reached.
        if (index > furthestSlideIndex) furthestSlideIndex = index;
        slideIndicator.setText(getString(R.string.slide_num_of_totalnum,
                currentSlideIndex > -1 ? currentSlideIndex + 1 : 1, slides.size()));
        if (seekBar != null) {
            // Setting the progress here also triggers onProgressChanged for the new index.
            seekBar.setProgress(index);
        }

        Iterator<WeakReference<ViewPager.OnPageChangeListener>> iterator = pageChangeListeners.iterator();
        while (iterator.hasNext()) {
            WeakReference<ViewPager.OnPageChangeListener> listener = iterator.next();
            if (listener != null && listener.get() != null) {
                listener.get().onPageSelected(index);
            } else {
                iterator.remove();
            }
        }
    }

    /**
     * Labels the slide by the exact class of the adapter's fragment for that index, so a fragment
     * of any other class, subclasses included, gives an empty string.
     */
    private String getSlideTypeDimensionValue(int currentSlideIndex) {
        String dimensionValue = "";
        if ((adapter.getItem(currentSlideIndex)).getClass() == LessonCoverSlideFragment.class ) {
            //Slide is lesson cover
            dimensionValue = "Cover";
        }
        else if((adapter.getItem(currentSlideIndex)).getClass() == ConversationSlideFragment.class)
        {
            //Slide is conversational slide
            dimensionValue = "Conversation";
        }
        else if((adapter.getItem(currentSlideIndex)).getClass() == PresentationSlideFragment.class){
            //Slide is presentation
            dimensionValue ="Presentation";
        }
        else if((adapter.getItem(currentSlideIndex)).getClass() == TestSlideFragment.class){
            //Slide is test
            if(((TestSlide)slides.get(currentSlideIndex)).isCriticalThinking()){
                dimensionValue = "Critical Thinking";
            }
            else{
                dimensionValue = "Test";
            }
        } else if ((adapter.getItem(currentSlideIndex)).getClass() == LessonEndSlideFragment.class) {
            //Slide is end cover
            dimensionValue = "End";
        }
        else if ((adapter.getItem(currentSlideIndex)).getClass() == NoteSlideFragment.class) {
            //Slide is a note slide
            if(slides.get(currentSlideIndex).subtype.equalsIgnoreCase("cultural")){
                //Slide is culture note.
                dimensionValue = "Culture Note";
            }
            else{
                //Slide is grammar note.
                dimensionValue = "Grammar Note";
            }
        }
        return dimensionValue;
    }

    /**
     * Steps back one slide with animation; nothing happens on the first slide.
     */
    public void onLeftHitAreaClick() {
        if (currentSlideIndex > 0) {
            ViewPager.setCurrentItem(currentSlideIndex - 1, true);
        }
    }

    /**
     * Steps forward one slide with animation; the bound uses the adapter's page count.
     */
    public void onRightHitAreaClick() {
        if (currentSlideIndex < adapter.getCount()) {
            ViewPager.setCurrentItem(currentSlideIndex + 1, true);
        }
    }

    /**
     * Runs for every progress change, including values set by onPageSelected and setupAdapter,
     * since fromUser is not consulted.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        progressBarValue = progress;
        Analytics.getInstance().draggedToSlide(progress);

        if(getActionBar().isShowing()){
            getActionBar().hide();
        }
        // The preview is built only on Jelly Bean or later. It sits under the thumb's center,
        // starts with the 1-based position, such as "5 of 12" for progress 4 with 12 slides, and
        // then adds text chosen by the slide's fragment class.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            slidePreviewText.setX(seekBar.getThumb().getBounds().centerX());
            Spannable slideIndicatorText = new SpannableString(getString(R.string.slide_num_of_totalnum,
                    (progressBarValue + 1), slides.size()));
            slideIndicatorText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ripe_orange)), 0, slideIndicatorText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            slidePreviewText.setText(slideIndicatorText + "\n");
            if ((adapter.getItem(progressBarValue)).getClass() == PresentationSlideFragment.class) {
                PresentationSlide presentationSlide = (PresentationSlide) lesson.getSlides().get(progressBarValue);
                // Color spans are cleared and rebuilt with the fragment colors before the line's
                // text is read for the preview.
                presentationSlide.getLine().clearColorSpans();
                presentationSlide.getLine().updateColorSpans(fragColorArray);
                slidePreviewText.append(presentationSlide.getLine().understoodText.getText());
            } else if ((adapter.getItem(progressBarValue)).getClass() == ConversationSlideFragment.class) {
                slidePreviewText.append("Conversation");
            } else if ((adapter.getItem(progressBarValue)).getClass() == LessonCoverSlideFragment.class) {
                slidePreviewText.append(getResources().getString(R.string.lesson_num,
                        lesson.getNumber()));
            } else if ((adapter.getItem(progressBarValue)).getClass() == LessonEndSlideFragment.class) {
                slidePreviewText.append("Congratulations");
            } else if ((adapter.getItem(progressBarValue)).getClass() == NoteSlideFragment.class) {
                NoteSlide noteSlide = (NoteSlide) lesson.getSlides().get(progressBarValue);
                slidePreviewText.append(getResources().getString(noteSlide.getTypeResourceId()));
            } else if ((adapter.getItem(progressBarValue)).getClass() == TestSlideFragment.class) {
                TestSlide testSlide = (TestSlide) lesson.getSlides().get(progressBarValue);
                testSlide.getLine().clearColorSpans();
                testSlide.getLine().updateColorSpans(fragColorArray);
                slidePreviewText.append(testSlide.getLine().understoodText.getText());
            }
        }
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Matches the version check in onProgressChanged, so the bubble is only shown where its
        // content is filled in.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            slidePreviewText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // On release the pager jumps without animation to the last dragged value, as long as it is
        // a valid slide index.
        if (progressBarValue < slides.size()) {
            ViewPager.setCurrentItem(progressBarValue, false);
        }
        slidePreviewText.setVisibility(View.GONE);
    }

    /**
     * Finds the visible slide by tag in the support fragment manager; the result is null when no
     * fragment with that tag is attached.
     */
    public SlideFragment getCurrentSlideFragment() {
        final String fragmentTag = getFragmentTagForSlideNumber(ViewPager
                .getCurrentItem());
        SlideFragment<?> frag = (SlideFragment<?>) getSupportFragmentManager()
                .findFragmentByTag(fragmentTag);
        return frag;
    }

    /**
     * Builds the tag format that FragmentPagerAdapter gives its fragments by default, made from
     * the pager's view id and the position.
     */
    public String getFragmentTagForSlideNumber(int num) {
        return "android:switcher:" + ViewPager.getId() + ":" + num;
    }
    MangoApplication app;

    /**
     * Identifiers copied from the navigation in setupData; lessonNumber of -1 means the chapter
     * review.
     */
    int courseId, unitId, chapterId, lessonNumber, chapterNumber, unitNumber, lessonDisplayNumber;
    CourseNavigation courseNav;
    /**
     * The same list the lesson holds once loaded, and saved as a parcelable list across
     * recreation.
     */
    private List<Slide> slides;
    private Lesson lesson;
    private Course course;
    private Unit unit;
    private Chapter chapter;
    private Dialect dialect;
    private FrameLayout rootView;
    private RelativeLayout contentArea;
    /**
     * Only dismissed in onSuccess when it has been assigned.
     */
    private ProgressDialog dialog;
    private ViewPager ViewPager;
    private SeekBar seekBar;
    private ImageButton settingsBtn;
    private ImageButton stackBtn;
    private Dialog settingsDialog;
    /**
     * Weak references to external page listeners; cleared entries are dropped while events are
     * forwarded.
     */
    private ArrayList<WeakReference<ViewPager.OnPageChangeListener>> pageChangeListeners;
    private int[] fragColorArray;
    private TextView slideIndicator;
    private TextView slidePreviewText;
    private SlidesAdapter adapter;
    /**
     * Zero-based index of the slide on screen, used for stats, the indicator and the seek bar.
     */
    private int currentSlideIndex = 0;
    /**
     * Last seek bar value, read in onStopTrackingTouch to choose the page to jump to.
     */
    int progressBarValue;
    private boolean initialSlideChange;
    /**
     * Keys used to store the slide indexes in the saved instance state.
     */
    private static final String CURRENT_SLIDE_INDEX = "currentSlideIndex";
    private static final String FURTHEST_SLIDE_INDEX = "furthestSlideIndex";
    private static final String TAG = "SlidesActivity";
    private static final long INITIAL_SLIDING_DRAWER_CLOSE_DELAY = 1500;
    /**
     * Highest slide index reached in this session, saved and restored together with
     * currentSlideIndex.
     */
    private int furthestSlideIndex = 0;
}
