/*
 * Pairs a pool key with a builder so that page views can be reused by class.
 */
package com.facebook.ui.recyclablepager;

import android.content.Context;
import android.view.View;

/**
 * One kind of page view of a recyclable pager: its class keys the view pool, and createView makes
 * a new one when the pool has none.
 */
public interface ViewType<V extends View> {
  V createView(Context context);

  Class getViewClass();
}
