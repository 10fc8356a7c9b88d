/*
 * Holds a feed's edges in display order and changes them as pages arrive, updates land and single
 * stories change. Every list access is synchronized on the collection, and getEdges hands out a
 * snapshot copy that callers can iterate without the lock. Matching edges are replaced in place
 * through a list iterator rather than removed and re-added, so each keeps its row position. The
 * FeedStoryIndex this collection owns routes story-id changes back into removeStories and
 * updateStories.
 */
package com.facebook.api.feed.data;

import com.facebook.api.feedcache.memory.FeedUpdate;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStory$Builder;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * The edges of a feed, in the order they are shown. An edge is known by its dedup key, so a feed
 * holds one edge per key.
 */
public class FeedUnitCollection implements ListItemCollection<FeedEdge> {
  /**
   * Marks the end of the loaded edges; rows compare against it by identity.
   */
  public static final FeedEdge SENTINEL_EDGE = new FeedUnitEdge(null, null, null, null);

  /**
   * Stands for a row that is still loading; rows compare against it by identity.
   */
  public static final FeedEdge PLACEHOLDER_EDGE = new FeedUnitEdge(null, null, null, null);

  /**
   * Guarded by this object's monitor and never handed out directly.
   */
  private final List<FeedEdge> edges = new ArrayList<FeedEdge>();
  /**
   * Built during field initialization with this collection, so the index and the collection share
   * one lifetime.
   */
  private final FeedStoryIndex storyIndex = new FeedStoryIndex(this);

  @Override
  public final synchronized int size() {
    return edges.size();
  }

  @Override
  public final synchronized FeedEdge get(int position) {
    return edges.get(position);
  }

  public final synchronized boolean isEmpty() {
    return edges.isEmpty();
  }

  public final synchronized ImmutableList<FeedEdge> getEdges() {
    // The copy is taken under the lock, so the snapshot is consistent and later changes do not
    // show in it.
    return ImmutableList.copyOf(edges);
  }

  /**
   * Adds the edges at the end, in their order. An edge whose dedup key the feed already holds
   * takes that edge's place instead, so a story that moved to a later page is not shown twice.
   */
  public final synchronized void addEdges(List<? extends FeedEdge> newEdges) {
    // Each new edge scans the whole list, so a page of n edges into a feed of m edges costs about
    // n times m key comparisons. Edges added earlier in the same page are scanned too.
    for (FeedEdge edge : newEdges) {
      String dedupKey = edge.getDedupKey();
      boolean replaced = false;
      // A keyless edge is never matched and is always appended, even if the same object is already
      // in the list.
      if (dedupKey != null) {
        for (ListIterator<FeedEdge> it = edges.listIterator(); it.hasNext(); ) {
          // Only the first edge with the key is replaced. For example, feed [a(k1), b(k2)] plus
          // page [c(k2), d(k3)] gives [a, c, d], with c in b's slot.
          if (dedupKey.equals(it.next().getDedupKey())) {
            it.set(edge);
            replaced = true;
            break;
          }
        }
      }
      if (!replaced) {
        edges.add(edge);
      }
    }
  }

  /** Puts the edge above all others, as a story just posted is shown. */
  public final synchronized void addEdgeAtTop(FeedEdge edge) {
    // No dedup check is made here, so an edge whose key is already in the feed ends up there
    // twice.
    edges.add(0, edge);
  }

  public final synchronized void clear() {
    edges.clear();
  }

  /**
   * Removes the edge with the given edge's dedup key; an edge without a key is removed only as
   * itself.
   */
  public final synchronized void removeEdge(FeedEdge edge) {
    String dedupKey = edge.getDedupKey();
    for (Iterator<FeedEdge> it = edges.iterator(); it.hasNext(); ) {
      FeedEdge current = it.next();
      // An identity match always counts, and a keyed edge also matches a different object with the
      // same key. Only the first match is removed; if nothing matches, the list is left unchanged.
      if (current == edge || (dedupKey != null && Objects.equal(dedupKey, current.getDedupKey()))) {
        it.remove();
        return;
      }
    }
  }

  /**
   * Puts each update's unit into the edge with the update's dedup key, keeping the edge's place,
   * sort key and cursor; updates whose key no edge has (or that have none) are dropped.
   */
  public final synchronized void applyUpdates(List<FeedUpdate> updates) {
    for (FeedUpdate update : updates) {
      // An update without a key cannot be placed, so it is skipped.
      if (update.dedupKey == null) {
        continue;
      }
      for (ListIterator<FeedEdge> it = edges.listIterator(); it.hasNext(); ) {
        FeedEdge current = it.next();
        if (update.dedupKey.equals(current.getDedupKey())) {
          String sortKey = null;
          String cursor = null;
          // Other FeedEdge types give no sort key or cursor to keep, so the rebuilt edge gets null
          // for both.
          if (current instanceof FeedUnitEdge) {
            sortKey = ((FeedUnitEdge) current).getSortKey();
            cursor = ((FeedUnitEdge) current).getCursor();
          }
          // Setting through the iterator keeps the position. The new edge is always a
          // FeedUnitEdge, whatever type the old one was.
          it.set(new FeedUnitEdge(update.feedUnit, update.dedupKey, sortKey, cursor));
          break;
        }
      }
    }
  }

  /** The feed's stories found by their legacy api id, for edges that have no dedup key. */
  public final FeedStoryIndex getStoryIndex() {
    return storyIndex;
  }

  final synchronized void removeStories(String legacyApiStoryId) {
    // Unlike removeEdge, this does not stop at the first hit: every edge whose story has the id is
    // removed.
    for (Iterator<FeedEdge> it = edges.iterator(); it.hasNext(); ) {
      if (holdsStory(it.next(), legacyApiStoryId)) {
        it.remove();
      }
    }
  }

  /**
   * Each edge holding the story (same legacy api id) gets the story's new content, under the
   * edge's own cache id.
   */
  final synchronized void updateStories(GraphQLStory story) {
    String legacyApiStoryId = story.getLegacyApiStoryId();
    for (ListIterator<FeedEdge> it = edges.listIterator(); it.hasNext(); ) {
      FeedEdge current = it.next();
      if (!holdsStory(current, legacyApiStoryId)) {
        continue;
      }
      // current.getFeedUnit() is not null here, because holdsStory passes only edges whose unit is
      // a GraphQLStory.
      GraphQLStory updated = GraphQLStory$Builder.from(story)
          .setCacheId(current.getFeedUnit().getCacheId())
          .build();
      String sortKey = null;
      String cursor = null;
      if (current instanceof FeedUnitEdge) {
        sortKey = ((FeedUnitEdge) current).getSortKey();
        cursor = ((FeedUnitEdge) current).getCursor();
      }
      // The edge keeps its dedup key, sort key and cursor; only its unit changes.
      it.set(new FeedUnitEdge(updated, current.getDedupKey(), sortKey, cursor));
    }
  }

  private static boolean holdsStory(FeedEdge edge, String legacyApiStoryId) {
    // A null id matches nothing. The sentinel and placeholder edges, whose unit is null, fail the
    // instanceof check, as do units that are not stories.
    return legacyApiStoryId != null
        && edge.getFeedUnit() instanceof GraphQLStory
        && legacyApiStoryId.equals(((GraphQLStory) edge.getFeedUnit()).getLegacyApiStoryId());
  }
}
