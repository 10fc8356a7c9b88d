/*
 * Decides the menu config for one flash post's explanation row by asking the definition's
 * FeedStoryUtil whether the story can show a menu. The callback is bound to a single story when it
 * is built, and reads feedStoryUtil from the definition on each call.
 */
package com.facebook.feed.rows.sections.header;

import com.facebook.feed.rows.sections.header.ui.MenuBinderFactory$MenuConfig;
import com.facebook.feed.rows.sections.header.ui.MenuBinderFactory$MenuConfigCallback;
import com.facebook.feed.ui.BaseFeedStoryMenuHelper;
import com.facebook.graphql.model.GraphQLStory;

/**
 * The explanation row carries the story's menu (the row shows the social context, so the menu
 * goes with it) whenever the story may show one.
 */
class FlashPostExplanationPartDefinition$2 implements MenuBinderFactory$MenuConfigCallback {
  private final FlashPostExplanationPartDefinition definition;
  private final GraphQLStory story;

  FlashPostExplanationPartDefinition$2(FlashPostExplanationPartDefinition definition, GraphQLStory story) {
    this.definition = definition;
    this.story = story;
  }

  @Override
  public final MenuBinderFactory$MenuConfig getMenuConfig(BaseFeedStoryMenuHelper menuHelper) {
    // Passes the story as both arguments with true as the flag, the same call the regular
    // explanation row makes; the result is only ever CLICKABLE or HIDDEN.
    return definition.feedStoryUtil.canShowMenu(story, story, menuHelper, true)
        ? MenuBinderFactory$MenuConfig.CLICKABLE
        : MenuBinderFactory$MenuConfig.HIDDEN;
  }
}
