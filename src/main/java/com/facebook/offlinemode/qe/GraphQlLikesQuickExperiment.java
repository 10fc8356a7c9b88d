/*
 * Supplies one shared quick-experiment object whose config is a single boolean read from the
 * experiment parameters under "likes_on_graphql", defaulting to false. getInstance creates the
 * object lazily with double-checked locking, and getConfig hands the parameters to buildConfig,
 * which wraps the boolean in a Config.
 */
package com.facebook.offlinemode.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Quick experiment reading the "likes_on_graphql" parameter.
 */
@Singleton
public class GraphQlLikesQuickExperiment implements QuickExperiment
{
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked first check also sees a
     * fully constructed object.
     */
    private static volatile GraphQlLikesQuickExperiment instance;

    private static GraphQlLikesQuickExperiment createInstance() {
        return new GraphQlLikesQuickExperiment();
    }
    
    @Override
    public final Object getConfig(final QuickExperimentParameters pParams) {
        return buildConfig(pParams);
    }
    
    @Inject
    public GraphQlLikesQuickExperiment() {
    }
    
    public static GraphQlLikesQuickExperiment getInstance(@Nullable final InjectorLike injectorLike) {
        // With no instance yet and a null injector, this returns null without creating anything,
        // and a later call with a real injector can still create it.
        if (GraphQlLikesQuickExperiment.instance == null) {
            synchronized (GraphQlLikesQuickExperiment.class) {
                if (GraphQlLikesQuickExperiment.instance == null && injectorLike != null) {
                    // Build the instance inside the singleton scope.
                    ScopeSet scopeSet = ScopeSet.get();
                    // enter returns the previous scope byte, which the outer finally restores even
                    // if construction throws.
                    byte oldScope = scopeSet.enter();
                    try {
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            // The constructor takes no dependencies, so nothing from the
                            // application injector is passed on.
                            injectorLike.getApplicationInjector();
                            GraphQlLikesQuickExperiment.instance = createInstance();
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.exit(oldScope);
                    }
                }
            }
        }
        return GraphQlLikesQuickExperiment.instance;
    }

    private static GraphQlLikesQuickExperiment$Config buildConfig(final QuickExperimentParameters quickExperimentParameters) {
        // A parameter set without this key gives false, so the Config disables the feature.
        return new GraphQlLikesQuickExperiment$Config(quickExperimentParameters.getBoolean("likes_on_graphql", false));
    }
}
