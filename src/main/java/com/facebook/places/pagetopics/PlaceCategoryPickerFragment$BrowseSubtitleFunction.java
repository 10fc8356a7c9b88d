/*
 * Builds the subtitle shown under a category while browsing: a separated list of up to three of
 * its children, in the fragment's topic ordering. The row for the current parent category and any
 * childless topic get no subtitle.
 */
package com.facebook.places.pagetopics;

import com.facebook.common.util.SeparatedSpannableStringBuilder;
import com.facebook.ipc.model.PageTopic;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

class PlaceCategoryPickerFragment$BrowseSubtitleFunction implements Function<PageTopic, Optional<String>> {
  final PlaceCategoryPickerFragment fragment;

  PlaceCategoryPickerFragment$BrowseSubtitleFunction(PlaceCategoryPickerFragment placecategorypickerfragment) {
    fragment = placecategorypickerfragment;
  }

  @Override
  public Optional<String> apply(PageTopic topic) {
    // The parent appears as the first row of its own level, and its children are already listed
    // below it.
    if (fragment.parentCategory.isPresent() && fragment.parentCategory.get().id == topic.id) {
      return Optional.absent();
    }
    ImmutableList<PageTopic> children = fragment.categoriesManager.getChildTopics(topic);
    if (children.isEmpty()) {
      return Optional.absent();
    }
    ImmutableList<PageTopic> sortedChildren = fragment.topicOrdering.immutableSortedCopy(children);
    SeparatedSpannableStringBuilder builder = new SeparatedSpannableStringBuilder();
    // Lists at most the first three child categories.
    for (PageTopic child : sortedChildren.subList(0, Math.min(3, sortedChildren.size()))) {
      builder.appendWithSeparator(child.displayName);
    }
    return Optional.of(builder.toString());
  }
}
