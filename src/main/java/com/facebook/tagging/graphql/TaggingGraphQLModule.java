/*
 * A library module whose configure only calls completeConfiguration, adding no bindings here.
 */
package com.facebook.tagging.graphql;

import com.facebook.inject.AbstractLibraryModule;

public class TaggingGraphQLModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    completeConfiguration();
  }
}
