/*
 * processMentions calls this once for each mention whose id it can parse, in the order the
 * mentions appear in the text.
 */
package com.facebook.tagging.graphql.utils;

/**
 * Told of each mention that MentionsUtils.processMentions finds: start and end bound the plain
 * text before the mention, id and name are the mention's.
 */
public interface MentionsUtils$SpanFoundCallback {
  void onSpanFound(int start, int end, long id, String name);
}
