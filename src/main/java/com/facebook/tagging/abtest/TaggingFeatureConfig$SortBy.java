/*
 * Held in TaggingFeatureConfig.sortBy, which is null when the builder never set it.
 */
package com.facebook.tagging.abtest;

/**
 * The order of the people suggested while tagging: the server's default, by how often the viewer
 * communicates with them, or by how often the viewer tags them.
 */
public enum TaggingFeatureConfig$SortBy {
  DEFAULT,
  COMMUNICATION_RANK,
  TAGGING_RANK
}
