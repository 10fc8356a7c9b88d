/*
 * Lets one item's logging state track each impression kind on its own, as enum keys.
 */
package com.facebook.graphql.model;

/**
 * The kinds of impression logged for a sponsored item: the first time it is shown, each later
 * time, and once it has been viewable long enough.
 */
public enum Impression$ImpressionType {
  ORIGINAL,
  SUBSEQUENT,
  VIEWABILITY
}
