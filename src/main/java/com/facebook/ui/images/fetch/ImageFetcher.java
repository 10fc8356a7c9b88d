/*
 * Process-wide entry point that turns UrlImageFetchParams into a future image by creating one
 * ImageFetcher$Operation per call. getInstance lazily builds the single instance from the
 * application injector inside the singleton scope. Every operation reads the executor, perf logger
 * and app name that this instance holds.
 */
package com.facebook.ui.images.fetch;

import com.facebook.config.application.PlatformAppConfig;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton that fetches images through the shared fetch executor.
 */
@Deprecated
@Singleton
@ThreadSafe
public class ImageFetcher {
    private static final Class<?> logSource = ImageFetcher.class;
    private static volatile ImageFetcher instance;
    final FetchImageExecutor executor;
    final FetchImagePerfLogger perfLogger;
    final String appName;

    private static ImageFetcher createFromInjector(
            InjectorLike injector) {
        return new ImageFetcher(
                FetchImageExecutor.getInstance(injector),
                FetchImagePerfLogger.getInstance(injector),
                injector.getInstance(PlatformAppConfig.class));
    }

    public static ImageFetcher getInstance(@Nullable InjectorLike injector) {
        // Double-checked locking on the volatile field: the unsynchronized read serves calls after
        // creation, and the inner read stops two threads from both building an instance. A null
        // injector before creation returns null and leaves the field unset, so a later call that
        // has an injector can still build it.
        if (instance == null) {
            synchronized (ImageFetcher.class) {
                if (instance == null && injector != null) {
                    // Scopes are entered and restored in nested finally blocks. The thread's scope
                    // state returns to what it was even if construction throws.
                    ScopeSet baseline = ScopeSet.get();
                    byte previousScopes = baseline.enter();
                    try {
                        SingletonScope scope = injector.getInstance(SingletonScope.class);
                        InjectorThreadStack tracker = scope.enterScope();
                        try {
                            instance = createFromInjector(injector.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(tracker);
                        }
                    } finally {
                        baseline.restore(previousScopes);
                    }
                }
            }
        }
        return instance;
    }

    @Inject
    public ImageFetcher(
            FetchImageExecutor executor,
            FetchImagePerfLogger perfLogger,
            PlatformAppConfig platformAppConfig) {
        this.executor = executor;
        this.perfLogger = perfLogger;
        // The app name is read once and becomes the authority of every request's referrer.
        this.appName = platformAppConfig.getAppName();
    }

    public final ListenableFuture<FetchedImage> fetch(UrlImageFetchParams operation) {
        // Each call creates its own operation, and operations share only this fetcher's
        // dependencies.
        return new ImageFetcher$Operation(this, operation).start();
    }
}
