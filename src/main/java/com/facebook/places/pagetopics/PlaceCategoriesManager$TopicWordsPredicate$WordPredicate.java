/*
 * Tests one query word against a fixed list of a topic's words. The topic predicate applies it to
 * every query word, so each one must prefix some word of the topic.
 */
package com.facebook.places.pagetopics;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

class PlaceCategoriesManager$TopicWordsPredicate$WordPredicate implements Predicate<String> {
  final ImmutableList words;
  final PlaceCategoriesManager$TopicWordsPredicate topicPredicate;

  private boolean matches(String s) {
    // Passes through the enclosing predicate to the manager's any-word prefix check, so an empty
    // word list always gives false.
    return topicPredicate.manager.wordStartsWithAny(s, words);
  }

  @Override
  public boolean apply(String s) {
    return matches(s);
  }

  PlaceCategoriesManager$TopicWordsPredicate$WordPredicate(PlaceCategoriesManager$TopicWordsPredicate placecategoriesmanager_topicwordspredicate, ImmutableList immutablelist) {
    topicPredicate = placecategoriesmanager_topicwordspredicate;
    words = immutablelist;
  }
}
