/*
 * Presents the source collection reordered so that a given story comes first, followed by the
 * remaining source items in their original order. The story is matched against source items by
 * feedback id. A matching source edge is reused, and otherwise the story is wrapped in a new edge.
 * The reordered list is a snapshot, so rebuild must run again after the source changes.
 */
package com.facebook.groups.treehouse.mall;

import com.facebook.api.feed.data.ListItemCollection;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.ImmutableList;

/**
 * Wraps existing list item collection with intent to use with soft permalink.  Handles
 * arrangement of items in it's internal list by checking for existence in source list to use
 * one if available and building one if not.
 */
class SoftPermalinkListCollectionWrapper implements ListItemCollection<FeedEdge> {

  private final ListItemCollection<FeedEdge> source;
  private ImmutableList<FeedEdge> items;
  private GraphQLStory story;

  SoftPermalinkListCollectionWrapper(ListItemCollection<FeedEdge> source, GraphQLStory story) {
    this.source = source;
    this.story = story;
    rebuild();
  }

  public void setStory(GraphQLStory story) {
    this.story = story;
    rebuild();
  }

  public void rebuild() {
    ImmutableList.Builder<FeedEdge> itemsBuilder = ImmutableList.builder();
    boolean sourceContainsStory = false;
    int storyIndex = -1;
    for (int i = 0; i < source.size(); i++) {
      FeedUnit storyEdge = source.get(i).getFeedUnit();
      // With a null story nothing is prepended and items ends up as a plain copy of the source.
      if (story != null && storyEdge instanceof GraphQLStory) {
        // Candidates whose feedback id is null never match, but a non-null story must have
        // non-null feedback here.
        if (((GraphQLStory) storyEdge).getFeedback().getId() != null &&
            ((GraphQLStory) storyEdge).getFeedback().getId().equals(story.getFeedback().getId())) {
          sourceContainsStory = true;
          storyIndex = i;
          // Only the first match counts, so later items with the same id stay in the tail.
          break;
        }
      }
    }

    if (sourceContainsStory) {
      itemsBuilder.add(source.get(storyIndex));
    } else {
      if (story != null) {
        // The story is not in the source, so it gets a new edge whose other three arguments are
        // null.
        itemsBuilder.add(new FeedUnitEdge(story, null, null, null));
      }
    }

    // Example: for source [A, B, S, C] with S matching, storyIndex is 2 and items becomes [S, A,
    // B, C]; with no match, storyIndex stays -1 and every source item is kept.
    for (int i = 0; i < source.size(); i++) {
      if (i != storyIndex) {
        itemsBuilder.add(source.get(i));
      }
    }

    items = itemsBuilder.build();
  }

  // ListItemCollection impl

  @Override
  public int size() {
    return items.size();
  }

  @Override
  public FeedEdge get(int position) {
    return items.get(position);
  }
}
