/*
 * configure is empty, so installing this module adds no bindings to the injector.
 */
package com.facebook.crowdsourcing.module;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for crowdsourcing. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class CrowdsourcingModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
