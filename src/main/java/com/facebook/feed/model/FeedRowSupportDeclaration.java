/*
 * Contract for a module that adds its row types to a ListItemRowController in one registration
 * call.
 */
package com.facebook.feed.model;

import com.facebook.feed.ui.controllers.ListItemRowController;

/**
 * A set of feed row types, and the controllers that pick one for a feed item, registered with the
 * row controller when it is built.
 */
public interface FeedRowSupportDeclaration {
  void registerRowTypes(ListItemRowController listItemRowController);
}
