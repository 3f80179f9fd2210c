/*
 * A two-option switch drawn as one rounded pill: both labels stay visible while a filled orange
 * background sits behind the selected one. The selected label is white, and the other is orange,
 * or gray when disabled. init inflates the layout, reads both labels from XML attributes, measures
 * them against the display size and sizes the background. A touch down or Enter/Space goes through
 * toggleOn, which notifies the OnSwitchListener and animates the background sliding and resizing;
 * setOn jumps straight to the new layout. Backgrounds are built in onMeasure once measured and are
 * dropped by setEnabled so the next measure rebuilds them in the new color.
 */
package com.pelmebex.android.slides.widget;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.animations.ResizeAnimation;

/**
 * Switch that appears as a single button with both selections always showing
 * with one of the selections shown in white text on an orange background.
 */
public class MangoSwitchView extends RelativeLayout implements View.OnTouchListener {
  private static final String TAG = "MangoSwitchView";

  /**
   * Field initializers run after the super constructor returns, so getContext() is already
   * available here.
   */
  private final int COLOR_RIPE_ORANGE = ContextCompat.getColor(getContext(), R.color.ripe_orange);
  private final int COLOR_WHITE = ContextCompat.getColor(getContext(), android.R.color.white);
  private final int COLOR_GRAY = ContextCompat.getColor(getContext(), R.color.stem_black200);

  private OnSwitchListener onSwitchListener;

  /**
   * Filled from the styleable attributes in init; a missing attribute leaves null. The
   * accessibility description also appends these values.
   */
  String textOn = "";
  String textOff = "";

  /**
   * Starts on, so tvOn's label is selected until the switch is toggled.
   */
  private boolean on = true;

  private TextView tvOn;
  private TextView tvOff;

  /**
   * Half of tvOn's right margin, added to a label's measured width to size the pill. For example,
   * a 100 px label with a 20 px margin gives 100 + 10 = 110 px.
   */
  private int switchOffset;

  private View selectedBackground;


  public MangoSwitchView(Context context) {
    this(context, null);
  }

  public MangoSwitchView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MangoSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public MangoSwitchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context, attrs);
  }

  /**
   * Runs after on has already flipped, so isOn() gives the new state. Turning on slides the pill
   * from onWidth back to 0 and resizes it from offWidth to onWidth; turning off does the reverse.
   * Both label colors cross-fade over the platform's short animation time.
   */
  private void animateSelectedBackground() {
    AnimationSet animationSet = new AnimationSet(true);
    animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
    final int animationTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
    animationSet.setDuration(animationTime);
    animationSet.setFillEnabled(true);
    // fillAfter keeps the final frame visible, since a view animation does not move or resize the
    // view's real layout.
    animationSet.setFillAfter(true);

    final int onWidth = tvOn.getMeasuredWidth() + switchOffset;
    final int offWidth = tvOff.getMeasuredWidth() + switchOffset;

    TranslateAnimation translate;
    final ResizeAnimation resize;

    if (isOn()) {
      // Clears any translation so the translate animation alone sets where the pill is drawn.
      selectedBackground.setTranslationX(0);
      translate = new TranslateAnimation(onWidth, 0, 0, 0);
      resize = new ResizeAnimation(selectedBackground, offWidth, onWidth, getHeight(), getHeight());
      animateTextViewTextColor(tvOn, COLOR_RIPE_ORANGE, COLOR_WHITE, animationTime);
      animateTextViewTextColor(tvOff, COLOR_WHITE, COLOR_RIPE_ORANGE, animationTime);
    } else {
      translate = new TranslateAnimation(0, onWidth, 0, 0);
      animateTextViewTextColor(tvOff, COLOR_RIPE_ORANGE, COLOR_WHITE, animationTime);
      animateTextViewTextColor(tvOn, COLOR_WHITE, COLOR_RIPE_ORANGE, animationTime);
      resize = new ResizeAnimation(selectedBackground, onWidth, offWidth, getHeight(), getHeight());
    }
    animationSet.addAnimation(translate);
    animationSet.addAnimation(resize);

    selectedBackground.startAnimation(animationSet);
  }

  /**
   * Animate the textColor of a TextView from <code>from</code> color to <code>to</code> color using
   * a ValueAnimator.
   *
   * @param textView         The TextView to target.
   * @param from             The color to animate from.
   * @param to               The color to animate to.
   * @param animationTimeSec The time the animation should run, in milliseconds.
   */
  private void animateTextViewTextColor(final TextView textView, int from, int to, int animationTimeSec) {
    // ArgbEvaluator interpolates each color channel separately instead of treating the color as
    // one plain integer.
    ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
    colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animator) {
        textView.setTextColor((int) animator.getAnimatedValue());
      }
    });
    colorAnimator.setDuration(animationTimeSec);
    colorAnimator.start();
  }

  /**
   * The corner radius is half the measured height, giving fully round ends. Math.round returns an
   * int, so the division truncates: a height of 45 gives a radius of 22. The result is only
   * meaningful after measurement, which is why onMeasure builds it.
   */
  private GradientDrawable createRoundedCornerStrokeBackground(int colorStroke) {
    final GradientDrawable background = new GradientDrawable();
    final float radius =
        Math.round((float) getMeasuredHeight()) / 2;
    background.setShape(GradientDrawable.RECTANGLE);
    background.setCornerRadius(radius);
    background.setStroke(getResources().getDimensionPixelSize(R.dimen.stroke),
        colorStroke);
    return background;
  }

  /**
   * Same radius rule as the outline, but filled with a single color for the selected pill.
   */
  private GradientDrawable createSelectedItemBackground(int fillColor) {
    final GradientDrawable background = new GradientDrawable();
    final float radius =
        Math.round((float) getMeasuredHeight()) / 2;
    background.setShape(GradientDrawable.RECTANGLE);
    background.setCornerRadius(radius);
    background.setColor(fillColor);
    return background;
  }

  private void init(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MangoSwitchView);
    setOnTouchListener(this);

    inflate(getContext(), R.layout.mango_switch, this);

    tvOn = (TextView) findViewById(R.id.tv_on);
    tvOff = (TextView) findViewById(R.id.tv_off);

    // Both labels copy the switch's own accessibility importance.
    tvOn.setImportantForAccessibility(getImportantForAccessibility());
    tvOff.setImportantForAccessibility(getImportantForAccessibility());

    //Get text values from attrs
    textOn = a.getString(R.styleable.MangoSwitchView_textOnMangoSwitchView);
    textOff = a.getString(R.styleable.MangoSwitchView_textOffMangoSwitchView);

    tvOn.setText(textOn);
    tvOff.setText(textOff);

    selectedBackground = findViewById(R.id.bg);
    selectedBackground.setVisibility(VISIBLE);

    setPadding(0, 0, 0, 0);


    // The labels are measured once here, with the raw display width and height passed as measure
    // specs. Their measured widths are then known before the first layout pass and can size the
    // pill.
    Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
        .getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    tvOn.measure(size.x, size.y);
    tvOff.measure(size.x, size.y);

    RelativeLayout.LayoutParams lp = (LayoutParams) tvOn.getLayoutParams();
    switchOffset = lp.rightMargin / 2;

    // Runs before layout, while getHeight() is still 0.
    updateSelectedBackgroundParams();

    setAccessibilityDelegate(new AccessibilityDelegate() {
      @Override
      public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // When a content description exists, appends " switch " and, if enabled, the current
        // label; without a description the node is left unchanged.
        if (null != info.getContentDescription()) {
          StringBuilder talkback = new StringBuilder(info.getContentDescription());
          talkback.append(" switch ");
          if (isEnabled()) {
            talkback.append(on ? textOn : textOff);
          }
          info.setContentDescription(talkback);
        }
      }
    });
  }

  /**
   * Sizes the pill to the selected label plus switchOffset and, when off, shifts it past tvOn.
   * With tvOn 100, tvOff 80 and offset 10, on gives width 110 at x 0 and off gives width 90 at x
   * 110. Label colors change immediately, without animation.
   */
  private void updateSelectedBackgroundParams() {
    RelativeLayout.LayoutParams layoutParams =
        (LayoutParams) selectedBackground.getLayoutParams();
    layoutParams.height = getHeight();

    if (isOn()) {
      layoutParams.width = tvOn.getMeasuredWidth() + switchOffset;
      selectedBackground.setTranslationX(0);
      tvOn.setTextColor(COLOR_WHITE);
      tvOff.setTextColor(isEnabled() ? COLOR_RIPE_ORANGE : COLOR_GRAY);
    } else {
      layoutParams.width = tvOff.getMeasuredWidth() + switchOffset;
      selectedBackground.setTranslationX(tvOn.getMeasuredWidth() + switchOffset);
      tvOn.setTextColor(isEnabled() ? COLOR_RIPE_ORANGE : COLOR_GRAY);
      tvOff.setTextColor(COLOR_WHITE);
    }

    selectedBackground.setLayoutParams(layoutParams);
  }

  public boolean isOn() {
    return on;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Other keys return false, so they are left to default handling.
    switch (keyCode) {
      case KeyEvent.KEYCODE_ENTER:
      case KeyEvent.KEYCODE_SPACE:
        toggleOn();
        return true;
      default:
        return false;
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // The backgrounds need the measured height for their radius, so they are created here when
    // missing, in the enabled or gray color.
    if (null == getBackground()) {
      setBackground(createRoundedCornerStrokeBackground(isEnabled() ? COLOR_RIPE_ORANGE : COLOR_GRAY));
    }
    if (null == selectedBackground.getBackground()) {
      selectedBackground.setBackground(createSelectedItemBackground(isEnabled() ?
          COLOR_RIPE_ORANGE : COLOR_GRAY));
    }
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    // Toggles on press rather than release; only the down event is consumed.
    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      toggleOn();
      return true;
    }
    return false;
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    // Clearing both backgrounds makes the next onMeasure rebuild them in the new color. Only the
    // unselected label is recolored here, since the selected one stays white.
    setBackground(null);
    selectedBackground.setBackground(null);
    if (isOn()) {
      tvOff.setTextColor(enabled ? COLOR_RIPE_ORANGE : COLOR_GRAY);
    } else {
      tvOn.setTextColor(enabled ? COLOR_RIPE_ORANGE : COLOR_GRAY);
    }
  }

  public void setOn(boolean val) {
    // Does nothing when the value is unchanged. Unlike toggleOn, it ignores isEnabled, sends no
    // accessibility event and jumps to the new layout without animating.
    if (on != val) {
      on = val;
      if (onSwitchListener != null) {
        onSwitchListener.onSwitch(on, this);
      }
      updateSelectedBackgroundParams();
    }
  }

  public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
    this.onSwitchListener = onSwitchListener;
  }

  /**
   * Does nothing while disabled. The state flips before the listener runs, so listeners see the
   * new value, and before animateSelectedBackground, which reads it.
   */
  public void toggleOn() {
    if (isEnabled()) {
      on = !on;
      sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);

      if (onSwitchListener != null) {
        onSwitchListener.onSwitch(on, this);
      }
      animateSelectedBackground();
    }
  }
}
