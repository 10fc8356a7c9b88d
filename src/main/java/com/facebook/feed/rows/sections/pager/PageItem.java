/*
 * Immutable pair held with raw types. create is the only way to build one, and its signature makes
 * sure the binder accepts the view class of the view type; the adapter's unchecked casts rely on
 * this.
 */
package com.facebook.feed.rows.sections.pager;

import android.view.View;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.ui.recyclablepager.ViewType;

/** One page of a pager row: the kind of view it shows and the binder that fills that view. */
public class PageItem {
  private final ViewType viewType;
  private final Binder binder;

  private PageItem(ViewType viewType, Binder binder) {
    this.viewType = viewType;
    this.binder = binder;
  }

  public static <V extends View> PageItem create(ViewType<V> viewType, Binder<? super V> binder) {
    return new PageItem(viewType, binder);
  }

  public final ViewType getViewType() {
    return viewType;
  }

  public final Binder getBinder() {
    return binder;
  }
}
