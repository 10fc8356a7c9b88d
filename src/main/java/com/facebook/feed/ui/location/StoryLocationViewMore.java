/*
 * StoryLocationView subclass that adds nothing of its own and passes a null attribute set to the
 * parent constructor.
 */
package com.facebook.feed.ui.location;

import android.content.Context;

/**
 * Location row that leads to the story's further locations. Only its construction is used (view pools, StoryLocationViewFactory);
 * its contents are bound by nothing in the program.
 */
public class StoryLocationViewMore extends StoryLocationView {
    public StoryLocationViewMore(Context context) {
        super(context, null);
    }
}
