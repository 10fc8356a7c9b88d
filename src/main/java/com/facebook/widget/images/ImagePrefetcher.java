/*
 * Singleton that issues low-priority image fetches and returns their futures. prefetch builds a
 * request from the fetch params, the resources and the caller's analytics context, then hands it
 * to the orchestrator with the low-priority context. All three dependencies are lazy, so they are
 * first resolved on the first prefetch call. getInstance creates the shared instance once inside
 * the singleton scope, and getProvider offers an injector-backed provider instead.
 */
package com.facebook.widget.images;

import android.content.res.Resources;

import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.imagepipeline.orchestrator.Orchestrator;
import com.facebook.imagepipeline.request.ImageRequestBuilderFactory;
import com.facebook.imagepipeline.request.Request;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class ImagePrefetcher {

    private Lazy<ImageRequestBuilderFactory> requestBuilderFactory;
    private Lazy<Orchestrator> orchestrator;
    private Lazy<Resources> resources;

    @Inject
    public ImagePrefetcher(
            Lazy<ImageRequestBuilderFactory> requestBuilderFactory,
            Lazy<Orchestrator> orchestrator,
            Lazy<Resources> resources) {
        this.requestBuilderFactory = requestBuilderFactory;
        this.orchestrator = orchestrator;
        this.resources = resources;
    }

    public static Provider<ImagePrefetcher> getProvider(InjectorLike injector) {
        return new Provider_ImagePrefetcher__com_facebook_widget_images_ImagePrefetcher__INJECTED_BY_TemplateInjector(injector);
    }

    /**
     * Unlike the cache reader, this sets no request level, so the request keeps whatever level the
     * builder sets by default. The wildcard future lets callers wait for completion but gives them
     * no typed result.
     */
    public final ListenableFuture<?> prefetch(
            FetchImageParams params,
            AnalyticsTagContext analyticsTagContext) {
        Request request = requestBuilderFactory.get()
                .createBuilder(params, resources.get(), analyticsTagContext)
                .build();
        return orchestrator.get().fetchAsFuture(
                request,
                Orchestrator.LOW_PRIORITY_CONTEXT,
                analyticsTagContext.getCallerContext());
    }

    /**
     * Volatile so that the unlocked check in getInstance sees a fully built instance.
     */
    private static volatile ImagePrefetcher instance;
    private static ImagePrefetcher createInstance(InjectorLike injector) {
        return new ImagePrefetcher(ImageRequestBuilderFactory.getLazyInstance(injector), Orchestrator.getLazyInstance(injector), ResourcesMethodAutoProvider.getResourcesLazy(injector));
    }
    /**
     * Returns null when called with a null injector before any instance exists. Otherwise the
     * first caller creates the instance under the class lock, and later callers skip the lock.
     */
    public static ImagePrefetcher getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (ImagePrefetcher.class) {
                if (instance == null && injector != null) {
                    // The instance is created inside the singleton scope
                    ScopeSet scopeSet = ScopeSet.get();
                    // The previous scope is restored only after the singleton scope is exited, in
                    // reverse order of entry, and both happen even if construction throws.
                    byte previousScope = scopeSet.enter();
                    try {
                        InjectorThreadStack stack =
                                injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injector.getApplicationInjector());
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


}
