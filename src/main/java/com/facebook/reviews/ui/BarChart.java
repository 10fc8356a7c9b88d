/*
 * Keeps its items in a list and rebuilds every row from scratch on each addItem. Adding n items
 * one by one therefore builds rows n times and replays the grow animation on every non-empty bar
 * each time. clearItems empties both the list and the views. The animation flag is read only
 * during a rebuild, so it must be set before the items are added.
 */
package com.facebook.reviews.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * A horizontal bar chart, one row per item in the order added: the label, then a bar whose length
 * is the item's share of the largest value. With animation on, bars grow from the left when the
 * rows are rebuilt.
 */
public class BarChart extends LinearLayout {
  private static final int BAR_COLOR = 0xff9197a3;
  private static final int LABEL_COLOR = 0xff90949c;
  /**
   * The length of the grow animation, in milliseconds.
   */
  private static final long BAR_ANIMATION_MS = 400;

  private final List<BarChart$BarChartItem> items = Lists.newArrayList();
  private boolean barAnimationEnabled;

  public BarChart(Context context) {
    super(context);
    setOrientation(VERTICAL);
  }

  public BarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  public final void clearItems() {
    items.clear();
    removeAllViews();
  }

  public final void addItem(BarChart$BarChartItem item) {
    items.add(item);
    rebuildRows();
  }

  public final void setBarAnimationEnabled(boolean enabled) {
    this.barAnimationEnabled = enabled;
  }

  private void rebuildRows() {
    removeAllViews();
    // max starts at 0, so when no value is above 0 every share is 0 and no bar shows.
    int max = 0;
    for (BarChart$BarChartItem item : items) {
      max = Math.max(max, item.value);
    }
    // Every bar is 14dp tall, converted to pixels once per rebuild.
    int rowHeight = dp(14);
    for (BarChart$BarChartItem item : items) {
      LinearLayout row = new LinearLayout(getContext());
      row.setOrientation(HORIZONTAL);
      row.setGravity(Gravity.CENTER_VERTICAL);
      row.setPadding(0, dp(2), 0, dp(2));

      TextView label = new TextView(getContext());
      label.setText(item.label);
      label.setTextColor(LABEL_COLOR);
      label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
      label.setMinWidth(dp(48));
      row.addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

      // The bar and an empty remainder share the row by weight: value and max - value.
      LinearLayout track = new LinearLayout(getContext());
      track.setOrientation(HORIZONTAL);
      // For example, values 10 and 4 give max 10, so shares are 1.0 and 0.4. The second bar then
      // takes 40% of the track and the blank view the other 60%.
      float share = max == 0 ? 0f : (float) item.value / max;
      View bar = new View(getContext());
      bar.setBackgroundColor(BAR_COLOR);
      track.addView(bar, new LayoutParams(0, rowHeight, share));
      track.addView(new View(getContext()), new LayoutParams(0, rowHeight, 1f - share));
      // A weight sum of 1 makes share and 1 - share split the track exactly.
      track.setWeightSum(1f);
      // A width of 0 with weight 1 lets the track fill whatever width the label leaves.
      row.addView(track, new LayoutParams(0, rowHeight, 1f));

      if (barAnimationEnabled && share > 0) {
        // Scales x from 0 to full width about the default pivot at the left edge, keeping the
        // height unchanged.
        ScaleAnimation grow = new ScaleAnimation(0f, 1f, 1f, 1f);
        grow.setDuration(BAR_ANIMATION_MS);
        bar.startAnimation(grow);
      }
      addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
  }

  /**
   * applyDimension multiplies by the screen density and the cast truncates, so at density 1.5,
   * dp(14) gives 21 pixels.
   */
  private int dp(int value) {
    return (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
  }
}
