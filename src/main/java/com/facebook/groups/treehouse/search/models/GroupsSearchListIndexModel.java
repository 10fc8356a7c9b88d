/*
 * Turns search items into a sectioned list for a sticky-header adapter, with a "your groups"
 * section and an "all groups" section, each starting with its header item. setItems either starts
 * both sections fresh or, when a next page is loading, appends to the builders kept from earlier
 * calls, then replaces the index. Every count, item, header and section query is passed to that
 * index, and a section that holds only its header is left out.
 */
package com.facebook.groups.treehouse.search.models;

import com.facebook.R;
import com.facebook.widget.compositeadapter.CompositeAdapter;
import com.facebook.widget.compositeadapter.CompositeAdapter$Model;
import com.facebook.widget.itemslist.ImmutableItemsList;
import com.facebook.widget.itemslist.ImmutableItemsListIndex;
import com.facebook.widget.itemslist.StickyHeaderSectionIndexer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

public class GroupsSearchListIndexModel implements CompositeAdapter$Model, StickyHeaderSectionIndexer {

  private ImmutableItemsListIndex index;
  /**
   * Builders last across setItems calls so that next-page results are added after the earlier
   * ones; each rebuild of the index includes everything added since the last reset.
   */
  private ImmutableList.Builder<Object> yourGroupsBuilder;
  private ImmutableList.Builder<Object> allGroupsBuilder;

  /**
   * Holds the node ids (not names) of all-groups results added since the last reset, so the same
   * group is not added twice across pages.
   */
  private List<String> addedNames;

  public GroupsSearchListIndexModel() {
    index = ImmutableItemsListIndex.EMPTY;
    yourGroupsBuilder = ImmutableList.builder();
    allGroupsBuilder = ImmutableList.builder();
    addedNames = Lists.newArrayList();
  }

  public final void setItems(ImmutableList<GroupsSearchItem> results, boolean isLoadingNextPage) {

    if (!isLoadingNextPage) {
      yourGroupsBuilder = ImmutableList.builder();
      yourGroupsBuilder.add(new GroupsHeaderItem(R.string.groups_search_your_groups_header_text));

      allGroupsBuilder = ImmutableList.builder();
      allGroupsBuilder.add(new GroupsHeaderItem(R.string.groups_search_all_groups_header_text));
      addedNames = Lists.newArrayList();
    }

    // This list is local to one call, so your-groups results are de-duplicated only within this
    // batch, and an all-groups result is skipped only if a your-groups result with the same id
    // came earlier in the batch. For example, [YOUR 5, ALL 5] adds only YOUR 5, while [ALL 5, YOUR
    // 5] adds both.
    List<String> addedYourGroupsIds = Lists.newArrayList();
    for (GroupsSearchItem item : results) {
      // Each item is assumed to be a GroupsSearchResult; any other GroupsSearchItem throws
      // ClassCastException.
      GroupsSearchResult result = (GroupsSearchResult) item;
      if (result.getViewType() == GroupsSearchItemViewType.GroupRow) {
        if (result.getGroupSource() == GroupsSearchResult$GroupSource.ALL_GROUPS) {
          if (!addedYourGroupsIds.contains(result.getEdges().getNode().getId())
              && !addedNames.contains(result.getEdges().getNode().getId())) {
            allGroupsBuilder.add(result);
            addedNames.add(result.getEdges().getNode().getId());
          }
        } else if (result.getGroupSource() == GroupsSearchResult$GroupSource.YOUR_GROUPS) {
          if (!addedYourGroupsIds.contains(result.getGroupModel().getId())) {
            yourGroupsBuilder.add(result);
            addedYourGroupsIds.add(result.getGroupModel().getId());
          }
        }
      }
    }

    ImmutableList.Builder<ImmutableItemsList> sectionedItems = 
        ImmutableList.builder();
    final ImmutableList<Object> yourGroupsGroups = yourGroupsBuilder.build();
    // Greater than 1 because element 0 is always the header, so a section with no rows is left
    // out.
    if (yourGroupsGroups.size() > 1) {
      sectionedItems.add(new ImmutableItemsList(yourGroupsGroups, true));
    }

    final ImmutableList<Object> allGroups = allGroupsBuilder.build();
    if (allGroups.size() > 1) {
      sectionedItems.add(new ImmutableItemsList(allGroups, true));
    }


    // "Your groups" is added before "all groups", so when both are present it comes first.
    this.index = new ImmutableItemsListIndex(sectionedItems.build());
  }

  @Override
  public final int getCount() {
    return index.getCount();
  }

  @Override
  public final Object getItem(int position) {
    return index.getItem(position);
  }

  @Override
  public final int getItemViewType(int position) {
    // The ordinal returned here is what the renderer's fromOrdinal turns back into a view type.
    return ((GroupsSearchItem) getItem(position)).getViewType().ordinal();
  }

  @Override
  public final int getViewTypeCount() {
    // Uses the number of enum values, so every ordinal that getItemViewType can return is a valid
    // type.
    return GroupsSearchItemViewType.values().length;
  }

  @Override
  public final boolean isHeader(int position) {
    return index.isHeader(position);
  }

  @Override
  public final boolean isSticky(int position) {
    return index.isSticky(position);
  }

  @Override
  public Object[] getSections() {
    return index.getSections();
  }

  @Override
  public int getPositionForSection(int section) {
    return index.getPositionForSection(section);
  }

  @Override
  public int getSectionForPosition(int position) {
    return index.getSectionForPosition(position);
  }
}
