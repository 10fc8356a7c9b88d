/*
 * Creates empty footer views by inflating empty_footer_layout with attachToRoot false. The parent
 * supplies layout params, but the parent's caller is still the one that adds the view.
 */
package com.facebook.feedplugins.base.footer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.feed.ui.rowtype.FeedRowType;

final class EmptyFooterRowType extends FeedRowType {
  @Override
  public final View createView(ViewGroup parent) {
    return LayoutInflater.from(parent.getContext())
        .inflate(R.layout.empty_footer_layout, parent, false);
  }
}
