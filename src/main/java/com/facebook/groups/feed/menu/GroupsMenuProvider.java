/*
 * Supplies the groups story menu helper for feed lists named GROUPS. A caller tests appliesTo with
 * a list type and, when it returns true, takes the helper from getMenuHelper.
 */
package com.facebook.groups.feed.menu;

import com.facebook.feed.rows.core.FeedListName;
import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.rows.sections.header.MenuProvider;
import com.facebook.feed.ui.BaseFeedStoryMenuHelper;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

public class GroupsMenuProvider implements MenuProvider {
  private final BaseFeedStoryMenuHelper menuHelper;

  @Inject
  public GroupsMenuProvider(GroupsFeedStoryMenuHelper menuHelper) {
    this.menuHelper = menuHelper;
  }

  @Override
  public final boolean appliesTo(FeedListType feedListType) {
    // Only the list name is compared, by enum identity; other properties of the list type are
    // ignored.
    return feedListType.getFeedListName() == FeedListName.GROUPS;
  }

  @Override
  public final BaseFeedStoryMenuHelper getMenuHelper() {
    return menuHelper;
  }

  private static GroupsMenuProvider createInstance(InjectorLike injector) {
    return new GroupsMenuProvider(
        GroupsFeedStoryMenuHelper.getInstance(injector));
  }

  /**
   * Builds a new provider on every call, with the helper taken from
   * GroupsFeedStoryMenuHelper.getInstance.
   */
  public static GroupsMenuProvider getInstance(InjectorLike injector) {
    return createInstance(injector);
  }
}
