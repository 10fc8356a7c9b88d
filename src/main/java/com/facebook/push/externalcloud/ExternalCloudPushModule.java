/*
 * An injection module whose configure is empty, so loading it adds no bindings; callers reach this
 * package's selectors through their static getInstance methods.
 */
package com.facebook.push.externalcloud;

import com.facebook.inject.AbstractLibraryModule;

/**
 * This package's classes are reached through their own getInstance and nothing here is bound by
 * key, so the module adds no bindings; it is listed for the main process and loaded with the
 * others.
 */
public class ExternalCloudPushModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
