/*
 * Maps a feed row type to the row type used offline. The treehouse footer and bling bar rows
 * resolve to their own offline variants, which are recorded in the shared OfflineRowTypeMap. Any
 * other row type goes to the generic OfflinePartRowTypeFactory. One instance is created lazily and
 * then shared.
 */
package com.facebook.groups.treehouse.feed.rows;

import com.facebook.feed.rows.sections.offline.OfflinePartRowTypeFactory;
import com.facebook.feed.rows.sections.offline.OfflineRowTypeMap;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TreehouseRowsOfflinePartRowTypeFactory {

    /**
     * Volatile so that the unlocked null check in getInstance sees a fully constructed instance.
     */
    private static volatile TreehouseRowsOfflinePartRowTypeFactory instance;

    private final OfflinePartRowTypeFactory offlinePartRowTypeFactory;

    private final OfflineRowTypeMap offlineRowTypeMap;

    private static TreehouseRowsOfflinePartRowTypeFactory createInstance(InjectorLike injectorLike) {
        return new TreehouseRowsOfflinePartRowTypeFactory(OfflinePartRowTypeFactory.getInstance(injectorLike), OfflineRowTypeMap.getInstance(injectorLike));
    }

    @Inject
    public TreehouseRowsOfflinePartRowTypeFactory(OfflinePartRowTypeFactory offlinePartRowTypeFactory, OfflineRowTypeMap offlineRowTypeMap) {
        this.offlinePartRowTypeFactory = offlinePartRowTypeFactory;
        this.offlineRowTypeMap = offlineRowTypeMap;
    }

    public final FeedRowType getOfflineRowType(FeedRowType feedRowType) {
        // Null for any type other than the two treehouse ones; for example, the regular footer row
        // type yields the offline footer ROW_TYPE.
        FeedRowType offlineRowType = getTreehouseOfflineRowType(feedRowType);
        if (offlineRowType == null) {
            return this.offlinePartRowTypeFactory.mapRowType(feedRowType);
        }
        this.offlineRowTypeMap.registerRowType(feedRowType, offlineRowType);
        return offlineRowType;
    }

    public static TreehouseRowsOfflinePartRowTypeFactory getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (TreehouseRowsOfflinePartRowTypeFactory.class) {
                // The second check stops two threads that both saw null from each creating an
                // instance. With a null injector nothing is created, so null is returned until
                // some caller passes an injector.
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    // The snapshot is restored in finally, which leaves the caller's scope state
                    // as it was even if creation throws.
                    byte savedScopes = scopeSet.snapshot();
                    try {
                        InjectorThreadStack stack = injectorLike.getScope(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injectorLike.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restore(savedScopes);
                    }
                }
            }
        }
        return instance;
    }

    // Treehouse footer and bling bar rows have dedicated offline variants.
    private static FeedRowType getTreehouseOfflineRowType(FeedRowType feedRowType) {
        // Identity comparison: only the exact shared row type objects match.
        if (feedRowType == TreehouseRowsFooterPartDefinition.rowType) {
            return TreehouseRowsOfflineFooterPartDefinition.ROW_TYPE;
        }
        if (feedRowType == TreehouseRowsBlingBarPartDefinition.rowType) {
            return TreehouseRowsOfflineBlingBarPartDefinition.rowType;
        }
        return null;
    }
}
