/*
 * Holds the step a hideable unit is at while the feed shrinks it away after the user hides it.
 */
package com.facebook.graphql.model;

/**
 * Where a unit stands on the way out of the feed once the user hides it: VISIBLE, CONTRACTING and
 * DISAPPEARING while it animates away, HIDDEN when only the "hidden" notice shows, GONE when
 * nothing of it shows.
 */
public enum HideableUnit$StoryVisibility {
  VISIBLE,
  CONTRACTING,
  DISAPPEARING,
  HIDDEN,
  GONE
}
