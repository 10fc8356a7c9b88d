/*
 * Lists the page story kinds GraphQLStory keeps. It parcels the kind by ordinal, so reordering
 * these constants changes what restored stories read back.
 */
package com.facebook.graphql.model;

/**
 * What kind of page story a story is, as page promotion and the story header tell them apart;
 * UNSET when it is none of these.
 */
public enum GraphQLStory$PageStoryType {
  UNSET,
  NCPP,
  GROUPER,
  GROUPER_ATTACHED_STORY,
  PAGE_LIKE
}
