/*
 * Gives a topic's display name as a Guava Function, which the manager wraps in a natural Ordering
 * to sort topics alphabetically by name.
 */
package com.facebook.places.pagetopics;

import com.facebook.ipc.model.PageTopic;
import com.google.common.base.Function;

class PlaceCategoriesManager$DisplayNameFunction implements Function<PageTopic, String> {
  final PlaceCategoriesManager manager;

  PlaceCategoriesManager$DisplayNameFunction(PlaceCategoriesManager placecategoriesmanager) {
    manager = placecategoriesmanager;
  }

  @Override
  public String apply(PageTopic pagetopic) {
    return pagetopic.displayName;
  }
}
