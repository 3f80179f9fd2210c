/*
 * Walks the app by touch on a 360×740 dp portrait phone, drawn with native graphics, and checks
 * every screen it reaches. Each screen goes through assertUsable, which draws the whole window
 * into one bitmap and then checks every shown control and text under it for size, place, line
 * breaks and visible ink. tap checks a view this way and then sends a real down-and-up through the
 * window. open takes the intent the last touch started and builds that activity with it.
 * ShadowSoftKeyboard.shown is static, so the test sets it around the sign-in screens and signOut
 * clears it for the next test.
 */
package com.pelmebex.android;

import static com.pelmebex.android.StartAppTest.nextStartedActivity;
import static com.pelmebex.android.StartAppTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.internal.FacebookInitProvider;
import com.pelmebex.android.network.LessonDownloadUtil;
import com.pelmebex.android.newdesigns.CoursesActivity;
import com.pelmebex.android.newdesigns.auth.login.LoginActivity;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;
import com.pelmebex.android.newdesigns.auth.signup.LauncherActivity;
import com.pelmebex.android.newdesigns.auth.signup.SignupActivity;
import com.pelmebex.android.newdesigns.courses.EslCoursesActivity;
import com.pelmebex.android.newdesigns.dialects.DialectListActivity;
import com.pelmebex.android.newdesigns.findorg.FindOrgSearchActivity;
import com.pelmebex.android.newdesigns.pathway.ChapterAdapter;
import com.pelmebex.android.newdesigns.pathway.PathwayActivity;
import com.pelmebex.android.newdesigns.pathway.UnitFragment;
import com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivity;
import com.pelmebex.android.newdesigns.update.UpdateActivity;
import com.pelmebex.android.signUp.ContactSupportActivity;
import com.pelmebex.android.test.LessonService;
import com.pelmebex.android.test.TestSlidesActivity;
import com.pelmebex.android.test.TestSlidesActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Walks the app by touch from its start on a phone of 360 by 740 dp, drawn with native graphics:
 * on each screen every shown control and text has a size and lies on the screen (or in a list that
 * scrolls), and each touch reaches the control under it and leads on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-port", shadows = PhoneWalkTest.ShadowSoftKeyboard.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest {

    /** The soft keyboard, up while the user types on the sign-in screens: the visible frame ends at its top. */
    @Implements(Display.class)
    public static class ShadowSoftKeyboard extends ShadowDisplay {
        /**
         * Static and so shared by every Display and every test; the walk sets it only while the
         * sign-in screens are shown, and signOut resets it.
         */
        static boolean shown;
        @RealObject private Display display;

        @Implementation
        protected void getRectSize(Rect outSize) {
            // Goes through the reflector's direct call to the real Display method; calling
            // getRectSize on the display here would come back to this shadow method.
            reflector(DisplayReflector.class, display).getRectSize(outSize);
            // Takes 260 dp, converted to pixels, off the bottom; at a density of 2 that is 520 px.
            if (shown) outSize.bottom -= (int) (260 * Resources.getSystem().getDisplayMetrics().density);
        }
    }

    @ForType(Display.class)
    interface DisplayReflector {
        @Direct
        void getRectSize(Rect outSize);
    }

    @Before
    public void server() throws Exception {
        // Runs before each test; the FacebookInitProvider content provider is also set up under
        // the authority given here.
        StandInServer.start();
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.pelmebex.android.FacebookInitProvider");
    }

    @After
    public void signOut() {
        // Both are static state: without this reset, the next test would start signed in, or with
        // a shorter visible frame.
        LoginManager.Companion.setLoggedInUser(null);
        ShadowSoftKeyboard.shown = false;
    }

    /**
     * Fails on a shown control or text of the window that has no size, lies off the screen outside a
     * scrolling list, has no room for its words, or whose words don't show in the window as drawn.
     */
    static void assertUsable(View part) {
        View window = part.getRootView();
        // The bitmap has the root view's own pixel size, so every coordinate later taken from
        // getLocationInWindow indexes into it directly.
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the whole window once; the ink check for every text below reads from this one
        // picture.
        window.draw(new Canvas(drawn));
        assertUsable(part, window, drawn, false);
    }

    /**
     * Recursive worker; scrolled becomes true once any ancestor is a scrolling container and stays
     * true for the whole subtree under it.
     */
    private static void assertUsable(View view, View window, Bitmap drawn, boolean scrolled) {
        // Returning here also skips every child, so nothing inside an invisible or gone group is
        // checked.
        if (view.getVisibility() != View.VISIBLE) return;
        boolean text = view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0;
        // Only enabled clickable views and views with non-blank text are checked; every other view
        // only passes the walk on to its children.
        if (view.isClickable() && view.isEnabled() || text) {
            // Builds the failure label from the class's simple name, the resource entry name when
            // the id is positive, and the quoted text.
            String name = view.getClass().getSimpleName() + (view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "")
                    + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
            assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // The view's rectangle must fit inside the window. For example, a 100 px wide button
            // at x = 300 in a 360 px window fails, because 400 > 360. Inside a scrolling container
            // this is not checked.
            assertTrue(name + " lies off the screen at " + at[0] + "," + at[1], scrolled
                    || at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
            Layout lines = view instanceof TextView ? ((TextView) view).getLayout() : null;
            // Checks every line except the last, so charAt(end) is always inside the text. A break
            // that falls between two letters means a word was split because it had no room:
            // "Pass|word" fails, because 's' and 'w' are both letters.
            for (int i = 0; lines != null && i < lines.getLineCount() - 1; i++) {
                int end = lines.getLineEnd(i);
                CharSequence words = lines.getText();
                assertTrue(name + " has no room for its words", !Character.isLetter(words.charAt(end - 1)) || !Character.isLetter(words.charAt(end)));
            }
            // the first line's words as drawn must hold more than one colour
            Rect shown = new Rect();
            // Checked only for text that has a layout, is not fully transparent and is at least
            // partly visible in the window.
            if (text && lines != null && view.getAlpha() > 0 && view.getGlobalVisibleRect(shown)) {
                // The text's origin in window coordinates: the view's location, plus its total
                // padding (which includes compound drawables), minus its scroll.
                int left = at[0] + ((TextView) view).getTotalPaddingLeft() - view.getScrollX(), top = at[1] + ((TextView) view).getTotalPaddingTop() - view.getScrollY();
                Rect words = new Rect(left + (int) lines.getLineLeft(0), top + lines.getLineTop(0), left + (int) lines.getLineRight(0), top + lines.getLineBottom(0));
                // intersect narrows words in place, first to the visible part and then to the
                // bitmap; if nothing is left, the check is skipped.
                if (words.intersect(shown) && words.intersect(0, 0, drawn.getWidth(), drawn.getHeight())) {
                    boolean ink = false;
                    // Compares every pixel with the clipped rectangle's top-left pixel and stops
                    // at the first one that differs. White words on a white background leave ink
                    // false, and the check fails.
                    for (int y = words.top; y < words.bottom && !ink; y++) {
                        for (int x = words.left; x < words.right && !ink; x++) ink = drawn.getPixel(x, y) != drawn.getPixel(words.left, words.top);
                    }
                    assertTrue(name + " does not show: its words are the colour behind them", ink);
                }
            }
        }
        // True for children of a scroll view, list, RecyclerView or ViewPager, whose rows may lie
        // off screen until they are scrolled to.
        boolean scrolls = scrolled || view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                || view instanceof RecyclerView || view instanceof AbsListView || view instanceof ViewPager;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) assertUsable(((ViewGroup) view).getChildAt(i), window, drawn, scrolls);
        }
    }

    static void assertUsable(Activity activity) throws Exception {
        // Runs posted layout and other pending work, so the check sees the screen as it settles.
        ShadowLooper.idleMainLooper();
        assertUsable(activity.getWindow().getDecorView());
    }

    /** A finger's tap on the middle of the view, through its window; the view must be usable. */
    static void tap(View view) {
        // Checks the whole window the view is in before the touch, so every tapped screen has been
        // checked at least once.
        assertUsable(view);
        touch(view);
    }

    /** A finger's touch on the middle of the view, through its window, as the platform delivers it. */
    public static void touch(View view) {
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window pixels; for example, a 200 px wide view at x = 80 gives
        // x = 180.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // Goes through the root view, so whatever view lies on top at that point receives the
        // touch, as it would for a finger. The up event comes 50 ms after the down, at the same
        // point.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the touch posted, including the click, which the platform posts on the up
        // event.
        ShadowLooper.idleMainLooper();
    }

    /** Opens the screen the last touch started, as the platform does, and checks it. */
    static <T extends Activity> T open(Class<T> screen) throws Exception {
        Intent next = nextStartedActivity();
        // Fails if the last touch started some other screen, or no screen at all.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The activity is built with the started intent itself, so its extras reach it;
        // windowFocusChanged(true) gives the window the focus a shown window gets.
        T activity = Robolectric.buildActivity(screen, next).setup().windowFocusChanged(true).get();
        assertUsable(activity);
        return activity;
    }

    /** Taps the view and lets the drawer slide until it is open (or closed); no frames are drawn here, so each step runs the frame's computeScroll. */
    static void tapAndSlide(View view, DrawerLayout drawer, boolean open) throws Exception {
        tap(view);
        // Opening waits for isDrawerOpen. Closing waits until the drawer is not visible at all, so
        // a half-closed drawer still counts as shown.
        assertTrue(waitUntil(() -> {
            drawer.computeScroll();
            return open ? drawer.isDrawerOpen(GravityCompat.END) : !drawer.isDrawerVisible(GravityCompat.END);
        }));
        // Once the drawer is closed, the whole window behind it is checked again.
        if (!open) assertUsable(drawer.getRootView());
        // an open drawer covers the screen behind it: its own panel is checked
        for (int i = 0; open && i < drawer.getChildCount(); i++) {
            // Children with NO_GRAVITY are the main content; only the children laid out as drawers
            // are checked while one is open.
            if (((DrawerLayout.LayoutParams) drawer.getChildAt(i).getLayoutParams()).gravity != Gravity.NO_GRAVITY) assertUsable(drawer.getChildAt(i));
        }
    }

    @Test
    public void eachScreenOfTheWalkFromTheStartIsUsableOnAPhone() throws Exception {
        // The walk starts at UpdateActivity; the next open expects it to have started the
        // launcher.
        Robolectric.buildActivity(UpdateActivity.class).setup();
        LauncherActivity launcher = open(LauncherActivity.class);
        // The sign-in screens are checked with the visible frame ending at the keyboard's top.
        ShadowSoftKeyboard.shown = true;
        tap(launcher.binding.btnSignup);
        open(SignupActivity.class);
        // Returns to the launcher the test still holds, after the signup screen has been checked.
        tap(launcher.binding.btnLogin);
        LoginActivity login = open(LoginActivity.class);
        tap(login.binding.content.btnNeedHelp);
        open(ContactSupportActivity.class);

        // The address is set directly in the field; the tap on Next then moves the screen into its
        // password state.
        login.binding.content.etUser.getEditText().setText("learner@example.org");
        tap(login.binding.content.btnNext);
        assertTrue(waitUntil(() -> login.getState() == LoginActivity.STATE_PASSWORD));
        tap(login.binding.content.btnForgotPassword);
        // The forgot-password dialog has a window of its own and is found by its tag; it is
        // dismissed so the sign-in can go on.
        DialogFragment forgot = (DialogFragment) login.getFragmentManager().findFragmentByTag("dialog");
        assertUsable(forgot.getDialog().getWindow().getDecorView());
        forgot.dismiss();
        login.binding.content.etPassword.getEditText().setText("secret1");
        tap(login.binding.content.btnNext);
        // After sign-in the keyboard is down for the rest of the walk.
        ShadowSoftKeyboard.shown = false;

        PathwayActivity pathway = open(PathwayActivity.class);
        UnitFragment unit = (UnitFragment) pathway.binding.viewPager.getAdapter().instantiateItem(pathway.binding.viewPager, 0);
        // Waits until the first unit's list shows two rows.
        assertTrue(waitUntil(() -> unit.binding.rv.getChildCount() == 2));
        ChapterAdapter.ChapterViewHolder chapter = (ChapterAdapter.ChapterViewHolder) unit.binding.rv.findViewHolderForAdapterPosition(0);
        // Tapped only when the first chapter is not yet the expanded one, so that either way it
        // ends up expanded.
        if (((ChapterAdapter) unit.binding.rv.getAdapter()).getExpandedPosition() != 0) tap(chapter.getBinding().getRoot());
        assertTrue(waitUntil(() -> chapter.getBinding().rvLessons.getChildCount() > 2));
        assertUsable(pathway);
        // The first tap starts the lesson's download; the walk waits until the entry "1/11/111/1"
        // has left the map, and a second tap then opens the player.
        tap(chapter.getBinding().rvLessons.getChildAt(0));
        assertTrue(waitUntil(() -> !LessonDownloadUtil.Companion.getLessonIdFlowableMap().containsKey("1/11/111/1")));
        tap(chapter.getBinding().rvLessons.getChildAt(0));
        TestSlidesActivity player = open(TestSlidesActivity.class);
        // The service is created and started by hand, with the last intent the app started
        // LessonService with.
        Robolectric.buildService(LessonService.class, TestSlidesActivityTest.lessonServiceIntent()).create().startCommand(0, 1);
        // Waits until the indicator has text, so the slides have loaded before the check.
        assertTrue(waitUntil(() -> player.binding.slideIndicator.getText().length() > 0));
        assertUsable(player);
        tap(player.binding.btnSettings);
        View settings = ((DialogFragment) player.getFragmentManager().findFragmentByTag("CourseSettingsDialog")).getDialog().getWindow().getDecorView();
        assertUsable(settings);
        // Closes the settings dialog, so the next taps reach the player.
        tap(settings.findViewById(R.id.done_button));
        // For each prefix, one more Next, then a wait until the indicator starts with that prefix
        // and the pager has come to rest: with a 1080 px width, page 1 rests at scrollX 1080.
        for (String slide : new String[] {"2/", "3/"}) {
            tap(player.binding.btnNextSlide);
            assertTrue(waitUntil(() -> {
                // Without this step, no frame is drawn and the pager's scroll never moves.
                player.binding.vp.computeScroll(); // the page slides in as frames are drawn
                return player.binding.slideIndicator.getText().toString().startsWith(slide)
                        && player.binding.vp.getScrollX() == player.binding.vp.getCurrentItem() * player.binding.vp.getWidth();
            }));
            assertUsable(player);
        }

        // Goes back to the pathway the test still holds, opens its profile drawer and taps the
        // first option there, which closes the drawer and starts the plans screen.
        tapAndSlide(pathway.binding.btnProfileIcon, pathway.binding.mangoDrawerLayout, true);
        tapAndSlide(pathway.binding.navigationView.getLvOptions().getChildAt(0), pathway.binding.mangoDrawerLayout, false);
        SelectSubscriptionActivity plans = open(SelectSubscriptionActivity.class);
        // Waits until the plans screen shows its annual price.
        assertTrue(waitUntil(() -> plans.binding.tvAnnualPrice.getText().length() > 0));
        tap(plans.binding.btnGetFree);
        open(FindOrgSearchActivity.class);

        // Taps the try-for-free button on the login screen the test still holds, which leads to
        // the courses screen.
        tap(login.binding.content.btnTryFree);
        CoursesActivity courses = open(CoursesActivity.class);
        tap(courses.binding.btnSeeLanguages);
        DialectListActivity languages = open(DialectListActivity.class);
        // More than three rows must be shown, so that position 3 below has a view holder.
        assertTrue(waitUntil(() -> languages.binding.recyclerView.getChildCount() > 3));
        assertUsable(languages);
        tap(languages.binding.recyclerView.findViewHolderForAdapterPosition(3).itemView);
        EslCoursesActivity english = open(EslCoursesActivity.class);
        assertTrue(waitUntil(() -> english.binding.recyclerView.getChildCount() == 1));
        assertUsable(english);
        // Support is reached a second time, now from the courses screen's drawer.
        tapAndSlide(courses.binding.btnProfile, courses.binding.mangoDrawerLayout, true);
        tapAndSlide(courses.binding.navigationView.findViewById(R.id.tvSupport), courses.binding.mangoDrawerLayout, false);
        open(ContactSupportActivity.class);
    }
}
