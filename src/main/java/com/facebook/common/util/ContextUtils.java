/*
 * findContextOfType walks inward along the ContextWrapper chain. resolveContext uses it to pick an
 * owner, preferring an Activity, then a Service, then the application context. getColorAttribute
 * reads one theme attribute.
 */
package com.facebook.common.util;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;

import javax.annotation.Nullable;

/**
 * Finds things through a context and the contexts it wraps.
 */
public final class ContextUtils {
  private ContextUtils() {
  }

  /** The context itself or the first one it wraps that is of the type, e.g. its Activity. */
  @Nullable
  public static <T> T findContextOfType(@Nullable Context context, Class<T> type) {
    // Each pass unwraps one level. It stops at the first match, at a context that is not a
    // wrapper, or at a wrapper whose base is itself, which would otherwise loop forever.
    while (context != null) {
      if (type.isInstance(context)) {
        return type.cast(context);
      }
      if (!(context instanceof ContextWrapper)) {
        return null;
      }
      Context base = ((ContextWrapper) context).getBaseContext();
      if (base == context) {
        return null;
      }
      context = base;
    }
    return null;
  }

  /**
   * The context to hold on to for work that outlives a view, such as binding a service: the
   * Activity or Service that the context wraps, else the application's context.
   */
  public static Context resolveContext(Context context) {
    Context owner = findContextOfType(context, Activity.class);
    if (owner == null) {
      owner = findContextOfType(context, Service.class);
    }
    if (owner != null) {
      return owner;
    }
    Context application = context.getApplicationContext();
    // Falls back to the given context itself when getApplicationContext returns null.
    return application != null ? application : context;
  }

  /** The color that the context's theme sets for the attribute; 0 when it sets none. */
  public static int getColorAttribute(Context context, int attr) {
    // The single attribute sits at index 0. recycle runs in finally, so the array is given back
    // even when getColor throws.
    TypedArray values = context.obtainStyledAttributes(new int[] {attr});
    try {
      return values.getColor(0, 0);
    } finally {
      values.recycle();
    }
  }
}
