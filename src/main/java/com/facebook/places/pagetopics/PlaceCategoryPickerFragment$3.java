/*
 * Builds a search result's subtitle by looking up each of the topic's parent ids in the fragment's
 * categoriesManager. It joins the display names it finds, in parentIds order, with the builder's
 * separator.
 */
package com.facebook.places.pagetopics;

import com.facebook.ipc.model.PageTopic;
import com.facebook.common.util.SeparatedSpannableStringBuilder;
import com.google.common.base.Function;
import com.google.common.base.Optional;

/**
 * The subtitle of a search result: the names of the categories it falls under, none for a
 * top-level category.
 */
class PlaceCategoryPickerFragment$3 implements Function<PageTopic, Optional<String>> {
  final PlaceCategoryPickerFragment fragment;

  PlaceCategoryPickerFragment$3(PlaceCategoryPickerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Optional<String> apply(PageTopic topic) {
    SeparatedSpannableStringBuilder builder = new SeparatedSpannableStringBuilder();
    for (Long parentId : topic.parentIds) {
      Optional<PageTopic> parent = fragment.categoriesManager.getTopicById(parentId);
      // Ids the manager does not know are skipped silently, so a topic whose parents are all
      // unknown also gets no subtitle.
      if (parent.isPresent()) {
        builder.appendWithSeparator(parent.get().displayName);
      }
    }
    return builder.length() == 0 ? Optional.<String>absent() : Optional.of(builder.toString());
  }
}
