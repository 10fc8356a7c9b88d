/*
 * Draws one circle for each page of the attached ViewPager, filling the one for the current page.
 * setViewPager registers this view as the pager's page listener and reads the current page.
 * onPageSelected then updates it and redraws. The height is fixed by the circle size, and the
 * width comes from the parent.
 */
package com.facebook.widget.viewpageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import javax.annotation.Nullable;

/**
 * A row of circles under a ViewPager, one per page, the current page's filled.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
  private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * Three density-independent pixels, so a density of 2 gives 6px.
   */
  private final float radius;
  @Nullable private ViewPager viewPager;
  private int currentPage;

  public CirclePageIndicator(Context context) {
    this(context, null);
  }

  public CirclePageIndicator(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    radius = 3 * context.getResources().getDisplayMetrics().density;
    pagePaint.setStyle(Paint.Style.STROKE);
    pagePaint.setColor(Color.GRAY);
    currentPaint.setColor(Color.DKGRAY);
  }

  public final void setViewPager(ViewPager viewPager) {
    this.viewPager = viewPager;
    // setOnPageChangeListener replaces any listener already on the pager.
    viewPager.setOnPageChangeListener(this);
    currentPage = viewPager.getCurrentItem();
    invalidate();
  }

  private int getPageCount() {
    // 0 with no pager or no adapter, so nothing is drawn.
    return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The default stroke width of 0 gives, at a density of 2, 6 * 2 + 0 + 1 = 13px plus top and
    // bottom padding.
    int height = (int) (radius * 2 + pagePaint.getStrokeWidth() + 1) + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int count = getPageCount();
    // A single page, or none, shows no circles.
    if (count <= 1) {
      return;
    }
    float spacing = radius * 3;
    // Centers the row. For example, a radius of 6 gives a spacing of 18; 3 pages across a width of
    // 100 start at (100 - 36) / 2 = 32, putting circles at 32, 50 and 68.
    float startX = (getWidth() - spacing * (count - 1)) / 2f;
    float y = getHeight() / 2f;
    for (int i = 0; i < count; i++) {
      canvas.drawCircle(startX + i * spacing, y, radius, i == currentPage ? currentPaint : pagePaint);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    currentPage = position;
    invalidate();
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
