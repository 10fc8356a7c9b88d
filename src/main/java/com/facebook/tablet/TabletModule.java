/*
 * Binds the tablet flag as a context-scoped value read from the is_tablet boolean resource of the
 * given Context, and registers its bindings through bindAll.
 */
package com.facebook.tablet;

import android.content.Context;

import com.facebook.R;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.ContextScoped;

public class TabletModule extends AbstractLibraryModule {
  @ContextScoped
  @IsTablet
  static Boolean isTablet(Context context) {
    return context.getResources().getBoolean(R.bool.is_tablet);
  }

  @Override
  protected final void configure() {
    bindAll();
  }
}
