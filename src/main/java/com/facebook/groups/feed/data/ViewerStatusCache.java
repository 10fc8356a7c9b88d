/*
 * Keeps the set of group ids where the viewer is admin. setViewerStatus adds or removes an id from
 * the fetched status, and isViewerAuthorized answers membership. Both are synchronized on the
 * instance, which is what guards the plain HashSet. getInstance builds the single instance lazily,
 * inside the injector's singleton scope.
 */
package com.facebook.groups.feed.data;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.Sets;

import java.util.Set;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.groups.feed.protocol.FetchGroupInformationGraphQLInterfaces$GroupViewerStatus;

/*
Cache of the groups in which the viewer is authorized.
*/
@ThreadSafe
@Singleton
public class ViewerStatusCache {
    /**
     * Volatile so the unsynchronized first null check in getInstance sees a fully published
     * instance.
     */
    private static volatile ViewerStatusCache instance;
    private final Set<String> authorizedGroupIds = Sets.newHashSet();

    private static ViewerStatusCache createInstance() {
        return new ViewerStatusCache();
    }

    @Inject
    public ViewerStatusCache() {
    }

    public static ViewerStatusCache getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (ViewerStatusCache.class) {
                // With a null injector and no instance yet, nothing is built and null is returned.
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    // The scope state is saved before entering the singleton scope and restored in
                    // finally, so it is restored even if creation throws.
                    byte savedState = scopeSet.saveState();
                    try {
                        InjectorThreadStack injectorThreadStack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            injectorLike.getScopeAwareInjector();
                            instance = createInstance();
                        } finally {
                            SingletonScope.exitScope(injectorThreadStack);
                        }
                    } finally {
                        scopeSet.restoreState(savedState);
                    }
                }
            }
        }
        return instance;
    }

    public final synchronized void setViewerStatus(String groupId, FetchGroupInformationGraphQLInterfaces$GroupViewerStatus groupViewerStatus) {
        if (groupId != null) {
            // Authorization means admin: a null status or a non-admin status removes the id.
            // Example: "g1" with isViewerAdmin() true is added, and a later null status for "g1"
            // removes it again.
            if (groupViewerStatus == null || !groupViewerStatus.isViewerAdmin()) {
                this.authorizedGroupIds.remove(groupId);
            } else {
                this.authorizedGroupIds.add(groupId);
            }
        }
    }

    public final synchronized boolean isViewerAuthorized(String groupId) {
        // A null group id is never authorized. It is not looked up in the set.
        return groupId == null ? false : this.authorizedGroupIds.contains(groupId);
    }
}
