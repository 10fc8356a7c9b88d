/*
 * Draws a track with a highlighted span between two round thumbs, and maps touches to whole values
 * by linear scaling across the width between the thumb insets. Every change goes through
 * setSelectedRange, which orders and clamps the pair, notifies the listener and redraws. A
 * touch-down picks which thumb to move, and later move events drag it.
 */
package com.facebook.uicontrib.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import javax.annotation.Nullable;

/**
 * A seek bar with two thumbs selecting a range of whole values between a minimum and a maximum
 * (by default the ages 13 to 65). Dragging moves the thumb nearest the touch; the thumbs never
 * cross.
 */
public class RangeSeekBar extends View {
  private static final int DEFAULT_MIN = 13;
  private static final int DEFAULT_MAX = 65;

  private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float thumbRadius;

  private int minValue = DEFAULT_MIN;
  private int maxValue = DEFAULT_MAX;
  private int rangeStart = DEFAULT_MIN;
  private int rangeEnd = DEFAULT_MAX;
  /**
   * Chosen on ACTION_DOWN and kept for the following moves, so a drag stays with one thumb.
   */
  private boolean draggingStart;
  @Nullable private RangeSeekBar$OnRangeSeekBarChangeListener listener;

  public RangeSeekBar(Context context) {
    this(context, null);
  }

  public RangeSeekBar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    float density = context.getResources().getDisplayMetrics().density;
    thumbRadius = 10 * density;
    trackPaint.setColor(Color.LTGRAY);
    trackPaint.setStrokeWidth(4 * density);
    rangePaint.setColor(Color.rgb(0x3b, 0x59, 0x98));
    rangePaint.setStrokeWidth(4 * density);
    thumbPaint.setColor(Color.rgb(0x3b, 0x59, 0x98));
  }

  public final void setRangeSeekBarChangeListener(@Nullable RangeSeekBar$OnRangeSeekBarChangeListener listener) {
    this.listener = listener;
  }

  /** Selects the whole range and reports it. */
  public final void initialize() {
    setSelectedRange(minValue, maxValue);
  }

  /** Selects [start, end], kept within the bar's limits and in order, and reports it. */
  public final void setSelectedRange(int start, int end) {
    // Example: setSelectedRange(70, 10) orders the pair to 10 and 70, then clamps it to 13 and 65.
    rangeStart = clamp(Math.min(start, end));
    rangeEnd = clamp(Math.max(start, end));
    notifyChanged();
    invalidate();
  }

  public final int getRangeStartValue() {
    return rangeStart;
  }

  public final int getRangeEndValue() {
    return rangeEnd;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Tall enough for one thumb plus the vertical padding; the width is whatever the parent's spec
    // allows.
    int height = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float y = getHeight() / 2f;
    canvas.drawLine(left(), y, right(), y, trackPaint);
    float startX = valueToX(rangeStart);
    float endX = valueToX(rangeEnd);
    canvas.drawLine(startX, y, endX, y, rangePaint);
    canvas.drawCircle(startX, y, thumbRadius, thumbPaint);
    canvas.drawCircle(endX, y, thumbRadius, thumbPaint);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled()) {
      return false;
    }
    int value = xToValue(event.getX());
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // The nearer thumb wins, and a tie goes to the start thumb. The exception is when both
        // thumbs sit on one value and the touch lands to the right: the start thumb could not pass
        // the end, so the end thumb moves instead. Example: with both thumbs at 30, a touch at 40
        // moves the end thumb to 40.
        draggingStart = Math.abs(value - rangeStart) <= Math.abs(value - rangeEnd)
            && !(value > rangeEnd && rangeStart == rangeEnd);
        // fall through: the nearest thumb jumps to the touch
      case MotionEvent.ACTION_MOVE:
        if (draggingStart) {
          // min and max keep a thumb from crossing the other one; dragging past it pins the thumb
          // at the other's value.
          setSelectedRange(Math.min(value, rangeEnd), rangeEnd);
        } else {
          setSelectedRange(rangeStart, Math.max(value, rangeStart));
        }
        return true;
      default:
        // Other actions, such as the finger lifting, are also consumed while the bar is enabled.
        return true;
    }
  }

  private void notifyChanged() {
    if (listener != null) {
      listener.onRangeValueChanged(rangeStart, rangeEnd);
    }
  }

  private int clamp(int value) {
    return Math.max(minValue, Math.min(maxValue, value));
  }

  private float left() {
    return getPaddingLeft() + thumbRadius;
  }

  private float right() {
    return getWidth() - getPaddingRight() - thumbRadius;
  }

  private float valueToX(int value) {
    // Example: with the default range and 520 px between the insets, value 39 lands 260 px after
    // left(), since (39 - 13) / 52 is one half.
    return left() + (right() - left()) * (value - minValue) / (float) (maxValue - minValue);
  }

  private int xToValue(float x) {
    float width = right() - left();
    // Before layout the width is 0, and dividing by it gives no usable value, so the minimum is
    // returned instead.
    if (width <= 0) {
      return minValue;
    }
    // Rounds to the nearest whole value, and clamps so that touches beyond either end give that
    // end's limit.
    return clamp(Math.round(minValue + (x - left()) / width * (maxValue - minValue)));
  }
}
