/*
 * Inflate callback that gives each newly inflated footer view the minimum width stored on its
 * owning LazyFooterView.
 */
package com.facebook.composer.ui.footerbar;

import android.view.View;

import com.facebook.widget.LazyView$OnInflateRunner;

class LazyFooterView$1 implements LazyView$OnInflateRunner {
  final LazyFooterView footerView;

  LazyFooterView$1(LazyFooterView footerView) {
    this.footerView = footerView;
  }

  public final void onInflate(View view) {
    view.setMinimumWidth(this.footerView.minWidth);
  }
}
