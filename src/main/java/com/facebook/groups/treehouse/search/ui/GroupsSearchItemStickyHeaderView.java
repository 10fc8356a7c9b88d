/*
 * Header row for the search list: a vertically centered title with a fixed minimum height and the
 * list's horizontal padding.
 */
package com.facebook.groups.treehouse.search.ui;

import android.content.Context;
import android.view.Gravity;

import com.facebook.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.CustomLinearLayout;

public class GroupsSearchItemStickyHeaderView extends CustomLinearLayout {
  private final FbTextView titleView;

  public GroupsSearchItemStickyHeaderView(Context context) {
    super(context, null);
    setContentView(R.layout.groups_item_sticky_header);
    titleView = (FbTextView) findViewById(R.id.groups_item_header_title);
    setMinimumHeight(context.getResources().getDimensionPixelOffset(
      R.dimen.groups_item_header_height));
    setGravity(Gravity.CENTER_VERTICAL);
    int horizontalPadding = getResources().getDimensionPixelSize(
      R.dimen.groups_search_list_horizontal_padding);
    // Only the left and right padding are replaced; the top and bottom padding from the layout are
    // kept.
    setPadding(horizontalPadding, getPaddingTop(), horizontalPadding, getPaddingBottom());
  }

  public final void setTitle(String title) {
    titleView.setText(title);
  }
}
