/*
 * Injector module whose configure only calls completeConfiguration and adds no bindings of its
 * own.
 */
package com.facebook.common.quickcam;

import com.facebook.inject.AbstractLibraryModule;

public class QuickCamModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    completeConfiguration();
  }
}
