/*
 * Pair of drawable resource ids for one background position, picked by the story's nesting level.
 */
package com.facebook.groups.treehouse.feed.rows;

/**
 * The background of one row position: one resource for top-level stories, another for nested ones.
 */
class TreehouseRowsBackgroundStyler$BackgroundResources {
  private final int topLevelResourceId;
  private final int nestedResourceId;

  TreehouseRowsBackgroundStyler$BackgroundResources(int topLevelResourceId, int nestedResourceId) {
    this.topLevelResourceId = topLevelResourceId;
    this.nestedResourceId = nestedResourceId;
  }

  int getResourceId(int nestingLevel) {
    // Level zero and any negative level take the top-level resource; level 1 or 2, for example,
    // takes the nested one.
    return nestingLevel <= 0 ? topLevelResourceId : nestedResourceId;
  }
}
