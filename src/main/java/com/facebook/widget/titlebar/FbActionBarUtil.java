/*
 * Reads the windowActionBar attribute from the injected Context's theme on every call, so the
 * answer follows that context's theme. getInstance builds a new instance on each call, using the
 * injector's Context.
 */
package com.facebook.widget.titlebar;

import android.content.Context;
import android.content.res.TypedArray;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Tells whether screens get the platform action bar, from the app theme's windowActionBar; those
 * that don't draw their own title bar.
 */
public class FbActionBarUtil {
  private final Context context;

  public static FbActionBarUtil getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  private static FbActionBarUtil createInstance(InjectorLike injector) {
    return new FbActionBarUtil(injector.getInstance(Context.class));
  }

  @Inject
  public FbActionBarUtil(Context context) {
    this.context = context;
  }

  public final boolean isActionBarEnabled() {
    TypedArray attributes =
        context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowActionBar});
    try {
      // A theme without the attribute gives false; the finally block recycles the TypedArray even
      // if reading throws.
      return attributes.getBoolean(0, false);
    } finally {
      attributes.recycle();
    }
  }
}
