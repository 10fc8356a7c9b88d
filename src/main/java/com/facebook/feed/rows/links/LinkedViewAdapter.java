/*
 * Binders call it on bind and on unbind, so a row must map to one view.
 */
package com.facebook.feed.rows.links;

import android.view.View;

/** Picks, in a row's view, the view that a link binder makes clickable. */
public interface LinkedViewAdapter {
  View getLinkedView(View view);
}
