/*
 * Keeps one ProcessUtil built when the class loads. Both the injector-facing get and the static
 * getInstance return it, so its stored process name is shared by all callers.
 */
package com.facebook.common.process;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

public final class ProcessUtilMethodAutoProvider extends AbstractProvider<ProcessUtil> {
  private static final ProcessUtil INSTANCE = new ProcessUtil();

  @Override
  public final ProcessUtil get() {
    return INSTANCE;
  }

  /**
   * One ProcessUtil serves the whole process.
   */
  public static ProcessUtil getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
