/*
 * Keeps the view type given at construction and returns it unchanged from a final getter, so a
 * section's view type cannot change or be overridden.
 */
package com.facebook.groups.staticadapter;

import android.view.View;

/**
 * A section of a fixed view type; subclasses fill the view in bind.
 */
public abstract class StaticAdapter$AbstractSection<V extends View> implements StaticAdapter$Section<V> {
  private final StaticAdapter$ViewType<V> viewType;

  public StaticAdapter$AbstractSection(StaticAdapter$ViewType<V> viewType) {
    this.viewType = viewType;
  }

  @Override
  public final StaticAdapter$ViewType<V> getViewType() {
    return this.viewType;
  }
}
