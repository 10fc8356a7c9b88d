/*
 * Called by MenuBinderFactory's binder when it attaches, with the helper chosen for the feed list.
 */
package com.facebook.feed.rows.sections.header.ui;

import com.facebook.feed.ui.BaseFeedStoryMenuHelper;

/**
 * Decides, once the feed's menu helper is known, how the menu button of one story shows.
 */
public interface MenuBinderFactory$MenuConfigCallback {
  MenuBinderFactory$MenuConfig getMenuConfig(BaseFeedStoryMenuHelper menuHelper);
}
