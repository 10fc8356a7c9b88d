/*
 * StoryLocationView subclass with no behavior of its own; its constructor passes a null attribute
 * set to the parent.
 */
package com.facebook.feed.ui.location;

import android.content.Context;

/**
 * Location row for a profile's location. Only its construction is used (view pools, StoryLocationViewFactory);
 * its contents are bound by nothing in the program.
 */
public class StoryLocationViewProfile extends StoryLocationView {
    public StoryLocationViewProfile(Context context) {
        super(context, null);
    }
}
