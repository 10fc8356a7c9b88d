/*
 * Draws a single arc whose sweep and thickness grow with a progress value. setProgress derives the
 * sweep angle, stroke width and arc rectangle from the value, then invalidates. onDraw only draws
 * from those stored fields. Because the rectangle uses getHeight(), calls made before the view is
 * laid out get a zero height.
 */
package com.facebook.composer.ui.underwood;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.R;

public class ProgressRingView extends View {

  private float progress;
  private float sweepAngle;
  private float startAngle;
  private Paint paint;
  private RectF bounds;
  private float strokeWidth;

  public ProgressRingView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  public ProgressRingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ProgressRingView(Context context) {
    super(context);
    init();
  }

  private void init() {
    strokeWidth = getResources().getDimension(R.dimen.underwood_progress_ring_stroke_width);
    // Android measures arc angles clockwise from the 3 o'clock position, so 270 places the start
    // of the arc at the top.
    startAngle = 270;
    paint = new Paint();
    paint.setColor(getResources().getColor(R.color.fbui_accent_blue));
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
    bounds = new RectF();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    canvas.drawArc(bounds, startAngle, sweepAngle, false, paint);
  }

  public final void setProgress(float progress) {
    this.progress = progress;

    // update bounds
    sweepAngle = 360 * this.progress;

    // With progress 0.5, the sweep is 180 degrees and the stroke is half of strokeWidth. diff = 2s
    // - 0.5s = 1.5s, so as the stroke thickens the ring's inset shrinks.
    float newStroke = strokeWidth * progress;
    float diff = 2 * strokeWidth - newStroke;

    paint.setStrokeWidth(newStroke);

    bounds.set(diff + getPaddingLeft(), diff + getPaddingTop(), getHeight() - diff - getPaddingRight(), getHeight() - diff - getPaddingBottom());

    // Schedules onDraw so the new arc appears.
    invalidate();
  }
}
