/*
 * Holds an item view's title, detail and link children, found by id once when the container is
 * built, so binding doesn't search the view tree again.
 */
package com.facebook.feed.ui.itemlistfeedunits.neko;

import android.view.View;
import android.widget.TextView;

import com.facebook.R;

/**
 * The child views of a digital good item, looked up once from its layout: the good's title, the
 * detail line under it and the link text.
 */
public class DigitalGoodFeedUnitItemView$ViewContainer {
  public final TextView titleText;
  public final View detailView;
  public final TextView linkText;

  public DigitalGoodFeedUnitItemView$ViewContainer(DigitalGoodFeedUnitItemView view) {
    // The item's layout must already be in place. A missing id gives null, and a view that is not
    // a TextView at a TextView id fails the cast.
    this.titleText = (TextView) view.findViewById(R.id.digital_good_title);
    this.detailView = view.findViewById(R.id.digital_good_detail);
    this.linkText = (TextView) view.findViewById(R.id.digital_good_link);
  }
}
