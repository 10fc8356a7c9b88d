/*
 * A header row that stores only a string resource id and reports the Header view type.
 */
package com.facebook.groups.treehouse.search.models;

import android.content.Context;

/**
 * The heading above one source's results in the groups search list.
 */
public class GroupsHeaderItem implements GroupsSearchItem {
  private final int headerTextResId;

  public GroupsHeaderItem(int headerTextResId) {
    this.headerTextResId = headerTextResId;
  }

  public final String getHeaderText(Context context) {
    // Looked up on each call, so the text follows the given context's resources and locale.
    return context.getString(headerTextResId);
  }

  @Override
  public final GroupsSearchItemViewType getViewType() {
    return GroupsSearchItemViewType.Header;
  }
}
