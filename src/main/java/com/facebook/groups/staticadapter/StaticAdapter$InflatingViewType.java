/*
 * Creates each view by inflating one layout resource with the parent's context.
 */
package com.facebook.groups.staticadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A view type whose views are inflated from one layout.
 */
public class StaticAdapter$InflatingViewType<V extends View> implements StaticAdapter$ViewType<V> {
  private final int layoutResId;

  public StaticAdapter$InflatingViewType(int layoutResId) {
    this.layoutResId = layoutResId;
  }

  @SuppressWarnings("unchecked")
  @Override
  public V createView(ViewGroup parent) {
    // Inflated against the parent but not attached to it; the cast is unchecked, so a layout root
    // that is not a V fails only where the caller uses it as one.
    return (V) LayoutInflater.from(parent.getContext()).inflate(this.layoutResId, parent, false);
  }
}
