/*
 * An injector module whose configure adds nothing, so installing it leaves the injector's bindings
 * unchanged.
 */
package com.facebook.composer.targetselection;

import com.facebook.inject.AbstractLibraryModule;

/**
 * This app holds no injectable classes of this package, so the module adds no bindings; it is
 * listed for the main process and is loaded with the others.
 */
public class ComposerTargetSelectionModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
