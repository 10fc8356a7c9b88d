/*
 * Caps how many image network requests run at once, based on the current data connection quality.
 * After init registers a connection-change receiver and runs a first update, each update reads the
 * quality and skips UNKNOWN. Otherwise it logs exposure to the experiment and, if the experiment
 * config is enabled, sets the executor's max concurrency to the cap for that quality tier. The
 * config is fetched once from the experiment controller and cached for all later updates.
 */
package com.facebook.imagepipeline.concurrent;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.common.executors.ConstrainedExecutorService;
import com.facebook.common.executors.ImageNetworkRequestExecutor;
import com.facebook.common.executors.ListeningExecutorService_ImageNetworkRequestExecutorMethodAutoProvider;
import com.facebook.common.init.INeedInit;
import com.facebook.common.network.FbDataConnectionManager;
import com.facebook.common.network.FbDataConnectionManager$DataConnectionChangeReceiver;
import com.facebook.http.observer.ConnectionQuality;
import com.facebook.http.qe.ImageNetworkCapExperiment;
import com.facebook.http.qe.ImageNetworkCapExperiment$Config;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.util.concurrent.ListeningExecutorService;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DynamicThreadsCapManager implements INeedInit {
    /**
     * Volatile so the unlocked first check in getInstance sees a fully built instance published by
     * another thread.
     */
    private static volatile DynamicThreadsCapManager instance;
    private final FbDataConnectionManager dataConnectionManager;
    private final FbBroadcastManager broadcastManager;
    private final QuickExperimentController quickExperimentController;
    private final ImageNetworkCapExperiment imageNetworkCapExperiment;
    /**
     * The injected executor is cast to this type in the constructor, so any other executor type
     * fails with ClassCastException at construction.
     */
    private final ConstrainedExecutorService executorService;
    /**
     * Null until getConfig first runs; after that the cached value is reused, so caps keep using
     * the first config read.
     */
    private ImageNetworkCapExperiment$Config config;

    private static DynamicThreadsCapManager createInstance(InjectorLike injectorLike) {
        // Each dependency is resolved from the scope-aware injector in the order of the
        // constructor parameters.
        return new DynamicThreadsCapManager(FbDataConnectionManager.getInstance(injectorLike), (FbBroadcastManager) LocalFbBroadcastManager.getInstance(injectorLike), (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injectorLike), ImageNetworkCapExperiment.getInstance(injectorLike), ListeningExecutorService_ImageNetworkRequestExecutorMethodAutoProvider.getInstance(injectorLike));
    }

    @Inject
    public DynamicThreadsCapManager(FbDataConnectionManager fbDataConnectionManager, @LocalBroadcast FbBroadcastManager fbBroadcastManager, QuickExperimentController quickExperimentController, ImageNetworkCapExperiment imageNetworkCapExperiment, @ImageNetworkRequestExecutor ListeningExecutorService listeningExecutorService) {
        this.dataConnectionManager = fbDataConnectionManager;
        this.broadcastManager = fbBroadcastManager;
        this.quickExperimentController = quickExperimentController;
        this.imageNetworkCapExperiment = imageNetworkCapExperiment;
        this.executorService = (ConstrainedExecutorService) listeningExecutorService;
    }

    public static DynamicThreadsCapManager getInstance(@Nullable InjectorLike injectorLike) {
        // Double-checked locking: the second null check inside the class lock stops two racing
        // threads from both creating an instance. With a null injector and no instance yet, null
        // is returned.
        if (instance == null) {
            synchronized (DynamicThreadsCapManager.class) {
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    // The previous scope is saved and restored in the finally block, so a failure
                    // while creating leaves the thread's scope as it was.
                    byte previousScope = scopeSet.enter();
                    try {
                        // The instance is created inside the singleton scope.
                        InjectorThreadStack injectorThreadStack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injectorLike.getScopeAwareInjector());
                        } finally {
                            SingletonScope.exitScope(injectorThreadStack);
                        }
                    } finally {
                        scopeSet.restore(previousScope);
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public final void init() {
        // Re-evaluates the cap whenever the data connection changes.
        this.broadcastManager.obtainReceiverBuilder().addActionReceiver(FbDataConnectionManager.CONNECTION_CHANGED_ACTION, new FbDataConnectionManager$DataConnectionChangeReceiver() {
            @Override
            public final void onDataConnectionChanged() {
                DynamicThreadsCapManager.this.updateThreadsCap();
            }
        }).build().register();
        updateThreadsCap();
    }

    @VisibleForTesting
    final void updateThreadsCap() {
        ConnectionQuality connectionQuality = this.dataConnectionManager.getConnectionQuality();
        // UNKNOWN leaves the current concurrency untouched and logs no exposure; it also must not
        // reach getThreadsCap, which throws for it.
        if (connectionQuality != ConnectionQuality.UNKNOWN) {
            // Exposure is logged before the enabled check, so it is recorded whether or not the
            // cap is applied.
            this.quickExperimentController.logExposure(this.imageNetworkCapExperiment);
            if (getConfig().enabled) {
                this.executorService.setMaxConcurrency(getThreadsCap(connectionQuality));
            }
        }
    }

    /**
     * Maps each known quality tier to its configured cap; for example MODERATE returns
     * config.moderateCap. Any other value, including UNKNOWN or a future enum constant, throws
     * IllegalArgumentException.
     */
    private int getThreadsCap(ConnectionQuality connectionQuality) {
        switch (connectionQuality) {
            case POOR:
                return getConfig().poorCap;
            case MODERATE:
                return getConfig().moderateCap;
            case GOOD:
                return getConfig().goodCap;
            case EXCELLENT:
                return getConfig().excellentCap;
            default:
                throw new IllegalArgumentException(connectionQuality.toString());
        }
    }

    private ImageNetworkCapExperiment$Config getConfig() {
        // Lazy load: the first call, from init or a connection-change callback, asks the
        // experiment controller, and later calls return the cached config.
        if (this.config == null) {
            this.config = this.quickExperimentController.getConfig(this.imageNetworkCapExperiment);
        }
        return this.config;
    }
}
