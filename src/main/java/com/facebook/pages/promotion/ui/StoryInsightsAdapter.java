/*
 * Binds a flat list of insights items to recycled story_insights_row views. bindRow is static so
 * the pager can fill its pages the same way; it resets the bar's visibility and layout on every
 * call, which keeps a recycled header row and a recycled bar row from leaking state into each
 * other.
 */
package com.facebook.pages.promotion.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.pages.promotion.model.StoryInsightsDetailItem;
import com.google.common.collect.ImmutableList;

import java.text.NumberFormat;

/**
 * Lists a story's insights rows (reach, clicks, actions) one under another.
 */
public class StoryInsightsAdapter extends BaseAdapter {
  private final LayoutInflater layoutInflater;
  private final Resources resources;
  /**
   * Starts empty, so the list shows no rows until setItems is called.
   */
  private ImmutableList<StoryInsightsDetailItem> items = ImmutableList.of();

  public StoryInsightsAdapter(LayoutInflater layoutInflater, Resources resources) {
    this.layoutInflater = layoutInflater;
    this.resources = resources;
  }

  public final void setItems(ImmutableList<StoryInsightsDetailItem> items) {
    // Does not notify; the caller must call notifyDataSetChanged to redraw.
    this.items = items;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public StoryInsightsDetailItem getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are positions, so they are not stable across setItems.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View row = convertView != null
        ? convertView
        : layoutInflater.inflate(R.layout.story_insights_row, parent, false);
    bindRow(row, getItem(position), resources);
    return row;
  }

  /**
   * Fills a story_insights_row: label and value in the item's colours, and for non-header rows a
   * bar whose width is the item's share of the group's largest value.
   */
  static void bindRow(View row, StoryInsightsDetailItem item, Resources resources) {
    TextView label = (TextView) row.findViewById(R.id.story_insights_row_label);
    TextView value = (TextView) row.findViewById(R.id.story_insights_row_value);
    View bar = row.findViewById(R.id.story_insights_row_bar);
    View barSpace = row.findViewById(R.id.story_insights_row_bar_space);
    label.setText(item.labelResId);
    label.setTextColor(resources.getColor(item.titleColorResId));
    value.setText(NumberFormat.getIntegerInstance().format(item.value));
    // A header's value uses its title colour, while other rows use the description colour.
    value.setTextColor(resources.getColor(item.isHeader() ? item.titleColorResId : item.descriptionColorResId));
    if (item.isHeader()) {
      bar.setVisibility(View.GONE);
      barSpace.setVisibility(View.GONE);
      return;
    }
    float fraction = item.getBarFraction();
    bar.setVisibility(View.VISIBLE);
    barSpace.setVisibility(View.VISIBLE);
    bar.setBackgroundColor(resources.getColor(item.barColorResId));
    // The bar and its space share the row by weight, both at width 0: a fraction of 0.3 gives the
    // bar 30% and the space 70%. The fraction is expected to lie between 0 and 1.
    bar.setLayoutParams(new LinearLayout.LayoutParams(0, resources.getDimensionPixelSize(R.dimen.story_insights_bar_height), fraction));
    barSpace.setLayoutParams(new LinearLayout.LayoutParams(0, resources.getDimensionPixelSize(R.dimen.story_insights_bar_height), 1f - fraction));
  }
}
