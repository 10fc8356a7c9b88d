/*
 * An injector-managed singleton Mutations subclass for discover rows, keyed by each row's node id.
 * getInstance builds the single instance once, inside the singleton scope, and passes the default
 * Android thread util to the base class. getKey casts each fetched result to a row and returns its
 * node's id.
 */
package com.facebook.groups.treehouse.discover.protocol;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.groups.widget.discoverrow.protocol.DiscoverRowDataModels$DiscoverRowDataModel;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.mutations.Mutations;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GroupJoinStateMutations extends Mutations {
    private static volatile GroupJoinStateMutations instance;

    /**
     * Double-checked locking, with a volatile field, creates the instance at most once. A null
     * injector creates nothing, so this returns null until a non-null injector has been passed.
     */
    public static GroupJoinStateMutations getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (GroupJoinStateMutations.class) {
                if (instance == null && injector != null) {
                    // Build the singleton inside the singleton scope.
                    ScopeSet scopeSet = ScopeSet.get();
                    // Scopes are entered in order (scope set, then SingletonScope) and left in
                    // reverse order in the finally blocks, so a failure in createInstance still
                    // restores both.
                    byte previousScope = scopeSet.push();
                    try {
                        InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injector.getInjector());
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restore(previousScope);
                    }
                }
            }
        }
        return instance;
    }

    private static GroupJoinStateMutations createInstance(InjectorLike injector) {
        return new GroupJoinStateMutations(DefaultAndroidThreadUtil.getInstance(injector));
    }

    @Override
    protected final String getKey(Object fetchResult) {
        // The base class passes the fetched result untyped. It must be a DiscoverRowDataModel, or
        // this cast throws.
        DiscoverRowDataModels$DiscoverRowDataModel row = (DiscoverRowDataModels$DiscoverRowDataModel) fetchResult;
        return getNodeId(row);
    }

    private static String getNodeId(DiscoverRowDataModels$DiscoverRowDataModel row) {
        // The key is the node id, so rows whose nodes share an id get the same key.
        return row.getNode().getId();
    }

    @Inject
    public GroupJoinStateMutations(AndroidThreadUtil androidThreadUtil) {
        super(androidThreadUtil);
    }
}
