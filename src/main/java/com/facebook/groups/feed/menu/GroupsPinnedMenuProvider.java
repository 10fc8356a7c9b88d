/*
 * Supplies the pinned story menu helper for feed lists named GROUPS_PINNED. appliesTo selects the
 * list by name and getMenuHelper returns the helper given at construction.
 */
package com.facebook.groups.feed.menu;

import com.facebook.feed.rows.core.FeedListName;
import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.rows.sections.header.MenuProvider;
import com.facebook.feed.ui.BaseFeedStoryMenuHelper;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

public class GroupsPinnedMenuProvider implements MenuProvider {
  private final BaseFeedStoryMenuHelper menuHelper;

  @Inject
  public GroupsPinnedMenuProvider(GroupsPinnedStoryMenuHelper menuHelper) {
    this.menuHelper = menuHelper;
  }

  @Override
  public final boolean appliesTo(FeedListType feedListType) {
    // Matches only the GROUPS_PINNED list name, compared by enum identity.
    return feedListType.getFeedListName() == FeedListName.GROUPS_PINNED;
  }

  @Override
  public final BaseFeedStoryMenuHelper getMenuHelper() {
    return menuHelper;
  }

  private static GroupsPinnedMenuProvider createInstance(InjectorLike injector) {
    return new GroupsPinnedMenuProvider(
        GroupsPinnedStoryMenuHelper.createInstance(injector));
  }

  /**
   * Builds a new provider on every call, with the helper taken from
   * GroupsPinnedStoryMenuHelper.createInstance.
   */
  public static GroupsPinnedMenuProvider getInstance(InjectorLike injector) {
    return createInstance(injector);
  }
}
