/*
 * Stateless static bridge: get calls GroupsSearchModule.createSearchFeatureConfig anew each time
 * and passes its result straight through.
 */
package com.facebook.groups.treehouse.search;

import com.facebook.search.interfaces.SearchFeatureConfig;

/**
 * Supplies the search feature config from GroupsSearchModule's factory method.
 */
public final class SearchFeatureConfigMethodAutoProvider {
  private SearchFeatureConfigMethodAutoProvider() {
  }

  public static SearchFeatureConfig get() {
    return GroupsSearchModule.createSearchFeatureConfig();
  }
}
