/*
 * Declares the callback LazyView runs once on its freshly inflated view.
 */
package com.facebook.widget;

import android.view.View;

/**
 * Sets up a lazily inflated view right after its inflation.
 */
public interface LazyView$OnInflateRunner {
  void onInflate(View view);
}
