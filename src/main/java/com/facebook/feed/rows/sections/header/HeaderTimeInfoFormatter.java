/*
 * Contract for turning a story into the time text its header shows.
 */
package com.facebook.feed.rows.sections.header;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Builds the time line of a story's header (when it was posted, and what else the header shows
 * beside the time).
 */
public interface HeaderTimeInfoFormatter {
  String getTimeInfo(GraphQLStory story);
}
