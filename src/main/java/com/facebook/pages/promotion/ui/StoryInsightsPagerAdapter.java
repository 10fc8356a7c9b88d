/*
 * Turns each group of insights items into one page by building a vertical LinearLayout and filling
 * a fresh story_insights_row per item through StoryInsightsAdapter.bindRow. The page view itself
 * serves as the pager's key object, which is what isViewFromObject compares.
 */
package com.facebook.pages.promotion.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.pages.promotion.model.StoryInsightsDetailItem;
import com.google.common.collect.ImmutableList;

/**
 * Shows each group of insights rows (reach, clicks, actions) as one page.
 */
public class StoryInsightsPagerAdapter extends PagerAdapter {
  private final Context context;
  private final LayoutInflater layoutInflater;
  private ImmutableList<ImmutableList<StoryInsightsDetailItem>> pages = ImmutableList.of();

  public StoryInsightsPagerAdapter(Context context, LayoutInflater layoutInflater) {
    this.context = context;
    this.layoutInflater = layoutInflater;
  }

  /**
   * Does not notify; after notifyDataSetChanged, getItemPosition makes the pager rebuild every
   * page.
   */
  public final void setPages(ImmutableList<ImmutableList<StoryInsightsDetailItem>> pages) {
    this.pages = pages;
  }

  @Override
  public int getCount() {
    return pages.size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // A page is built from scratch each time, with no view reuse between pages.
    LinearLayout page = new LinearLayout(context);
    page.setOrientation(LinearLayout.VERTICAL);
    int padding = context.getResources().getDimensionPixelSize(R.dimen.story_insights_list_padding);
    // The bottom is left unpadded; only the top and sides get the list padding.
    page.setPadding(padding, padding, padding, 0);
    for (StoryInsightsDetailItem item : pages.get(position)) {
      View row = layoutInflater.inflate(R.layout.story_insights_row, page, false);
      StoryInsightsAdapter.bindRow(row, item, context.getResources());
      page.addView(row);
    }
    // The page must be added to the container and returned as the key, because isViewFromObject
    // and destroyItem treat that key as the view.
    container.addView(page);
    return page;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public int getItemPosition(Object object) {
    // Pages are rebuilt whenever the groups change.
    return POSITION_NONE;
  }
}
