/*
 * Marks a feed menu helper as a view click listener; it adds no members.
 */
package com.facebook.feed.ui.api;

import android.view.View;

public interface FeedMenuHelper extends View.OnClickListener {
}
