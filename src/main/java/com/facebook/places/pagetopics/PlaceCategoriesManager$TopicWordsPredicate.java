/*
 * Decides whether a topic matches a search. Every normalized query word must be a prefix of at
 * least one of the topic's cached name words.
 */
package com.facebook.places.pagetopics;

import com.facebook.ipc.model.PageTopic;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

class PlaceCategoriesManager$TopicWordsPredicate implements Predicate<PageTopic> {
  final PlaceCategoriesManager manager;
  final ImmutableList words;

  private boolean matches(PageTopic pagetopic) {
    ImmutableList immutablelist = (ImmutableList)manager.topicWords.get(pagetopic);
    // Iterables.all stops at the first query word that matches nothing. Example: query [piz, rest]
    // matches words [pizza, restaurant] but not [pizza, bar].
    return Iterables.all(words, new PlaceCategoriesManager$TopicWordsPredicate$WordPredicate(this, immutablelist));
  }

  @Override
  public boolean apply(PageTopic pagetopic) {
    return matches(pagetopic);
  }

  PlaceCategoriesManager$TopicWordsPredicate(PlaceCategoriesManager placecategoriesmanager, ImmutableList immutablelist) {
    manager = placecategoriesmanager;
    words = immutablelist;
  }
}
