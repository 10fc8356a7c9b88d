/*
 * Injection module for the protocol package; it declares no bindings of its own.
 */
package com.facebook.graphql.protocol;

import com.facebook.inject.AbstractLibraryModule;

public class GraphQLProtocolModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    completeConfiguration();
  }
}
