/*
 * Library module whose configure only fetches the binder twice, binding nothing.
 */
package com.facebook.perf;

import com.facebook.inject.AbstractLibraryModule;

public class PerfModule extends AbstractLibraryModule {

  @Override
  protected void configure() {
    getBinder();
    getBinder();
  }
}
