/*
 * Circular progress ring drawn with a green ring drawable, whose sweep angle is the progress taken
 * as a fraction of a settable maximum that defaults to 100.
 */
package com.pelmebex.android;

import android.content.Context;
import android.util.AttributeSet;

public class PercentageProgressView extends CircularProgressView {
	
	private double max = 100;
	
    public PercentageProgressView(Context context) {
        super(context);
        
        background = getResources().getDrawable(R.drawable.btn_green_ring);
    }

    public PercentageProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        background = getResources().getDrawable(R.drawable.btn_green_ring);
        // Only the constructor used for layout inflation sets a default width of 60.
        width = 60;
    }

    public PercentageProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        background = getResources().getDrawable(R.drawable.btn_green_ring);
    }
    
    @Override
    protected void adjustForDrawable() {
    	outerRadius = (int) (originalOuterRadius * 0.9);
    }
    
    public void setup(int width, int height) {
    	this.width = width;
    	this.height = height;
    	midx = width / 2;
    	midy = height / 2;
    	originalOuterRadius = midx;
    	// This has to run before innerRadius is set, because innerRadius is derived from
    	// outerRadius: setup(200, 200) gives outer 90 and inner 90 - 10 = 80.
    	adjustForDrawable();
    	innerRadius = outerRadius - (int) (width * .05);
    	invalidate();
    }

    public void setMax(int max) {
    	Integer maxInt = new Integer(max);
    	this.max = maxInt.doubleValue();
    }
    
    public void setMax(double max) {
    	this.max = max;
    }
    
    @Override
    public void setProgress(double percentageDone) 
    {
    	// With max 100, progress 25 gives 360 * 25 / 100 = 90 degrees; setMax(200) halves that to
    	// 45.
    	angle = (float) (360.0 * percentageDone / max);
    	invalidate();
    }
}
