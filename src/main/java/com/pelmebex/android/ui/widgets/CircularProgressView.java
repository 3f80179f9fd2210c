/*
 * Draws a background drawable centred at its intrinsic size, then a filled ring segment starting
 * at twelve o'clock and sweeping progressAngle degrees. A subclass supplies the drawable and sets
 * outerRadius in updateRadii. updateDimensions must run after the drawable is set, because
 * onMeasure and onDraw use the centre, radii and intrinsic size it stores. setProgress turns a
 * fraction into the sweep angle, and onDraw rebuilds the path on every draw.
 */
package com.pelmebex.android.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.pelmebex.android.R;

public abstract class CircularProgressView extends View {
    protected Drawable drawable;
    private Path path;
    private Paint paint;
    private RectF outerBounds;
    private RectF innerBounds;
    protected float progressAngle;
    protected int centerX;
    protected int centerY;
    protected int radius;
    protected int outerRadius;
    protected int innerRadius;
    protected boolean clockwise;
    protected int intrinsicWidth;
    protected int intrinsicHeight;

    public CircularProgressView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.progressAngle = 0;
        this.path = new Path();
        this.paint = this.createPaint();
        this.outerBounds = new RectF();
        this.innerBounds = new RectF();

        loadAttributes(context, attrs);

        // This runs after loadAttributes because the starting angle depends on clockwise: 0
        // degrees clockwise, otherwise 360.
        setProgress(0f);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);

        // First styleable attribute: draw progress clockwise
        this.clockwise = typedArray.getBoolean(R.styleable.CircularProgressView_cpvClockwise, true);


        typedArray.recycle();
    }

    private Paint createPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.green));

        return paint;
    }

    protected abstract void updateRadii();

    /**
     * Needs a non-null drawable; until this runs all sizes are 0 and the view measures 0 by 0.
     * With width 200 the radius is 100, and an outer radius of 72 leaves an inner radius of 62,
     * since the ring is 5% of the width thick.
     */
    public void updateDimensions() {
        this.intrinsicWidth = drawable.getIntrinsicWidth();
        this.intrinsicHeight = drawable.getIntrinsicHeight();

        this.centerX = this.intrinsicWidth / 2;
        this.centerY = this.intrinsicHeight / 2;
        this.radius = centerX;

        updateRadii();

        this.innerRadius = outerRadius - (int) (intrinsicWidth * 0.05);

        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawable.setBounds(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        drawable.draw(canvas);
        float angle = (float) Math.toRadians(progressAngle);

        outerBounds.set(centerX - outerRadius, centerY - outerRadius, centerX + outerRadius, centerY + outerRadius);
        innerBounds.set(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius);

        path.reset();

        // The outline runs up the top edge, then along the outer arc from 270 degrees (twelve
        // o'clock on the canvas), then inward at the end angle, then back along the inner arc with
        // a negative sweep.
        path.moveTo(centerX, centerY - innerRadius);
        path.lineTo(centerX, centerY - outerRadius);
        path.arcTo(outerBounds, 270, progressAngle);
        // Screen y grows downward, so the point at angle a is (cx + r sin a, cy - r cos a); at 90
        // degrees that is (cx + innerRadius, cy).
        path.lineTo(centerX + innerRadius * (float) Math.sin(angle), centerY +
                (float) (innerRadius * -1) * (float) Math.cos(angle)
        );
        path.arcTo(innerBounds, 270 + progressAngle, -progressAngle);

        canvas.drawPath(path, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        float widthRatio = 1.0f;
        float heightRatio = 1.0f;

        // Only a finite limit below the intrinsic size shrinks the view, and one ratio keeps the
        // aspect: 200x100 limited to 100x100 measures 100x50.
        if (widthMode != MeasureSpec.UNSPECIFIED && widthSize < this.intrinsicWidth)
            widthRatio = widthSize / (float) this.intrinsicWidth;

        if (heightMode != MeasureSpec.UNSPECIFIED && heightSize < this.intrinsicHeight)
            heightRatio = heightSize / (float) this.intrinsicHeight;

        float ratio = Math.min(widthRatio, heightRatio);

        setMeasuredDimension(resolveSize((int) (this.intrinsicWidth * ratio), widthMeasureSpec),
                resolveSize((int) (this.intrinsicHeight * ratio), heightMeasureSpec)
        );
    }


    /**
     * Stores the drawable for onDraw rather than passing it to View; call updateDimensions
     * afterwards.
     */
    @Override
    public void setBackground(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Takes a fraction of a turn: 0.25 gives 90 degrees clockwise, otherwise 270.
     */
    public void setProgress(float progress) {
        if(clockwise) {
            this.progressAngle = progress * 360;
        } else {
            this.progressAngle = 360 - progress * 360;
        }
        invalidate();
    }
}
