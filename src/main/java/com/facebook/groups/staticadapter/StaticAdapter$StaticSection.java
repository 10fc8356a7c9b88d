/*
 * bind does nothing, so one such section differs from another only by the view type passed to its
 * constructor.
 */
package com.facebook.groups.staticadapter;

import android.view.View;

/**
 * A section whose view shows the same thing every time, e.g. a divider or a progress bar, so
 * binding leaves it as created.
 */
public class StaticAdapter$StaticSection<V extends View> extends StaticAdapter$AbstractSection<V> {
  public StaticAdapter$StaticSection(StaticAdapter$ViewType<V> viewType) {
    super(viewType);
  }

  @Override
  public void bind(V view) {
  }
}
