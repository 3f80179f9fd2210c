/*
 * Draws a stroked circle outline in a view that is measured as a square. The two-argument
 * constructor reads the ring color and stroke width from XML attributes, and init then copies them
 * into the Paint that onDraw uses on every pass. onMeasure makes both sides equal so the circle
 * fits.
 */
package com.pelmebex.android.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pelmebex.android.R;

public class Ring extends View {

    private Paint paint;
    private int color;
    private float strokeWidth;

    /**
     * Every constructor builds the paint, so a view made here or through the three-argument
     * constructor can be drawn.
     */
    public Ring(Context context) {
        super(context);
        init();
    }

    public Ring(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before init because the Paint takes the color and width only when
        // init runs. A missing ringColor gives white, and a missing ringStrokeWidth gives 1 pixel.
        TypedArray a= context.getTheme().obtainStyledAttributes(attrs, R.styleable.Ring,0,0);
        try{

            color=a.getColor(R.styleable.Ring_ringColor, Color.WHITE);
            strokeWidth=a.getDimension(R.styleable.Ring_ringStrokeWidth, 1);
            init();
        }finally {
            a.recycle();
        }

    }

    /**
     * No attributes are read here, so color and strokeWidth keep their default 0 when init builds
     * the paint.
     */
    public Ring(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The centre and the radius both come from r = min(width/2, height/2) in integer pixels. A
        // 200x120 view gives r = 60 and a centre of (60, 60); with a stroke width of 4 the radius
        // is 56, and the stroke is drawn centred on that line.
        canvas.drawCircle(Math.min(getMeasuredWidth()/2,getMeasuredHeight()/2), Math.min(getMeasuredWidth()/2,getMeasuredHeight()/2) , Math.min(getMeasuredWidth()/2,getMeasuredHeight()/2) - strokeWidth, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int ww = MeasureSpec.getMode(widthMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int hh = MeasureSpec.getMode(heightMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        int pwid = w;
        if (ww == MeasureSpec.EXACTLY)
            pwid = Math.min(h,w);
        else if (ww == MeasureSpec.AT_MOST)
            pwid = Math.min(h,w);
        else
            pwid = Math.min(h,w);
        int phei = h;
        if (hh == MeasureSpec.EXACTLY)
            phei = Math.min(h,w);
        else if (hh == MeasureSpec.AT_MOST)
            phei = Math.min(h,w);
        else
            phei = Math.min(h,w);
        // Every mode gives min(h, w) for both sides, so a 300x200 spec measures as 200x200.
        setMeasuredDimension( phei, pwid);
    }
}
