/*
 * Decides whether a feed unit gets a story menu and fills that menu, asking the shared
 * BaseFeedStoryMenuHelper about each item. shouldShowMenu and addMenuItems are final entry points
 * that forward to isMenuApplicable and populateMenu. Subclasses therefore change behavior by
 * overriding those two methods, and they must keep them in step: any item populateMenu can add
 * should also make isMenuApplicable true.
 */
package com.facebook.feed.ui;

import android.view.View;

import com.facebook.fbui.popover.PopoverMenu;
import com.facebook.feed.ui.api.FeedMenuHelper$IFeedUnitMenuOptions;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

/**
 * The menu of one feed story: it is shown when any item applies, and lists the items in a fixed
 * order. Subclasses (e.g. a group's menu) add their own items by overriding both methods.
 */
public class BaseFeedStoryMenuHelper$BaseFeedStoryMenuOptions implements FeedMenuHelper$IFeedUnitMenuOptions {
  /**
   * The helper owns every rule and click action; these options only decide the order of the items.
   */
  private final BaseFeedStoryMenuHelper helper;

  public BaseFeedStoryMenuHelper$BaseFeedStoryMenuOptions(BaseFeedStoryMenuHelper helper) {
    this.helper = helper;
  }

  @Override
  public final boolean shouldShowMenu(FeedUnit feedUnit) {
    return isMenuApplicable(feedUnit);
  }

  @Override
  public final void addMenuItems(PopoverMenu popoverMenu, FeedUnit feedUnit, View view) {
    populateMenu(popoverMenu, feedUnit, view);
  }

  /**
   * True as soon as any one item applies. A non-story unit fails every check, because each helper
   * check requires a GraphQLStory.
   */
  public boolean isMenuApplicable(FeedUnit feedUnit) {
    return helper.canLike(feedUnit)
        || helper.canComment(feedUnit)
        || helper.canEditStory(feedUnit)
        || helper.canViewEditHistory(feedUnit)
        || helper.canSave(feedUnit)
        || helper.canFollow(feedUnit)
        || BaseFeedStoryMenuHelper.canDeleteStory(feedUnit);
  }

  public void populateMenu(PopoverMenu menu, FeedUnit feedUnit, View anchor) {
    // Only stories get items, which matches isMenuApplicable being false for every other unit.
    if (!(feedUnit instanceof GraphQLStory)) {
      return;
    }
    final GraphQLStory story = (GraphQLStory) feedUnit;
    if (helper.canLike(story)) {
      helper.addLikeMenuItem(menu, story);
    }
    if (helper.canComment(story)) {
      helper.addCommentMenuItem(menu, story);
    }
    if (helper.canEditStory(story)) {
      // The anchor's context is captured now, while the menu is built, and is used later when the
      // item is clicked.
      final android.content.Context context = anchor.getContext();
      menu.add(com.facebook.R.string.feed_edit_story)
          .setOnMenuItemClickListener(new android.view.MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(android.view.MenuItem item) {
              helper.editStory(story, context);
              return true;
            }
          });
    }
    if (helper.canViewEditHistory(story)) {
      final android.content.Context context = anchor.getContext();
      menu.add(com.facebook.R.string.feed_view_history)
          .setOnMenuItemClickListener(new android.view.MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(android.view.MenuItem item) {
              helper.viewEditHistory(story, context);
              return true;
            }
          });
    }
    if (helper.canSave(story)) {
      helper.addSaveMenuItem(menu, story, anchor);
    }
    // There is no canFollow check here because addFollowMenuItem makes it itself and adds nothing
    // when it fails.
    helper.addFollowMenuItem(menu, story);
    if (BaseFeedStoryMenuHelper.canDeleteStory(story)) {
      helper.addDeleteMenuItem(menu, story);
    }
  }
}
