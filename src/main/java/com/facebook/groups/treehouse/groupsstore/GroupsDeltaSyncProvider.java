/*
 * Assisted provider that builds a GroupsDeltaSync from a caller-supplied subscription and
 * executor, with every other dependency obtained through the injector.
 */
package com.facebook.groups.treehouse.groupsstore;


import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.util.injectable.DisplayUtil;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.groups.treehouse.groupsstore.common.Subscription;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

import java.util.concurrent.ExecutorService;

public class GroupsDeltaSyncProvider
    extends AbstractAssistedProvider<GroupsDeltaSync> {

  /**
   * The executor chosen here is where both result observers run, including their cache writes.
   */
  public final GroupsDeltaSync create(
      Subscription<OrderedGroup> subscription,
      ExecutorService executor) {
    return new GroupsDeltaSync(
        subscription,
        executor,
        GroupsDiskCache.getInstance(this),
        GroupsSyncInfoCache.getInstance(this),
        GraphQLQueryExecutor.getInstance(this),
        ResourcesMethodAutoProvider.getResources(this),
        (FbSharedPreferences) FbSharedPreferencesImpl.getInstance(this),
        DisplayUtil.getInstance(this));
  }
}
