/*
 * Supplies the current ProcessName by asking the single ProcessUtil held by
 * ProcessUtilMethodAutoProvider, so every path returns the name that ProcessUtil stores.
 * getProvider returns a fresh provider whose get does the same lookup.
 */
package com.facebook.common.process;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public final class ProcessNameMethodAutoProvider extends AbstractProvider<ProcessName> {
  @Override
  public final ProcessName get() {
    return ProcessUtilMethodAutoProvider.getInstance(this).getProcessName();
  }

  public static ProcessName getInstance(InjectorLike injector) {
    return ProcessUtilMethodAutoProvider.getInstance(injector).getProcessName();
  }

  public static Provider<ProcessName> getProvider(InjectorLike injector) {
    return new ProcessNameMethodAutoProvider();
  }
}
