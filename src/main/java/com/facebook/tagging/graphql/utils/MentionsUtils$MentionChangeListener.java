/*
 * The callback carries no arguments, so what changed must be read from the text itself.
 */
package com.facebook.tagging.graphql.utils;

/**
 * Told whenever the mentions of a text may have changed.
 */
public interface MentionsUtils$MentionChangeListener {
  void onMentionChanged();
}
