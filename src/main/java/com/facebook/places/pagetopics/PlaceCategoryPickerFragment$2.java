/*
 * Reads the fragment's categoriesManager on every call and returns the size of the list
 * getChildTopics gives for the topic. Nothing is cached, so the count follows the manager's
 * current data.
 */
package com.facebook.places.pagetopics;

import com.facebook.ipc.model.PageTopic;
import com.google.common.base.Function;

/**
 * The ordering key of a child in a browse subtitle: how many categories it holds itself, so the
 * broadest children are named first.
 */
class PlaceCategoryPickerFragment$2 implements Function<PageTopic, Integer> {
  final PlaceCategoryPickerFragment fragment;

  PlaceCategoryPickerFragment$2(PlaceCategoryPickerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Integer apply(PageTopic topic) {
    return fragment.categoriesManager.getChildTopics(topic).size();
  }
}
