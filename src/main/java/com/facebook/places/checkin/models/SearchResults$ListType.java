/*
 * A single-value layout choice, so code that switches on it has only TRADITIONAL to handle.
 */
package com.facebook.places.checkin.models;

/**
 * How the place picker lays out its search results; the traditional list is the one the app has.
 */
public enum SearchResults$ListType {
  TRADITIONAL,
}
