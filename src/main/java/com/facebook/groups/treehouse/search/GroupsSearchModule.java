/*
 * Registers this library's dependency-injection bindings through setUpBindings when the module is
 * configured, and offers a helper that builds a search feature config using only the builder's
 * defaults.
 */
package com.facebook.groups.treehouse.search;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.search.interfaces.SearchFeatureConfig;
import com.facebook.search.interfaces.SearchFeatureConfig$Builder;

public class GroupsSearchModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    setUpBindings();
  }

  static SearchFeatureConfig createSearchFeatureConfig() {
    return new SearchFeatureConfig$Builder().build();
  }
}
