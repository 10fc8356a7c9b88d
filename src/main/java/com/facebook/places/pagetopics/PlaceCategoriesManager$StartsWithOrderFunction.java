/*
 * Gives each topic a sort key of 0 when its first normalized name word starts with a given prefix
 * and 1 otherwise. A natural Ordering on this key puts those topics ahead of the rest.
 */
package com.facebook.places.pagetopics;

import com.facebook.ipc.model.PageTopic;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

class PlaceCategoriesManager$StartsWithOrderFunction implements Function<PageTopic, Integer> {
  final String prefix;
  final PlaceCategoriesManager manager;

  private Integer rank(PageTopic pagetopic) {
    ImmutableList immutablelist = (ImmutableList)manager.topicWords.get(pagetopic);
    int i;
    // Reads the word list cached by the manager, and a topic with no words gets 1. Example: prefix
    // "caf" with words [cafe, bar] gives 0, and words [bar, cafe] give 1.
    if (!immutablelist.isEmpty() && ((String)immutablelist.get(0)).startsWith(prefix)) {
      i = 0;
    } else {
      i = 1;
    }
    return Integer.valueOf(i);
  }

  @Override
  public Integer apply(PageTopic pagetopic) {
    return rank(pagetopic);
  }

  PlaceCategoriesManager$StartsWithOrderFunction(PlaceCategoriesManager placecategoriesmanager, String s) {
    manager = placecategoriesmanager;
    prefix = s;
  }
}
