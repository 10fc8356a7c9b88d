/*
 * A single factory method that builds a new view of type V for the given parent.
 */
package com.facebook.groups.staticadapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the views of one kind of row; adapters give each kind its own view type id.
 */
public interface StaticAdapter$ViewType<V extends View> {
  V createView(ViewGroup parent);
}
