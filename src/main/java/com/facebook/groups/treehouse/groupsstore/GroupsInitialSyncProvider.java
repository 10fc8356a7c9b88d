/*
 * Assisted factory that builds a GroupsInitialSync from a caller-supplied subscription and
 * executor plus the other dependencies looked up through the injector.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.util.injectable.DisplayUtil;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.groups.treehouse.groupsstore.common.Subscription;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

import java.util.concurrent.ExecutorService;

public class GroupsInitialSyncProvider extends AbstractAssistedProvider<GroupsInitialSync> {
    /**
     * Creates a new instance on every call, so each subscription and executor pair gets its own
     * sync state.
     */
    public final GroupsInitialSync create(Subscription<OrderedGroup> subscription, ExecutorService executorService) {
        return new GroupsInitialSync(subscription, executorService, GroupsDiskCache.getInstance(this), GroupsSyncInfoCache.getInstance(this), GraphQLQueryExecutor.getInstance(this), ResourcesMethodAutoProvider.getResources(this), FbSharedPreferencesImpl.getInstance(this), DisplayUtil.getInstance(this));
    }
}
