package com.facebook.common.android;

import com.facebook.inject.AbstractProvider;

/**
 * Hands out the Runtime from AndroidModule.provideRuntime through both get() and static
 * getRuntime(); no injector lookup or caching is involved.
 */
public final class RuntimeMethodAutoProvider extends AbstractProvider<Runtime> {
  @Override
  public final Runtime get() {
    return createRuntime();
  }

  private static Runtime createRuntime() {
    return AndroidModule.provideRuntime();
  }

  private static Runtime obtainRuntime() {
    return AndroidModule.provideRuntime();
  }

  public static Runtime getRuntime() {
    return obtainRuntime();
  }
}
