package com.pelmebex.android;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.pelmebex.android.slides.widget.TestClock;

/**
 * CircularProgressView represents a progress/timer bar that is circular (like a timed, filling "pie")
 * and must be setup() before it is used.
 */
public abstract class CircularProgressView extends View implements ProgressViewInterface {
	/**
	 * In Android arc angles 0 points right and angles grow clockwise, so 270 is twelve o'clock.
	 */
	private static final int startingAngle = 270; //angle to start drawing at, set to 270 to get clock-like behavior
	protected Drawable background; //image to use as the background for this view
	protected float angle = 0; //angle to draw, relative to the top (like a clock hand)
	protected TestClock clock; //clock we use to time the test		
	protected boolean clockwise; //whether this view should draw in clockwise motion or not	
	protected int height; //height of this View
	protected int innerRadius; //radius of the inside of this View that we'll be drawing within
	protected int midx, midy; //center of this View	
	protected int originalOuterRadius, outerRadius; //radii of this View (before and after adjusting for the drawable)	
	protected int width; //width of this View	
	private int totalTimeSeconds = 0; //how long our associated test is, in seconds
	private Path path; //path we'll be using to draw	
	private Paint paint; //paint used to draw	
	private RectF ovalBig, ovalSmall; //used in computing the path	
	public CircularProgressView(Context context) {
		super(context);
		path = new Path();
		paint = makePaint();
		ovalBig = new RectF();
		ovalSmall = new RectF();
		// Runs after the paths exist but, in this constructor, with clockwise still false, so
		// progress 0 starts as a full 360 degree ring.
		setProgress(0);
	}
	public CircularProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		path = new Path();
		paint = makePaint();
		ovalBig = new RectF();
		ovalSmall = new RectF();
		// Must run before setProgress(0) so the starting angle follows the clockwise attribute.
		parseAttributes(context, attrs);
		setProgress(0);
	}
	public CircularProgressView(Context context, AttributeSet attrs,	int defStyle) {
		super(context, attrs, defStyle);
		path = new Path();
		paint = makePaint();
		ovalBig = new RectF();
		ovalSmall = new RectF();
		parseAttributes(context, attrs);
		setProgress(0);		
	}

	private Paint makePaint(){
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStyle(Paint.Style.FILL);	
		paint.setColor(getResources().getColor(R.color.tangy_lime_original));
		
		return paint;
	}
	private void parseAttributes(Context context, AttributeSet attrs){
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
		// Index 0 is the first attribute in the CircularProgressView styleable; the default is
		// clockwise.
		clockwise = a.getBoolean(R.styleable.CircularProgressView_cpvClockwise, true);
        a.recycle();
	}
	/**
	 * clock is created in setup(), so this and the other clock calls throw if setup() has not run.
	 */
	public void addTime(int addMilliseconds){
		clock.addTime(addMilliseconds);
	}	
	protected abstract void adjustForDrawable();
	public void cancel(){
		//reset everything		
		setProgress(0);
		clock.cancel();
	}
	public boolean isStopped(){
		return clock.isStopped();
	}
	@Override
	protected void onDraw(Canvas canvas){
		super.onDraw(canvas);
		// The background keeps the unadjusted radius while the ring uses the smaller outerRadius,
		// so the ring sits inside the image.
		background.setBounds(midx-originalOuterRadius, midy-originalOuterRadius, midx+originalOuterRadius, midy+originalOuterRadius);
		background.draw(canvas);
		// Angle in radians, used to place the inner end of the outer arc.
		float pi = (float)(Math.toRadians(angle));
		ovalBig.set(midx-outerRadius, midy-outerRadius, midx+outerRadius, midy+outerRadius);
		ovalSmall.set(midx-innerRadius, midy-innerRadius, midx+innerRadius, midy+innerRadius);		
		path.reset();
		// Builds a closed ring segment: a radial line up at twelve o'clock, the outer arc forward,
		// a line inward, then the inner arc back.
		path.moveTo(midx, midy-innerRadius);
		path.lineTo(midx, midy-outerRadius);
		path.arcTo(ovalBig, startingAngle, angle);
		// Point on the inner circle at the angle measured clockwise from the top; for 90 degrees
		// it is (midx + innerRadius, midy).
		path.lineTo(midx + innerRadius*(float)Math.sin(pi), midy + -1*innerRadius*(float)Math.cos(pi));
		path.arcTo(ovalSmall, startingAngle+angle, -angle);
		
		canvas.drawPath(path, paint);		
	}
	/*
	 * Scales the drawable's size down, keeping its aspect ratio, to fit the constrained dimensions.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		int chosenWidth = 0;
	    int chosenHeight = 0;
	    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
	    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
	    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
	    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
	    // Only shrinks, never grows: a 200 px drawable in a 100 px AT_MOST or EXACTLY limit gives
	    // 0.5, and any larger limit gives 1.
	    float widthRatio = (widthMode != MeasureSpec.UNSPECIFIED && widthSize < width) ? (float) widthSize / width : 1.f;
	    float heightRatio = (heightMode != MeasureSpec.UNSPECIFIED && heightSize < height) ? (float) heightSize / height : 1.f;
        // Taking the smaller ratio keeps the drawable's aspect ratio.
        float workingAspectRatio = Math.min(widthRatio, heightRatio);
        chosenWidth = (int)(width*workingAspectRatio);
        chosenHeight = (int)(height*workingAspectRatio);

        setMeasuredDimension(resolveSize(chosenWidth, widthMeasureSpec), resolveSize(chosenHeight, heightMeasureSpec));
	}
	public void pause(){
		clock.pause();
	}
	@Override
	public void setBackground(Drawable drawable){
		background = drawable;
	}
	public void setClockListener(TestClock.OnClockFinishListener listener){		
		clock.setListener(listener);
	}	
	@Override
	public void setProgress(double progress){	
		//flip the direction of the progress as necessary
		if (clockwise){
			// Progress is expected in 0..1; 0.25 gives 90 degrees, and counter-clockwise 0.25
			// gives 270 degrees, a shrinking ring.
			angle = (float)(progress*360);
		} else {
			angle = (float)(360 - progress*360);
		}		
		this.invalidate();
	}
	
	/**
	 * Sets up the clock that drives this view and sizes the view from its background.
	 * @param totalTime total time in milliseconds
	 */
	public void setup(int totalTime){
		// Integer division, so 1500 ms is announced as 1 second.
		totalTimeSeconds = totalTime / 1000;
		// Aims for about one tick per degree. For 60000 ms, 60000/360 = 166 ms.
		// Totals below 360 ms give an interval of 0.
		int interval = totalTime/360;
		clock = new TestClock(totalTime, interval);
		clock.setParentView(this);
		
		// Sizes come from the background drawable, so it must be set before this call.
		width = background.getIntrinsicWidth();
		height = background.getIntrinsicHeight();
		
		midx = width/2;
		midy = height/2;
		
		// The radius is half the width, so the drawable is expected to be square.
		originalOuterRadius = midx;
		
		// Subclasses set outerRadius here; innerRadius below depends on it.
		adjustForDrawable();
		
		// Ring thickness is 5% of the width; for a width of 200, outerRadius 72 gives an
		// innerRadius of 62.
		innerRadius = outerRadius - (int)(width*0.05);		
			
		invalidate();
	}	
	public void start(){
		announceForAccessibility(getContext().getString(R.string.accessibility_timer_started, totalTimeSeconds));
		clock.start();
	}
	public void stop(){
		clock.stop();
	}
	public void unpause(){
		clock.unpause();
	}
}
