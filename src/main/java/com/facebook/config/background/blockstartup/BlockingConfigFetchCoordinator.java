/*
 * Tracks one three-state decision about whether a blocking configuration fetch runs at startup.
 * The state is UNSET until decided, YES once a component requests the fetch, and NO once the fetch
 * is marked not required. Callers such as BlockStartupForConfigFetchListener query
 * isFetchUndecided() before acting, then call either requestFetch() or markFetchNotRequired(). A
 * request made after a decision is logged and reported through FbErrorReporter and leaves the
 * state unchanged. The class is marked @NotThreadSafe, and the state field has no synchronization.
 */
package com.facebook.config.background.blockstartup;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.util.TriState;
import com.facebook.config.background.ConfigurationComponent;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@NotThreadSafe
public class BlockingConfigFetchCoordinator {

    private static volatile BlockingConfigFetchCoordinator instance;
    private static final Class<?> logTag = BlockingConfigFetchCoordinator.class;
    /**
     * Starts UNSET. Only requestFetch() on an unset state moves it to YES, while
     * markFetchNotRequired() sets NO from any state.
     */
    private TriState fetchState = TriState.UNSET;

    private final FbErrorReporter errorReporter;

    private static BlockingConfigFetchCoordinator create(InjectorLike injector) {
        return new BlockingConfigFetchCoordinator((FbErrorReporter) FbErrorReporterImpl.getInstance(injector));
    }

    public static BlockingConfigFetchCoordinator getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (BlockingConfigFetchCoordinator.class) {
                if (instance == null) {
                    if (injector != null) {
                        ScopeSet $scopeSet = ScopeSet.get();
                        byte $scopeState = $scopeSet.saveState();
                        try {
                            InjectorThreadStack $threadData = injector.getInstance(SingletonScope.class).enterScope();
                            try {
                                instance = create(injector.getScopedInjector());
                            } finally {
                                SingletonScope.exitScope($threadData);
                            }
                        } finally {
                            $scopeSet.restoreState($scopeState);
                        }
                    }
                }
            }
        }
        return instance;
    }

    @Inject
    public BlockingConfigFetchCoordinator(FbErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
    }

    public final void requestFetch(Class<? extends ConfigurationComponent> requesterClass) {
        // The first request wins: the state becomes YES and the requester is logged. Example:
        // component A requests on UNSET and the state becomes YES; component B then hits the YES
        // branch and is reported as a duplicate.
        if (!this.fetchState.isSet()) {
            this.fetchState = TriState.YES;
            BLog.info(logTag, "fetch requested by %s", requesterClass.getName());
        } else if (this.fetchState.asBoolean()) {
            BLog.info(logTag, "Blocking fetch requested more than once (requester: %s)", new Object[]{requesterClass.getName()});
            this.errorReporter.report("BlockingConfigFetchCoordinator_MULTIPLE_FETCHES_REQUESTS_ISSUE",
                    requesterClass.getName() + "requested fetch but fetch was already requested");
        } else {
            // Reached when the state is NO, meaning the fetch was marked not required; the state
            // stays NO.
            BLog.info(logTag, "fetch requested after fetch was marked as not needed (requester: %s)", new Object[]{requesterClass.getName()});
            this.errorReporter.report("BlockingConfigFetchCoordinator_MULTIPLE_FETCHES_ISSUE",
                    requesterClass.getName() + "requested fetch after fetch already ran or was marked as not needed");
        }
    }

    public final void markFetchNotRequired() {
        // Overwrites any prior state, including YES.
        this.fetchState = TriState.NO;
        BLog.info(logTag, "Mark fetch not required");
    }

    public final boolean isFetchRequested() {
        // asBoolean(false) treats UNSET as false, so this is true only in the YES state.
        return this.fetchState.asBoolean(false);
    }

    public final boolean isFetchUndecided() {
        return !this.fetchState.isSet();
    }
}
