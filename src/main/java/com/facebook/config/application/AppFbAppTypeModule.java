/*
 * Private module that turns one FbAppType object, passed in by its creator, into the binding for
 * that type.
 */
package com.facebook.config.application;

import com.facebook.inject.AbstractPrivateModule;

/**
 * Binds the FbAppType that the Application made; FbAppTypeModule derives the rest from it.
 */
public class AppFbAppTypeModule extends AbstractPrivateModule {
  private final FbAppType appType;

  public AppFbAppTypeModule(FbAppType appType) {
    this.appType = appType;
  }

  @Override
  protected final void configure() {
    // toInstance binds this very object, so every injection of FbAppType gets the instance that
    // was handed to the constructor.
    bind(FbAppType.class).toInstance(appType);
  }
}
