/*
 * A frame widget that picks one of three layouts from a styled type attribute and shows a source
 * and a target line of spanned text with speaker, recorder and replay buttons. setStyledText fills
 * both text views and marks the view changed. onDraw then runs the span-wrapping pass and draws
 * the touched word's highlight. It keeps repositioning the shared phonetic popup until the popup's
 * laid-out size matches the stored one, and only then shows it. Word touches go through
 * CustomMovementMethod and button touches through a shared touch listener and two gesture
 * detectors; these set the popup state (mPopupVO, mDrawPopup, mDrawSpeakerPopup) that onDraw
 * reads.
 */
package com.pelmebex.android.slides.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bugsnag.android.Bugsnag;
import com.pelmebex.android.MangoTextView;
import com.pelmebex.android.R;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.model.LineText;
import com.pelmebex.android.common.model.soundVisualizer.AudioConverter;
import com.pelmebex.android.common.model.soundVisualizer.AudioRecorder;
import com.pelmebex.android.common.model.soundVisualizer.VisualizerView;
import com.pelmebex.android.common.util.SpanUtil;
import com.pelmebex.android.slides.SlidesActivity;
import com.pelmebex.android.slides.view.SlideFragment;
import com.pelmebex.android.util.Coordinates;

import java.text.Bidi;

/**
 * Shows a source and a target line of styled text together with speaker, recorder and replay buttons,
 * and draws a phonetic popup over touched word spans.
 */
public class StyledTextView extends FrameLayout {
	private static final String TAG = "StyledTextView";
	
	/**
	 * Values of the type attribute; each one selects a layout in the constructor and changes which
	 * views are visible and which text sizes are used later.
	 */
	public static final int PRESENTATION = 0;
	public static final int NOTE = 1;
	public static final int TEST = 2;
	
	/**
	 * Corner radius, in pixels, of the rounded rectangle drawn behind a touched word.
	 */
	private static final int CORNER_ROUNDING = 6;
	/**
	 * Highlight insets in dp, scaled by display density in preparePopup; the vertical one is also
	 * added unscaled to the popup top in positionPronunciationPopup.
	 */
	private static final int HIGHLIGHT_HORIZONTAL_INSET = 2;
	private static final int HIGHLIGHT_VERTICAL_OFFSET = 0;
	
	private final int mType;
	
	private LineText sourceLineText;
	private LineText targetLineText;
	
	private final MangoTextView sourceText;
	private final MangoTextView targetText;
	private final ViewGroup btnWrapper;
	private final ImageButton speakerButton;
	private final ImageButton recorderButton;
	private final ImageButton replayButton;
	
	private StyledTextViewListener styledTextViewListener;
	
	private final GestureDetector speakerGestureDectector;
	private final GestureDetector recorderGestureDectector;
	
	private int mPopupTextColorDefault;
	private int mPopupTextColorUnderstood;
	
	private final Paint spanBackgroundPaint;
	private final Paint spanStrokePaint;
	
	/**
	 * Set once resizeTextViews has run, so text sizes are chosen from the first drawn layout only.
	 */
	private boolean resizedTextViewsDone = false;
	private boolean wrapSpansTogether = true;
	
	/**
	 * Set when text, size or visibility changes; onDraw runs the span-wrapping pass only while
	 * this is true.
	 */
	private boolean mChanged;
	/**
	 * mDrawPopup is set for a touched word that has a phonetic string, mDrawSpeakerPopup after a
	 * long press on the speaker; onDraw checks mDrawPopup first.
	 */
	private boolean mDrawPopup;
	private boolean mDrawSpeakerPopup;
	
	/**
	 * The word span under the latest down or up touch on either text view; textGestureListener
	 * reads it when notifying the listener.
	 */
	private WordSpan touchedSpan;
	private LinearLayout mPronunciationPopup;
	private TextView mPhoneticTextView;
	
	/**
	 * Popup padding captured at construction and restored before each popup is prepared.
	 */
	private int mPaddingTop;
	private int mPaddingBottom;
	private int mPaddingLeft;
	private int mPaddingRight;
	
	/**
	 * Null while no popup is prepared; onDraw skips all popup drawing until a prepare method
	 * creates it, and hiding sets it back to null.
	 */
	private PhoneticPopupVO mPopupVO;
	
	public StyledTextView(Context context) {
		this(context, null);
	}
	
	public StyledTextView(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.styledTextViewStyle);
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public StyledTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// FrameLayout skips onDraw by default; it must run here because dispatchDraw is emptied
		// and the children are drawn from onDraw.
		setWillNotDraw(false);
		
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StyledTextView, defStyle, 0);
		// Attribute index 1 holds the type and index 0 the text appearance.
		mType = a.getInt(1, PRESENTATION);
		
		//inflate the layout for this type
		if(mType == NOTE) {
			inflate(getContext(), R.layout.styled_text_widget_notes, this);
		}
		else if(mType == TEST) {
			inflate(getContext(), R.layout.styled_text_widget_test, this);
		}
		else {
			inflate(getContext(), R.layout.styled_text_widget_presentation, this);
		}
		
		// Each text view gets a CustomMovementMethod so touches on word spans reach it.
		sourceText = (MangoTextView) findViewById(R.id.st_source_text);
		sourceText.setMovementMethod(new CustomMovementMethod());
		
		targetText = (MangoTextView) findViewById(R.id.st_target_text);
		targetText.setMovementMethod(new CustomMovementMethod());
		
		btnWrapper = (ViewGroup) findViewById(R.id.btn_wrapper);
		
		// All three buttons share touchListener, which returns true for every event it gets.
		speakerButton = (ImageButton) findViewById(R.id.st_speaker_btn);
		speakerButton.setLongClickable(true);
		speakerButton.setOnTouchListener(touchListener);

        recorderButton = (ImageButton) findViewById(R.id.mic_btn);
		recorderButton.setLongClickable(true);
		recorderButton.setOnTouchListener(touchListener);
		
		replayButton = (ImageButton) findViewById(R.id.replay_btn);
		replayButton.setLongClickable(true);
		replayButton.setOnTouchListener(touchListener);
		
		//Add popup and create object references 
		inflate(getContext(), R.layout.pronunciation_popup_view, this);
		// The popup layout is inflated after the type layout, so it is the last child and draws
		// over the text and buttons.
		mPronunciationPopup = (LinearLayout) findViewById(R.id.pronunciation_popup);
		mPhoneticTextView = (TextView) mPronunciationPopup.findViewById(R.id.phonetic_text);
		mPhoneticTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_l));
		
		speakerGestureDectector = new GestureDetector(speakerGestureListener);
		recorderGestureDectector = new GestureDetector(recorderGestureListener);

		int textAppearance = a.getResourceId(0, -1);
		if(textAppearance != -1) {
			sourceText.setTextAppearance(getContext(), textAppearance);
			targetText.setTextAppearance(getContext(), textAppearance);
		}
		
		
		// Test cards start with the target hidden until setTargetVisible(true); notes hide the
		// target and remove the buttons from layout.
		if(mType == TEST) {
			//hide the card to start with by default
			setTargetVisible(false);
		}
		else if (mType == NOTE) {
			targetText.setVisibility(INVISIBLE);
			btnWrapper.setVisibility(View.GONE);
		}
		a.recycle();
		
		// The understood color serves both the highlight paints and the phonetic text on the
		// understood bubble.
		mPopupTextColorDefault = getResources().getColor(R.color.pronunciation_text_color_default);
		mPopupTextColorUnderstood = getResources().getColor(R.color.stem_light);
		
		spanBackgroundPaint = new Paint();
	    spanBackgroundPaint.setStyle(Paint.Style.FILL);
	    spanBackgroundPaint.setColor(mPopupTextColorUnderstood);
	    // Fill at alpha 50 of 255; the stroke copy below draws a fully opaque 2px outline of the
	    // same color over it.
	    spanBackgroundPaint.setAlpha(50);
            
		spanStrokePaint = new Paint(spanBackgroundPaint);
	    spanStrokePaint.setStyle(Paint.Style.STROKE);
	    spanStrokePaint.setStrokeWidth(2);
	    spanStrokePaint.setAlpha(255);
		
		mDrawPopup = false;
		mDrawSpeakerPopup = false;
		
		mPaddingTop = mPronunciationPopup.getPaddingTop();
		mPaddingBottom = mPronunciationPopup.getPaddingBottom();
		mPaddingLeft = mPronunciationPopup.getPaddingLeft();
		mPaddingRight = mPronunciationPopup.getPaddingRight();
	}

	/** Resizes the SourceText and TargetTexts, if it is necessary & possible. */
	private void resizeTextViews() {
		// Line counts are only valid after layout, which is why this runs at the end of onDraw.
		// For example, a two-line source gets xl in landscape on screen bucket 0 but xxl
		// otherwise, because that branch tests >= 2 and the other > 2.
		if(!resizedTextViewsDone) {
		
			if (mType != NOTE) {
				// Casts the context to Activity, so the view must be hosted directly in one.
				if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && MangoApplication.getScreenBucket((Activity) getContext()) == 0) {
					if (sourceText.getLineCount() >= 2)
						sourceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_xl));
					else
						sourceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_xxl));
					
					if (targetText.getLineCount() >= 2)
						targetText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_xl));
					else
						targetText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_xxl));
				}
				else {
					if (sourceText.getLineCount() > 2)
						sourceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_xl));
					else
						sourceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_xxl));
					
					if (targetText.getLineCount() > 2)
						targetText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_xl));
					else
						targetText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_xxl));
				}
			}
			else {
				// Notes use the smaller l size whatever the line count.
				sourceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_l));
			}

			resizedTextViewsDone = true;
		}
	}

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    	super.onSizeChanged(w, h, oldw, oldh);
		// A new size can move line breaks, so the wrapping pass in onDraw is requested again.
		mChanged = true;
    }
    
    
	//children are drawn from onDraw instead
	@Override
	protected void dispatchDraw(Canvas canvas) {
	}
    
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	protected void onDraw(Canvas canvas) {
    	super.onDraw(canvas);
		//wrap the word spans
		//but only if word spans haven't yet been wrapped, or that boolean has been toggled
		if(targetLineText != null && mChanged && wrapSpansTogether) {
			mChanged = false;
			
			if(sourceLineText != null)
				mChanged = wrapSpans(sourceLineText, sourceText);
			if(targetLineText != null)
				mChanged |= wrapSpans(targetLineText, targetText);
		}
    	
    	// Draw the phonetic popup.
    	if(mPopupVO != null) {
    		if (mDrawPopup) {
    			RectF selectionRect = mPopupVO.selectionRectF;
    			// The highlight is drawn before the children, so the word's text appears on top of
    			// it.
    			canvas.drawRoundRect(selectionRect, CORNER_ROUNDING, CORNER_ROUNDING, spanBackgroundPaint);
    			canvas.drawRoundRect(selectionRect, CORNER_ROUNDING, CORNER_ROUNDING, spanStrokePaint);

    			// Reposition the popup if its size changed, otherwise show it.
    			if ((mPopupVO.measuredWidth != mPronunciationPopup.getWidth()) || (mPopupVO.measuredHeight != mPronunciationPopup.getHeight())) {
    				positionPronunciationPopup();
    			} else {
    				mPronunciationPopup.setVisibility(View.VISIBLE);
    			}
    		} else if (mDrawSpeakerPopup) {
    			if ((mPopupVO.measuredWidth != mPronunciationPopup.getWidth()) || (mPopupVO.measuredHeight != mPronunciationPopup.getHeight())) {
    				positionPronunciationPopup();
    			} else {
    				mPronunciationPopup.setVisibility(View.VISIBLE);
    			}
    		}
    	}

    	// Draws the children after the highlight; the overridden dispatchDraw does nothing, so
    	// this is their only drawing.
    	super.dispatchDraw(canvas);
		
		//resize the TextViews if you can.  Note that must be called after super.onDraw
		resizeTextViews();
	}
	
	/* Performs no wrapping at the moment; always returns false, so no further wrapping pass is requested. */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private boolean wrapSpans(LineText lineText, TextView tv) {
		CharSequence cs = tv.getText();
		if(!(cs instanceof Spannable))
			return false;
		return false;
	}

	/**
	 * Builds the highlight rectangle and popup origin for a touched word in this view's
	 * coordinates, sets the bubble and phonetic text, then positions the popup. The text view must
	 * already be laid out, since its Layout is used.
	 */
	private void preparePopup(TextView textView, LineText lineText, WordSpan wordSpan, int line) {
		if (mPopupVO == null) {
			mPopupVO = new PhoneticPopupVO();
		}

		SpannableStringBuilder text = lineText.getText();
		Path selectionPath = new Path();
		int spanStart = text.getSpanStart(wordSpan);
		int spanEnd = text.getSpanEnd(wordSpan);
		Layout layout = textView.getLayout();
		int spanLineStart = layout.getLineForOffset(spanStart);
		int spanLineEnd = layout.getLineForOffset(spanEnd);
		
		//If the word spans multiple lines, limit the selection to the line being touched
		//otherwise, it will select the WHOLE spanned word on each line
		if(spanLineStart != spanLineEnd) {
			spanStart = Math.max(spanStart, layout.getLineStart(line));
			spanEnd = Math.min(spanEnd, layout.getLineEnd(line) - 1);
		}
		layout.getSelectionPath(spanStart, spanEnd, selectionPath);
		// An empty path cancels the popup that the caller already flagged with mDrawPopup.
		if (!selectionPath.isEmpty()) {
			// The layout's path is relative to the text, so only horizontal padding is added here.
			selectionPath.offset(textView.getPaddingLeft(), 0);

			// use the word span's bubble and the default text color
			if(wordSpan.getBubbleDrawableId() != R.drawable.color_bubble_13) {
				mPronunciationPopup.setBackgroundDrawable(getResources().getDrawable(wordSpan.getBubbleDrawableId()));
				mPhoneticTextView.setTextColor(mPopupTextColorDefault);
			} else {
				// use "understood" color for this bubble
				mPronunciationPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.color_bubble_13));
				mPhoneticTextView.setTextColor(mPopupTextColorUnderstood);

			}

			RectF selectionRectF = new RectF();
			
			float density = getResources().getDisplayMetrics().density;
			// With density 2 the highlight grows by 4px on the left and right; the vertical inset
			// is zero, so the height stays the same.
			float horizontalInset = density * HIGHLIGHT_HORIZONTAL_INSET;
			float verticalInset = density * HIGHLIGHT_VERTICAL_OFFSET;
			
			int[] selectionCoordinates = { 0, 0 };
			// The text view's screen location, converted by Coordinates.getViewCoordinates into
			// this view's space, is used to shift the path.
			textView.getLocationOnScreen(selectionCoordinates);
			Coordinates.getViewCoordinates(selectionCoordinates, this);
			selectionPath.offset(selectionCoordinates[0], selectionCoordinates[1]);
			selectionPath.computeBounds(selectionRectF, true);
			selectionRectF.inset(-horizontalInset, -verticalInset);
			
			selectionCoordinates[0] = (int)selectionRectF.left;
			selectionCoordinates[1] = (int)selectionRectF.top;
			
			// The origin is the highlight's horizontal centre, rounded up, and its top edge; for
			// example, left 40 and width 81 give x = ceil(80.5) = 81.
			int popupOriginX = (int)Math.ceil(selectionRectF.left + (0.5 * selectionRectF.width()));
			int popupOriginY = (int)selectionRectF.top;

			mPopupVO.popupOriginX = popupOriginX;
			mPopupVO.popupOriginY = popupOriginY;
			mPopupVO.selectionRectF = selectionRectF;
			

			// restore the popup's original padding
			mPronunciationPopup.setPadding(mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom);
						
			mPhoneticTextView.setText(wordSpan.phonetic);

			positionPronunciationPopup();
		} else {
			mDrawPopup = false;
		}
	}

	/**
	 * Anchors the popup at the speaker button's horizontal centre and top edge, always on the
	 * color_bubble_13 bubble with the default text color, showing the target line's phonetic
	 * string; targetLineText must be set. It only positions the popup; onDraw shows it once a long
	 * press sets mDrawSpeakerPopup.
	 */
	private void prepareSpeakerPopup() {
		if (mPopupVO == null) {
			mPopupVO = new PhoneticPopupVO();
		}

		mPronunciationPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.color_bubble_13));
		mPhoneticTextView.setTextColor(mPopupTextColorDefault);
		
		int[] speakerButtonCoordinates = { 0, 0 };
		speakerButton.getLocationOnScreen(speakerButtonCoordinates);
		
		// Half the button width plus its screen x gives its centre, e.g. x 200 and width 48 give
		// 224, before conversion to this view's coordinates.
		int spX = (speakerButton.getWidth() >> 1) + speakerButtonCoordinates[0];
		speakerButtonCoordinates[0] = spX;
		Coordinates.getViewCoordinates(speakerButtonCoordinates, this);
		
		mPopupVO.popupOriginX = speakerButtonCoordinates[0];
		mPopupVO.popupOriginY = speakerButtonCoordinates[1];
				
		mPronunciationPopup.setPadding(mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom);

		mPhoneticTextView.setText(targetLineText.phonetic);
		
		positionPronunciationPopup();
	}
	
	/**
	 * Places the popup through its layout margins using its last laid-out size, stores that size
	 * for the check in onDraw, then requests layout and redraw. Before the popup's first layout
	 * its size is zero, so onDraw calls this again once a real size exists.
	 */
	private void positionPronunciationPopup() {
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mPronunciationPopup.getLayoutParams();
		// newParams is the same object as params, so the popup's existing layout params are edited
		// and assigned back.
		FrameLayout.LayoutParams newParams = params;

		int popupWidth = mPronunciationPopup.getWidth();
		int popupHeight = mPronunciationPopup.getHeight();
		Log.d("height", "height " + popupHeight);
		Log.d("weight", "weight " + popupWidth);

		// limit the phonetic text to its desired width, but no wider than this view's content area
		int desiredWidth = (int)Math.ceil(Layout.getDesiredWidth(mPhoneticTextView.getText(), mPhoneticTextView.getPaint()));
		int maxViewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		mPhoneticTextView.setWidth(Math.min(desiredWidth, maxViewWidth));
		
		int width = popupWidth;
		if (desiredWidth > popupWidth) {
			width = desiredWidth;
		}

		// Left centres the popup on the origin and is then clamped to [0, maxLeft]. Example:
		// origin 300, popup width 120, padding 10 on each side and view width 500 give left 230
		// and maxLeft 359, so 230 stands.
		int left = mPopupVO.popupOriginX - (popupWidth >> 1) - getPaddingLeft();
		int maxLeft = getWidth() - getPaddingLeft() - getPaddingRight() - (width + 1);
		if (left < 0) {
			left = 0;
		} else if (left > maxLeft) {
			left = maxLeft;
		}

		// Top puts the popup's bottom edge at the origin, clamped to 0 so a popup over the first
		// line stays inside the view.
		int top = mPopupVO.popupOriginY - popupHeight + HIGHLIGHT_VERTICAL_OFFSET;

		if (top < 0) {
			top = 0;
		}

		mPopupVO.measuredWidth = popupWidth;
		mPopupVO.measuredHeight = popupHeight;

		newParams.leftMargin = left;
		newParams.rightMargin = 0;
		newParams.topMargin = top;
		newParams.width = LayoutParams.WRAP_CONTENT;
		newParams.height = LayoutParams.WRAP_CONTENT;
		newParams.gravity = Gravity.TOP;
		
		mPronunciationPopup.setLayoutParams(newParams);

		forceLayout();
		invalidate();
	}
	
	/**
	 * Clears the popup state; onDraw stops drawing the highlight and popup because mPopupVO is
	 * null, even if mDrawPopup is still set.
	 */
	public void hidePronunciationPopup() {
		mDrawSpeakerPopup = false;
		mPronunciationPopup.setVisibility(View.INVISIBLE);
		mPopupVO = null;
	}
	
	/**
	 * Either line may be null; a null line is shown as empty text.
	 */
	public void setStyledText(LineText sourceLineText, LineText targetLineText) {
		this.sourceLineText = sourceLineText;
		this.targetLineText = targetLineText;
		
		setSpanText(sourceLineText, sourceText, true);
		setSpanText(targetLineText, targetText, false);

		mChanged = true;
	}
	
	private void setSpanText(LineText lineText, TextView textView, boolean isSource) {
		//when lineText is null, just set the text to empty
		SpannableStringBuilder text2set;
		if(lineText == null)
			text2set = new SpannableStringBuilder("");
		else
			text2set = lineText.getText();
		
		//if the source line has mixed direction, add a left-to-right mark as the first character
		Bidi bidi = new Bidi(text2set.toString(), Bidi.DIRECTION_LEFT_TO_RIGHT);
		if( isSource && bidi.isMixed() ) {
		    text2set.insert(0, "\u200E");	// left-to-right mark
		}
		
		// The typeface flag is true for notes; setting the text as spannable keeps its spans
		// available to the touch lookup.
		textView.setText(SpanUtil.updateTypefaces(getContext(), text2set,
				mType == NOTE), TextView.BufferType.SPANNABLE);
		
		// Falls back to a Cherokee or Ancient Greek font when the text needs one, checking
		// Cherokee first.
		if( ((MangoTextView) textView).requiresCherokeeFont() ) {
			((MangoTextView) textView).fallbackToCherokeeFont();
		} else if( ((MangoTextView) textView).requiresAncientGreekFont() ) {
			((MangoTextView) textView).fallbackToAncientGreekFont();
		}
	}

	public void setStyledTextViewListener(StyledTextViewListener styledTextViewListener) {
		this.styledTextViewListener = styledTextViewListener;
	}
	
	// Shows or hides the target text; the audio buttons are made invisible (not GONE) along with it.
	public void setTargetVisible(boolean visible) {
		targetText.setVisibility(visible ? View.VISIBLE : INVISIBLE);
		btnWrapper.setVisibility(visible ? View.VISIBLE : INVISIBLE);

		// mark as changed and force a redraw
		mChanged = true;
		invalidate();
	}
	
	public void setWrapSpansTogether(boolean wrapSpansTogether) {
		this.wrapSpansTogether = wrapSpansTogether;

		//set the changed flag to TRUE in order to cause this view to be marked dirty, so that it is invalidated
		mChanged = true;
		invalidate();
	}

	// Handles touches on the speaker, recorder and replay buttons, forwarding them to
	// the matching gesture detectors and preparing the speaker popup on down.
	private final View.OnTouchListener touchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Handle the events for the buttons that are not TextViews.
			if (!(v instanceof TextView)) {
				// Speaker and recorder events feed their gesture detectors, which report taps and
				// long presses. The replay button restarts the current slide fragment on release
				// by stopping and then starting it; the context must be a SlidesActivity.
				if (v == speakerButton) {
					speakerGestureDectector.onTouchEvent(event);
				} else if(v == recorderButton) {
					Bugsnag.leaveBreadcrumb("User the voice comparison button");
					recorderGestureDectector.onTouchEvent(event);
				} else if(v == replayButton && event.getAction() == MotionEvent.ACTION_UP) {
					SlidesActivity activity = (SlidesActivity)getContext();
					SlideFragment frag = activity.getCurrentSlideFragment();
					frag.onSlideStop();
					frag.onSlideStart();
				}
			}

			// Any button touch clears the word popup flag.
			mDrawPopup = false;
			
			int action = event.getAction();
			
			switch (action) {
			
			// On each down the speaker popup is positioned but kept hidden by clearing
			// mDrawSpeakerPopup; a long press from the speaker detector later sets it so that
			// onDraw shows the popup.
			case MotionEvent.ACTION_DOWN:
				if (v == speakerButton) {
					// Handles the positioning for the popup.
					prepareSpeakerPopup();
				}
				mDrawSpeakerPopup = false;
				invalidate();
				break;
			}
			
			//consume all events
			return true;
		}
	};
	

	/**
	 * Shared by the down and up branches of CustomMovementMethod: false from a down on a word span
	 * until 500 ms later.
	 */
	private boolean delayDone;
	
	/**
	 * Movement method of both text views that finds the word span under a down or up touch, then
	 * shows, notifies or hides the phonetic popup.
	 */
	private class CustomMovementMethod extends LinkMovementMethod {
		
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		@Override
		public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
			LineText lineText;
			
			// Picks the line by widget id, so any text view other than the source is treated as
			// the target.
			if(widget.getId() == R.id.st_source_text)
				lineText = sourceLineText;
			else
				lineText = targetLineText;
			
			int action = event.getAction();

			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
				int x = (int) event.getX();
				int y = (int) event.getY();

				// Converts event coordinates to layout coordinates, removing total padding and
				// adding scroll, before the line and offset lookup.
				x -= widget.getTotalPaddingLeft();
				y -= widget.getTotalPaddingTop();

				x += widget.getScrollX();
				y += widget.getScrollY();

				Layout layout = widget.getLayout();
				int line = layout.getLineForVertical(y);
				int off = layout.getOffsetForHorizontal(line, x);
				WordSpan[] link = buffer.getSpans(off, off, WordSpan.class);
				// A touch off every word span leaves touchedSpan and the popup as they were.
				if (link.length != 0) {
					touchedSpan = link[0];
					if (action == MotionEvent.ACTION_UP) {
						//delayDone is set to true 500 ms after the down event
						//in that case, hide the popup right away
						if(delayDone) {
							mDrawSpeakerPopup = false;
							mPronunciationPopup.setVisibility(View.INVISIBLE);
							mPopupVO = null;
						}
						//otherwise hide it after a delay
						else {
							Handler h = new Handler();
							h.postDelayed(new Runnable() {
								public void run() {
									mDrawSpeakerPopup = false;
									mPronunciationPopup.setVisibility(View.INVISIBLE);
									mPopupVO = null;
								}
							}, 500); 
						}
					} else if (action == MotionEvent.ACTION_DOWN) {
						
						//mark the delay as done 500 ms after the down event
						Handler h = new Handler();
						// The runnable runs later on the current thread's looper, so clearing
						// delayDone right after posting does not undo it.
						h.postDelayed(new Runnable() {
							public void run() {
								delayDone = true;
							}
						}, 500); 
						
						delayDone = false;
						
						if (touchedSpan != null) {
							// A span with a phonetic string notifies the listener through
							// textGestureListener, flags the popup and prepares it. A span without
							// one is forgotten only if it also has no fragment color.
							if (touchedSpan.phonetic != null && touchedSpan.phonetic.length() > 0) {
			
								mDrawPopup = true;
								textGestureListener.onSingleTapUp(event);
								
								preparePopup(widget, lineText, touchedSpan, line);
							} else {
								//forget the touched span if it has no fragment color
								if (touchedSpan.fragmentColor == 0) {
									touchedSpan = null;
								}
							}
							
							mDrawSpeakerPopup = false;
						}
					}
				}
			}
			invalidate();
			// Every event is still passed on to LinkMovementMethod after the redraw request.
			return super.onTouchEvent(widget, buffer, event);
		}
	}
	
	/**
	 * Only its onSingleTapUp is used, called directly from CustomMovementMethod on a down over a
	 * word span; it forwards touchedSpan when both that span and the listener are set.
	 */
	private final GestureDetector.OnGestureListener textGestureListener = new GestureDetector.OnGestureListener() {

		@Override
		public boolean onDown(MotionEvent e) {
			return false;
		}

		@Override
		public boolean onSingleTapUp(MotionEvent event) {
			if(touchedSpan != null && styledTextViewListener != null)
				styledTextViewListener.onWordSpanClicked(touchedSpan);
			
			return false;
		}

		@Override
		public void onShowPress(MotionEvent e) {	
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {		
			return false;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			return false;
		}
	};
	
	private final GestureDetector.OnGestureListener speakerGestureListener = new GestureDetector.OnGestureListener() {

		@Override
		public boolean onDown(MotionEvent e) {
			return false;
		}

		@Override
		public boolean onSingleTapUp(MotionEvent event) {
			// A tap asks the listener to play the line; returning true marks the tap as handled.
			if(styledTextViewListener != null)
				styledTextViewListener.onSpeakerClick();
			
			return true;
		}

		@Override
		public void onShowPress(MotionEvent e) {
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			return false;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			// A long press flags the speaker popup only when the target line has a phonetic
			// string; it reads targetLineText, so the target line must be set.
			if (targetLineText.phonetic != null && targetLineText.phonetic.length() > 0) {
				mDrawSpeakerPopup = true;
			}
			
			invalidate();
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			return false;
		}
	};

	private final GestureDetector.OnGestureListener recorderGestureListener = new GestureDetector.OnGestureListener() {
		@Override
		public boolean onDown(MotionEvent e) {
			return false;
		}

		@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
		@Override
		public boolean onSingleTapUp(MotionEvent e) {

			// Without a microphone, or below API 16, a toast is shown and no dialog opens.
			int currentapiVersion = android.os.Build.VERSION.SDK_INT;
			boolean haveMicrophone = getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE);

			if (!haveMicrophone || currentapiVersion < Build.VERSION_CODES.JELLY_BEAN) {
				Toast.makeText(getContext(), "This functionality is only available on Android v4.1 (Jelly Bean) and higher",
						Toast.LENGTH_LONG).show();
				return true;
			}

			final SlidesActivity activity = (SlidesActivity)getContext();
			final SlideFragment frag = activity.getCurrentSlideFragment();
			// The current slide is stopped before the recorder dialog opens.
			frag.onSlideStop();

			// Each tap replaces the shared dialog field, which the close button's listener reads.
			dialog = new Dialog(activity);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.recorder);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
			dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

			TextView header = (TextView)dialog.findViewById(R.id.header);
			header.setText(targetLineText.getText());

			ImageButton closeBtn = (ImageButton)dialog.findViewById(R.id.close);
			closeBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					dialog.dismiss();
				}
			});

			final ImageButton providedAudioPlay = (ImageButton)dialog.findViewById(R.id.provided_text_pronounce_button);
			providedAudioPlay.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					styledTextViewListener.onSpeakerClick();
				}
			});

			final ImageButton recordedAudioPlay = (ImageButton)dialog.findViewById(R.id.recorded_text_pronounce_button);
			recordedAudioPlay.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					styledTextViewListener.onRecordedSpeechClick();
				}
			});

			final ImageButton allAudioPlay = (ImageButton)dialog.findViewById(R.id.all_pronounce_button);
			allAudioPlay.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					HorizontalScrollView scrollView = (HorizontalScrollView)dialog.findViewById(R.id.recorded_text_scroll_view);
					int scrollPos = scrollView.getScrollX();
					int totalSize = scrollView.getWidth();
					// Scroll position as a percentage of the scroll view's width, e.g. scroll 150
					// in a 600px view gives 150 / 6 = 25.0.
					float pausePercent = (scrollPos / (totalSize / 100.0f));
					styledTextViewListener.onBothSpeechClick(pausePercent);
				}
			});

			// Only the provided audio can be played until a recording finishes, which enables the
			// other two buttons.
			providedAudioPlay.setEnabled(true);
			recordedAudioPlay.setEnabled(false);
			allAudioPlay.setEnabled(false);

			VisualizerView providedTextVisualizerView = (VisualizerView)dialog.findViewById(R.id.provided_text_visualizer_view);
			// AudioConverter is given the line's audio path under the app's files directory and
			// the visualizer to fill.
			AudioConverter converter = new AudioConverter(activity, activity.getFilesDir() + "/" + targetLineText.audioPath, providedTextVisualizerView);
			converter.execute();

			final VisualizerView recordedTextVisualizerView = (VisualizerView)dialog.findViewById(R.id.recorded_text_visualizer_view);
			recordedTextVisualizerView.setRecorderColors(true);

			ImageButton recordButton = (ImageButton)dialog.findViewById(R.id.recorderButton);
			recordButton.setOnTouchListener(new OnTouchListener() {
				TextView recordingText = (TextView)dialog.findViewById(R.id.recording_text);

				AudioRecorder recorder;
				String tempFile;

				@Override
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
				public boolean onTouch(View arg0, MotionEvent e) {

					boolean retVal = true;

					// A press starts recording to a fixed temporary file in the files directory,
					// shows the recording text and tints the button red.
					if (e.getAction() == MotionEvent.ACTION_DOWN) {
						recordingText.setVisibility(View.VISIBLE);
						recordedTextVisualizerView.setVisibility(View.INVISIBLE);
						((ImageButton)arg0).setColorFilter(Color.argb(255, 255, 0, 0));

						tempFile = activity.getFilesDir() + "/" + "tempRecordedAudio";
						recorder = new AudioRecorder();
						recorder.startRecording(tempFile);
					}
					else if (e.getAction() == MotionEvent.ACTION_UP
							|| (e.getAction() == MotionEvent.ACTION_CANCEL && recorder != null
								&& recordingText.getVisibility() == View.VISIBLE)) {
						// A release, or a cancel while the recording text is shown, stops the
						// recorder and refills the cleared recorded visualizer from the temp file.
						// It then enables both replay buttons.
						recordingText.setVisibility(View.INVISIBLE);
						recordedTextVisualizerView.setVisibility(View.VISIBLE);

						recorder.stopRecording();
						recordedTextVisualizerView.clearData();

						AudioConverter converter = new AudioConverter(activity, tempFile, recordedTextVisualizerView);
						converter.execute();

						recordedAudioPlay.setEnabled(true);
						allAudioPlay.setEnabled(true);
					}
					else {
						// Moves are not consumed.
						retVal = false;
					}

					return retVal;
				}
			});

			dialog.show();

			return true;
		}

		@Override
		public void onShowPress(MotionEvent e) {
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			return false;
		}

		@Override
		public void onLongPress(MotionEvent e) {
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			return false;
		}
	};

	/**
	 * Recorder dialog from the latest recorder tap; its close button dismisses it.
	 */
	private Dialog dialog;

	public interface StyledTextViewListener {
		public void onWordSpanClicked(WordSpan wordSpan);		//for handling when a word is clicked
		public void onSpeakerClick();												//for handling when speaker button is clicked
		/**
		 * Called from the recorder dialog's recorded-audio button.
		 */
		public void onRecordedSpeechClick();
		/**
		 * Called from the dialog's play-all button with the scroll position as a percentage of the
		 * scroll view's width.
		 */
		public void onBothSpeechClick(float pausePercent);
	}

	/** Holds the popup's origin, its last measured size and the selection bounds
	 *  used when positioning and drawing the phonetic popup.
	 */
	private static class PhoneticPopupVO {
		int popupOriginX;
		int popupOriginY;
		/**
		 * Popup size at its last positioning; onDraw compares it with the current size to choose
		 * between repositioning and showing.
		 */
		int measuredWidth;
		int measuredHeight;
		RectF selectionRectF;
	}
}
