package com.facebook.resources;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.inject.AbstractLibraryModule;

public class FbResourcesModule extends AbstractLibraryModule {

  @Override
  protected final void configure() {
    getBinder();
  }

  /**
   * Retrieves the "base" Android Resources object for the given context: the one supplied by the
   * context if it implements {@link HasBaseResourcesAccess}, otherwise the context's own
   * resources.
   *
   * @param context  context from which to retrieve Resources/Base resources
   * @return base Android Resources object
   */
  @BaseResources
  static Resources provideBaseResources(Context context) {
    // Contexts implementing HasBaseResourcesAccess supply their base Resources directly. Every
    // other context falls back to getResources().
    return !(context instanceof HasBaseResourcesAccess)
        ? context.getResources()
        : ((HasBaseResourcesAccess)context).getBaseResources();
  }
}
