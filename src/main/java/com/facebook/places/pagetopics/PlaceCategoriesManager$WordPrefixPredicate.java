/*
 * Tests whether a word starts with a fixed prefix; the manager applies it over a topic's words to
 * decide whether any of them matches.
 */
package com.facebook.places.pagetopics;

import com.google.common.base.Predicate;

class PlaceCategoriesManager$WordPrefixPredicate implements Predicate<String> {
  final String prefix;
  final PlaceCategoriesManager manager;

  private boolean matches(String s) {
    // Plain String.startsWith, which compares case-sensitively.
    return s.startsWith(prefix);
  }

  @Override
  public boolean apply(String s) {
    return matches(s);
  }

  PlaceCategoriesManager$WordPrefixPredicate(PlaceCategoriesManager placecategoriesmanager, String s) {
    manager = placecategoriesmanager;
    prefix = s;
  }
}
