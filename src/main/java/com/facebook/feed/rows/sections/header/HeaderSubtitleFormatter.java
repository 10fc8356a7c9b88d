/*
 * Contract for building a story header's subtitle text from a story and a time string the caller
 * has already formatted.
 */
package com.facebook.feed.rows.sections.header;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Builds the line under a story header's title from the story and its formatted time.
 */
public interface HeaderSubtitleFormatter {
  CharSequence getSubtitle(GraphQLStory story, String time);

  /** The same subtitle with extra spacing between its parts. */
  CharSequence getSpacedSubtitle(GraphQLStory story, String time);
}
