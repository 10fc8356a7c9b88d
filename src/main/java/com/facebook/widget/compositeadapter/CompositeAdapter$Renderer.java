/*
 * createView builds an empty view for a type; bindView fills it, or a recycled view of that type,
 * with an item.
 */
package com.facebook.widget.compositeadapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes and fills the views of a CompositeAdapter's rows, by view type.
 */
public interface CompositeAdapter$Renderer {
  View createView(int viewType, ViewGroup parent);

  void bindView(Object item, View view, int viewType, ViewGroup parent);
}
