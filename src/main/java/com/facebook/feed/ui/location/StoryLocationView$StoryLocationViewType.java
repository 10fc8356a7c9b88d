/*
 * Plain enum of three constants, with no fields or behavior.
 */
package com.facebook.feed.ui.location;

/**
 * The kinds of location row StoryLocationViewFactory builds: a profile's location, a place, and the
 * row that leads to more locations.
 */
public enum StoryLocationView$StoryLocationViewType {
    PROFILE,
    PLACE,
    MORE
}
