/*
 * Plugs the discover feature into the dependency-injection setup as a library module.
 */
package com.facebook.groups.treehouse.discover;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The discover list loader is reached through its own getInstance and nothing here is bound by
 * key, so the module adds no bindings.
 */
public class GroupsDiscoverModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
