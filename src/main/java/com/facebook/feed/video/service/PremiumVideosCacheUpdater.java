/*
 * Clears the first-view flag of a premium-videos feed unit. It starts a service operation carrying
 * the unit's cache id and type, then returns a unit rebuilt with firstView set to false.
 * getInstance creates one shared instance on first use from the application injector. That
 * instance holds only the operation factory, through which every update reaches the service layer.
 */
package com.facebook.feed.video.service;

import android.os.Bundle;

import com.facebook.api.feed.SetVideoFirstViewParams;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.graphql.model.GraphQLPremiumVideosFeedUnit;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.fbservice.ops.BlueServiceOperationFactory$Operation;
import com.facebook.graphql.model.GraphQLPremiumVideosFeedUnit$Builder;

@Singleton
@ThreadSafe
public class PremiumVideosCacheUpdater {
    /**
     * Volatile so the unlocked first check in getInstance sees a fully built object; it stays null
     * until a call passes a non-null injector.
     */
    private static volatile PremiumVideosCacheUpdater instance;
    private final BlueServiceOperationFactory operationFactory;

    private static PremiumVideosCacheUpdater createInstance(InjectorLike injectorLike) {
        return new PremiumVideosCacheUpdater((BlueServiceOperationFactory) DefaultBlueServiceOperationFactory.getInstance(injectorLike));
    }

    @Inject
    public PremiumVideosCacheUpdater(BlueServiceOperationFactory blueServiceOperationFactory) {
        this.operationFactory = blueServiceOperationFactory;
    }

    /**
     * Double-checked lazy creation: if no instance exists yet and injectorLike is null, null is
     * returned. Once created, every later call returns the same object whatever injector it
     * passes.
     */
    public static PremiumVideosCacheUpdater getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (PremiumVideosCacheUpdater.class) {
                if (instance == null && injectorLike != null) {
                    // The instance is created inside the singleton scope; both scope states are restored afterwards.
                    ScopeSet scopeSet = ScopeSet.get();
                    byte savedState = scopeSet.saveState();
                    try {
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injectorLike.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restoreState(savedState);
                    }
                }
            }
        }
        return instance;
    }

    public final GraphQLPremiumVideosFeedUnit updateVideoFirstView(GraphQLPremiumVideosFeedUnit graphQLPremiumVideosFeedUnit) {
        // The operation receives only the cache id and type, not the whole unit.
        SetVideoFirstViewParams setVideoFirstViewParams = new SetVideoFirstViewParams(graphQLPremiumVideosFeedUnit.getCacheId(), graphQLPremiumVideosFeedUnit.getType());
        Bundle bundle = new Bundle();
        bundle.putParcelable("setVideoFirstViewParamsKey", setVideoFirstViewParams);
        BlueServiceOperationFactory$Operation operation = this.operationFactory.newOperation("set_video_first_view_params_key", bundle);
        // prepare is called before start. Nothing here reads the operation's result, so the
        // returned unit is the same whether the operation succeeds or not.
        operation.prepare();
        operation.start();
        // The cleared flag exists only on the built unit, so callers must use the return value to
        // see firstView as false.
        GraphQLPremiumVideosFeedUnit$Builder builder = GraphQLPremiumVideosFeedUnit$Builder.from(graphQLPremiumVideosFeedUnit);
        builder.setFirstView(false);
        return builder.build();
    }
}
