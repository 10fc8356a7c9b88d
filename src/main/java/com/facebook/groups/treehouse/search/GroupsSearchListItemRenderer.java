/*
 * Creates and fills the list row views for group search. An integer view type, read as an ordinal
 * of GroupsSearchItemViewType, is mapped either to a result row view or to a sticky header view,
 * and bindView then puts the matching item into that view. The header height and background color
 * are read from resources once, in the constructor, and returned unchanged afterward. createView
 * and bindView must get the same view type for a given row, because bindView casts the view and
 * the item based on it.
 */
package com.facebook.groups.treehouse.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.groups.treehouse.search.models.GroupsHeaderItem;
import com.facebook.groups.treehouse.search.models.GroupsSearchItemViewType;
import com.facebook.groups.treehouse.search.models.GroupsSearchResult;
import com.facebook.groups.treehouse.search.ui.GroupsSearchItemStickyHeaderView;
import com.facebook.groups.treehouse.search.ui.GroupsSearchResultItemView;
import com.facebook.inject.InjectorLike;
import com.facebook.widget.compositeadapter.stickyheader.StickyHeaderCompositeAdapter$StickyHeaderRenderer;

import javax.inject.Inject;

public class GroupsSearchListItemRenderer implements StickyHeaderCompositeAdapter$StickyHeaderRenderer {

  private final int stickyHeaderHeight;
  private final int backgroundColor;

  /**
   * Static factory that takes the Context from the injector and passes it to the injected
   * constructor.
   */
  public static GroupsSearchListItemRenderer getInstance(final InjectorLike $injector) {
    return new GroupsSearchListItemRenderer(
        $injector.getInstance(Context.class));
  }

  @Inject
  public GroupsSearchListItemRenderer(Context context) {
    // The dimension is converted to whole pixels here, so getStickyHeaderHeight returns a
    // ready-to-use pixel count.
    stickyHeaderHeight = context.getResources().
        getDimensionPixelSize(R.dimen.groups_item_sticky_header_height);
    backgroundColor = context.getResources().getColor(R.color.groups_item_background);
  }

  @Override
  public final View createView(int viewType, ViewGroup parent) {
    // viewType must be an ordinal of GroupsSearchItemViewType, as returned by the model's
    // getItemViewType; any type other than GroupRow or Header throws.
    switch (GroupsSearchItemViewType.fromOrdinal(viewType))  {
      case GroupRow:
        return new GroupsSearchResultItemView(parent.getContext());
      case Header:
        return new GroupsSearchItemStickyHeaderView(parent.getContext());
      default:
        throw new IllegalArgumentException("Unknown view type: " + viewType);
    }
  }

  @Override
  public final void bindView(Object item, View view, int viewType, ViewGroup parent) {
    // The casts below assume the view came from createView for this same type, and that the item
    // is a GroupsHeaderItem or a GroupsSearchResult to match; any other type is left unbound and
    // nothing happens.
    GroupsSearchItemViewType type = GroupsSearchItemViewType.fromOrdinal(viewType);
    if (type == GroupsSearchItemViewType.Header) {
      ((GroupsSearchItemStickyHeaderView) view).
          setTitle(((GroupsHeaderItem) item).getHeaderText(parent.getContext()));
    } else if (type == GroupsSearchItemViewType.GroupRow)  {
      ((GroupsSearchResultItemView) view).bind((GroupsSearchResult) item);
    }
  }

  @Override
  public final int getStickyHeaderHeight() {
    return stickyHeaderHeight;
  }

  @Override
  public final int getBackgroundColor() {
    return backgroundColor;
  }
}
