/*
 * A vertical row showing one search result, inflated from a layout, at least as tall as the item
 * header and with matching horizontal padding. bind takes the name from the group model when there
 * is one; otherwise it takes the name from the edge's node and the subtext from the edge.
 */
package com.facebook.groups.treehouse.search.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.facebook.R;
import com.facebook.groups.treehouse.search.models.GroupsSearchResult;
import com.facebook.groups.treehouse.search.protocol.FetchGroupsSearchResultsInterfaces$GroupsSearchQuery$SearchResults$Edges;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.CustomLinearLayout;
import com.google.common.base.Strings;

/**
 * A group row of the groups search list: the group's name, and under it the search result's
 * subtext when the result came from the all-groups search.
 */
public class GroupsSearchResultItemView extends CustomLinearLayout {
  private final FbTextView nameView;
  private final FbTextView subtextView;

  public GroupsSearchResultItemView(Context context) {
    super(context, null);
    setOrientation(VERTICAL);
    setContentView(R.layout.groups_search_result_item);
    nameView = (FbTextView) findViewById(R.id.groups_search_result_name);
    subtextView = (FbTextView) findViewById(R.id.groups_search_result_subtext);
    setMinimumHeight(context.getResources().getDimensionPixelOffset(
        R.dimen.groups_item_header_height));
    setGravity(Gravity.CENTER_VERTICAL);
    setBackgroundColor(context.getResources().getColor(R.color.groups_item_background));
    int horizontalPadding = getResources().getDimensionPixelSize(
        R.dimen.groups_search_list_horizontal_padding);
    // Only left and right padding are set; top and bottom keep what the layout gave.
    setPadding(horizontalPadding, getPaddingTop(), horizontalPadding, getPaddingBottom());
  }

  public final void bind(GroupsSearchResult result) {
    // Starting at null clears any subtext left on a reused row by an earlier bind.
    String subtext = null;
    if (result.getGroupModel() != null) {
      nameView.setText(result.getGroupModel().getName());
    } else {
      FetchGroupsSearchResultsInterfaces$GroupsSearchQuery$SearchResults$Edges edge = result.getEdges();
      // A missing node leaves the name empty. The edge itself must be non-null whenever the result
      // has no group model.
      nameView.setText(edge.getNode() != null ? edge.getNode().getName() : null);
      subtext = edge.getSubtext();
    }
    subtextView.setText(subtext);
    // Empty subtext hides the line just as null does, so no blank line is left under the name.
    subtextView.setVisibility(Strings.isNullOrEmpty(subtext) ? View.GONE : View.VISIBLE);
  }
}
