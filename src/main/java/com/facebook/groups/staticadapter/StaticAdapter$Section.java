/*
 * bind takes a view of type V, the type the section's own view type creates.
 */
package com.facebook.groups.staticadapter;

import android.view.View;

/**
 * One row of a static adapter: the kind of view it needs, and how it fills that view.
 */
public interface StaticAdapter$Section<V extends View> {
  StaticAdapter$ViewType<V> getViewType();

  void bind(V view);
}
