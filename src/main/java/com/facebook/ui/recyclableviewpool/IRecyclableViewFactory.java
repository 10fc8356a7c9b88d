/*
 * RecyclableViewPoolManager calls this with its own Context, both to prefill a pool and when
 * obtainView finds the pool empty.
 */
package com.facebook.ui.recyclableviewpool;

import android.content.Context;
import android.view.View;

/**
 * Builds a new view of one pooled class when the pool has none to hand out.
 */
public interface IRecyclableViewFactory<V extends View> {
  V createView(Context context);
}
