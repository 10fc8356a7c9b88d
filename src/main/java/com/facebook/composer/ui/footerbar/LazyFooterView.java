/*
 * Wraps a ViewStub-backed lazy view and pairs it with a minimum width that the inflate callback
 * applies; it hides the view only if it has already been inflated.
 */
package com.facebook.composer.ui.footerbar;

import android.view.View;
import android.view.ViewStub;

import com.facebook.widget.LazyView;

public class LazyFooterView<V extends View> {
  private LazyView<V> lazyView;
  final int minWidth;


  public LazyFooterView(final ViewStub viewStub, final int minWidth) {
    super();
    this.minWidth = minWidth;
    this.lazyView =
        new LazyView<V>(viewStub, new LazyFooterView$1(this));
  }

  public final V getView() {
    return lazyView.getView();
  }

  public final void hideIfInflated() {
    if (lazyView.isInflated()) {
      lazyView.getView().setVisibility(View.GONE);
    }
  }
}
