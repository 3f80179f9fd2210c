/*
 * A concrete circular timer that uses the ui_09 drawable as its background, assigned after the
 * superclass constructor and before setup reads its size. The ring is drawn at 72% of the
 * drawable's half-width.
 */
package com.pelmebex.android;

import android.content.Context;
import android.util.AttributeSet;

public class TimedProgressView extends CircularProgressView {
	public TimedProgressView(Context context) {
		super(context);
		background = getResources().getDrawable(R.drawable.ui_09);
	}
	public TimedProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		background = getResources().getDrawable(R.drawable.ui_09);
	}
	public TimedProgressView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		background = getResources().getDrawable(R.drawable.ui_09);
	}
	
	@Override
	protected void adjustForDrawable(){
		// Example: a 200-pixel-wide drawable gives originalOuterRadius 100 and outerRadius 72;
		// setup then sets innerRadius to 72 - 10 = 62.
		outerRadius = (int)(originalOuterRadius*0.72);
	}
	
}
