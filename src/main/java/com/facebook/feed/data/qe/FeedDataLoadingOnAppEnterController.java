/*
 * Keeps one process-wide controller that holds the quick-experiment controller and the app-enter
 * feed data loading experiment. getInstance builds it lazily with double-checked locking. The
 * first call with a non-null injector enters the singleton scope and builds both dependencies from
 * the application injector. Calls with a null injector only return what has already been built,
 * which may be null. getLazy returns a provider that defers this lookup until it is asked.
 */
package com.facebook.feed.data.qe;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FeedDataLoadingOnAppEnterController {
    /**
     * Volatile, so a thread that sees a non-null value outside the lock also sees a fully
     * constructed controller.
     */
    private static volatile FeedDataLoadingOnAppEnterController instance;
    private final QuickExperimentController quickExperimentController;
    private final FeedDataLoadingOnAppEnterQuickExperiment quickExperiment;

    @Inject
    public FeedDataLoadingOnAppEnterController(QuickExperimentController quickExperimentController, FeedDataLoadingOnAppEnterQuickExperiment feedDataLoadingOnAppEnterQuickExperiment) {
        this.quickExperimentController = quickExperimentController;
        this.quickExperiment = feedDataLoadingOnAppEnterQuickExperiment;
    }

    public static FeedDataLoadingOnAppEnterController getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (FeedDataLoadingOnAppEnterController.class) {
                // Checked again under the lock so that two racing first callers build only one
                // controller. A null injector leaves instance unset, and null is returned.
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte savedState = scopeSet.saveState();
                    try {
                        InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injectorLike.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(enterScope);
                        }
                    } finally {
                        scopeSet.restoreState(savedState);
                    }
                }
            }
        }
        return instance;
    }

    public static Lazy<FeedDataLoadingOnAppEnterController> getLazy(InjectorLike injectorLike) {
        return new Provider_FeedDataLoadingOnAppEnterController__com_facebook_feed_data_qe_FeedDataLoadingOnAppEnterController__INJECTED_BY_TemplateInjector(injectorLike);
    }

    /**
     * Each dependency comes from its own getInstance, which may build that singleton on first use.
     */
    private static FeedDataLoadingOnAppEnterController createInstance(InjectorLike injectorLike) {
        return new FeedDataLoadingOnAppEnterController(QuickExperimentControllerImpl.getInstance(injectorLike), FeedDataLoadingOnAppEnterQuickExperiment.getInstance(injectorLike));
    }
}
