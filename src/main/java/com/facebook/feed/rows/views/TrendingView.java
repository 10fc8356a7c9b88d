/*
 * Builds its children in code: an icon on the left, then a vertical column with the topic text
 * above a fixed subtext. Callers set the topic with setText and toggle the icon and subtext with
 * the two visibility setters, which take View constants such as VISIBLE or GONE.
 */
package com.facebook.feed.rows.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;

/**
 * The row above a story about a trending topic: the trending icon, the topic's name and, under
 * it, the word "Trending". The icon and the subtext are hidden for a story with no trending topic.
 */
public class TrendingView extends LinearLayout {
  private final ImageView iconView;
  private final TextView textView;
  private final TextView subTextView;

  public TrendingView(Context context) {
    super(context);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    iconView = new ImageView(context);
    iconView.setImageResource(R.drawable.feed_trending_icon);
    addView(iconView);

    LinearLayout texts = new LinearLayout(context);
    texts.setOrientation(VERTICAL);
    // Left padding of two half-grid units separates the text column from the icon.
    texts.setPadding(getResources().getDimensionPixelSize(R.dimen.half_grid_size) * 2, 0, 0, 0);
    // The topic text keeps default styling; only setText changes it.
    textView = new TextView(context);
    texts.addView(textView);
    subTextView = new TextView(context);
    subTextView.setText(R.string.feed_trending_subtext);
    subTextView.setTextColor(getResources().getColor(R.color.groups_secondary_text_color));
    texts.addView(subTextView);
    // Width 0 with weight 1 lets the column take all the space left after the icon.
    addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
  }

  public final void setText(CharSequence text) {
    textView.setText(text);
  }

  public final void setIconVisibility(int visibility) {
    iconView.setVisibility(visibility);
  }

  public final void setSubTextVisibility(int visibility) {
    subTextView.setVisibility(visibility);
  }
}
