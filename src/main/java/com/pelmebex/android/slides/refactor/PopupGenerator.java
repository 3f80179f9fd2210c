/*
 * Adds popup views to a parent layout and removes them later; each show first removes the earlier
 * popups, so one tracked popup is shown at a time. A popup is placed either around a screen point,
 * centred horizontally and lifted by a fixed offset, or just above an anchor view through
 * ConstraintLayout constraints, and then grows in from below. Clearing finds each popup by the
 * fresh tag object stored in popupViewTags and removes it at once or after a delayed shrink and
 * fade.
 */
package com.pelmebex.android.slides.refactor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Point;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import java.util.ArrayList;
import java.util.List;

public class PopupGenerator
{
    /**
     * Milliseconds the hide animation waits before shrinking.
     */
    private static final int POPUP_HIDE_DELAY = 1_000;
    private static final int POPUP_OFFSET_DP = 80;

    /**
     * Each tag is a new Object, so findViewWithTag matches only the popup given it.
     */
    private List<Object> popupViewTags;
    private final int verticalPopupOffset;
    private Paint paint;
    private WindowManager windowManager;
    private ViewGroup parent;

    public PopupGenerator(ViewGroup parentLayout)
    {
        parent = parentLayout;
        windowManager = (WindowManager) parentLayout.getContext().getSystemService(Context.WINDOW_SERVICE);
        popupViewTags = new ArrayList<>();
        initPaint();
        float density = Resources.getSystem().getDisplayMetrics().density;
        // 80 dp in pixels from the system density; at density 2.0 this is 160 px.
        verticalPopupOffset = (int) (POPUP_OFFSET_DP * density);
    }

    private void initPaint()
    {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(parent.getContext(), android.R.color.holo_red_dark));
    }

    private void showPopup(View popupView, ViewGroup.LayoutParams paramsToBeAdded)
    {
        final Object tag = new Object();

        clearPopups(true);
        popupViewTags.add(tag);
        popupView.setTag(tag);

        // Params must be set before animatePopup, whose setup casts them to MarginLayoutParams for
        // the bottom margin.
        popupView.setLayoutParams(paramsToBeAdded);

        parent.addView(popupView);
        animatePopup(popupView);
    }

    /**
     * The given Point is moved in place by adjustPopupLocation.
     */
    public void showPopup(View popupView, Point location)
    {
        showPopup(popupView, getLayoutParamsForChildToBeAdded(popupView, location));
    }

    public void showPopupAnchoredToView(View popupView, View anchorView)
    {
        showPopup(popupView, getLayoutParamsForChildToBeAdded(popupView, anchorView));
    }

    private void animatePopup(View popupView)
    {
        setupPopupForAnimation(popupView);

        final Interpolator interpolator = new OvershootInterpolator();
        final Resources res = popupView.getContext().getResources();
        final int duration = res.getInteger(android.R.integer.config_shortAnimTime);

        // Overshoot briefly carries scale and position past their end values before settling; the
        // duration is the platform short animation time.
        popupView.animate()
                .alpha(1)
                .scaleY(1)
                .scaleX(1)
                .translationY(0)
                .setDuration(duration)
                .setInterpolator(interpolator);
    }

    private void setupPopupForAnimation(View popup)
    {
        popup.setAlpha(0);
        popup.setScaleY(0);
        popup.setScaleX(0);
        // The popup starts lower by its measured height, bottom padding and bottom margin; e.g.
        // 100 + 10 + 60 = 170 px, animated back to 0.
        int popupHeight = popup.getMeasuredHeight() + popup.getPaddingBottom();
        ViewGroup.MarginLayoutParams lParams = (ViewGroup.MarginLayoutParams) popup.getLayoutParams();
        popup.setTranslationY(popupHeight + lParams.bottomMargin);
    }

    private ViewGroup.LayoutParams getLayoutParamsForChildToBeAdded(View child, Point location)
    {
        adjustPopupLocation(child, location);

        // Size is the popup's current laid-out size; position is top and left margins from the
        // parent's edges.
        ConstraintLayout.LayoutParams lParams = new ConstraintLayout.LayoutParams(child.getWidth(), child.getHeight());

        lParams.topToTop = parent.getId();
        lParams.leftToLeft = parent.getId();
        lParams.setMargins(location.x, location.y, 0, 0);

        return lParams;
    }

    private ViewGroup.LayoutParams getLayoutParamsForChildToBeAdded(View child, View anchor)
    {
        // Bottom meets the anchor's top, and tying both side edges to the anchor centres the popup
        // over it.
        ConstraintLayout.LayoutParams lParams = new ConstraintLayout.LayoutParams(child.getWidth(), child.getHeight());

        lParams.bottomToTop = anchor.getId();
        lParams.leftToLeft = anchor.getId();
        lParams.rightToRight = anchor.getId();

        // 20 dp gap above the anchor, e.g. 60 px at density 3.0; it also lengthens the show
        // animation's rise.
        lParams.setMargins(0, 0, 0, (int) (Resources.getSystem().getDisplayMetrics().density * 20));

        return lParams;
    }

    /**
     * Turns a centre point into a top-left corner. E.g. screen 1080 px wide, measured width 200,
     * padding 10 each side, x = 1000: right edge 1000 + 100 + 10 = 1110 exceeds 1080, so x becomes
     * 1080 - 110 = 970, then 970 - 110 = 860; y = 500 with a 160 px offset becomes 340.
     */
    private void adjustPopupLocation(View popupView, Point chosenLocation)
    {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displaymetrics);

        int halfPopupWidth = popupView.getMeasuredWidth() / 2;
        int popupRightEdgePosition = chosenLocation.x + halfPopupWidth + popupView.getPaddingRight();
        int screenWidth = displaymetrics.widthPixels;

        // Only overflow past the right screen edge is corrected.
        if (popupRightEdgePosition > screenWidth)
        {
            chosenLocation.x = screenWidth - (popupView.getPaddingRight() + halfPopupWidth);
        }

        chosenLocation.x -= halfPopupWidth + popupView.getPaddingLeft();
        chosenLocation.y -= verticalPopupOffset;
    }




    /**
     * With immediately false each popup stays until its own delayed hide ends or is cancelled.
     */
    public void clearPopups(boolean immediately)
    {
        // Iterate over a copy since clearPopup may remove tags from the list
        for (Object tag : new ArrayList<>(popupViewTags))
        {
            clearPopup(tag, immediately);
        }
    }

    /**
     * ViewPropertyAnimator keeps duration, delay, interpolator and listener across animate() calls
     * on a view, so they are put back to neutral values before the running animation is cancelled.
     */
    public void resetViewPropertyAnimator(View v)
    {
        v.animate()
         .setDuration(300)
         .setStartDelay(0)
         .setListener(null)
         .setInterpolator(new LinearInterpolator())
         .cancel();
    }

    private void clearPopup(final Object tag, boolean immediately)
    {
        // If no view carries the tag, nothing is removed.
        final View popupView = parent.findViewWithTag(tag);

        if (popupView != null)
        {
            if (immediately)
            {
                parent.removeView(popupView);
                popupViewTags.remove(tag);
            }
            else
            {
                // The hide waits for any running show animation to end; with none running, the
                // empty animation started here ends and fires this listener.
                popupView.animate().setListener(new AnimatorListenerAdapter()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        // Starts the hide from neutral animator settings, dropping the show
                        // animation's interpolator and this listener.
                        resetViewPropertyAnimator(popupView);

                        final Resources res = popupView.getResources();
                        final int duration = res.getInteger(android.R.integer.config_shortAnimTime);

                        final Interpolator interpolator = new AccelerateInterpolator();

                        // Shrink and fade begin after the one-second delay; translation is left as
                        // it is.
                        popupView.animate()
                                .scaleY(0)
                                .scaleX(0)
                                .alpha(0)
                                .setInterpolator(interpolator)
                                .setStartDelay(POPUP_HIDE_DELAY)
                                .setDuration(duration)
                                .setListener(new AnimatorListenerAdapter()
                                {
                                    @Override
                                    public void onAnimationEnd(Animator animation)
                                    {
                                        parent.removeView(popupView);
                                        popupViewTags.remove(tag);
                                    }

                                    // Cancelling the hide still removes the popup and its tag, the
                                    // same as finishing it.
                                    @Override
                                    public void onAnimationCancel(Animator animation)
                                    {
                                        parent.removeView(popupView);
                                        popupViewTags.remove(tag);
                                    }
                                });
                    }
                }).start();
            }
        }
    }
}
