package com.facebook.groups.treehouse.groupsstore;

import android.content.res.Resources;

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
   * The subscription and executor are supplied per call. The caches, query executor, resources,
   * preferences and display utility come from the injector each time create is called.
   */
  public final GroupsDeltaSync create(
      Subscription<OrderedGroup> subscription,
      ExecutorService executor) {
    return new GroupsDeltaSync(
        subscription,
        executor,
        (GroupsDiskCache) GroupsDiskCache.getInstance(this),
        (GroupsSyncInfoCache) GroupsSyncInfoCache.getInstance(this),
        (GraphQLQueryExecutor) GraphQLQueryExecutor.getInstance(this),
        (Resources) ResourcesMethodAutoProvider.getResources(this),
        (FbSharedPreferences) FbSharedPreferencesImpl.getInstance(this),
        (DisplayUtil) DisplayUtil.getInstance(this));
  }
}
