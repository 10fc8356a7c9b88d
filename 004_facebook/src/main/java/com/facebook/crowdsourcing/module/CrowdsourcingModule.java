package com.facebook.crowdsourcing.module;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for crowdsourcing. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class CrowdsourcingModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
