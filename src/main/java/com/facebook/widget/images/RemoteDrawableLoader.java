/*
 * Deprecated singleton loader that turns a drawable fetch request into a future drawable for a URL
 * image. createDrawableFuture first asks the URL fetcher for a drawable that is already available
 * and returns it as a completed future. Otherwise it reuses a future from the inherited
 * pendingFutures map or starts a new load, wraps the result in a FutureDrawable and attaches an
 * auto-fade callback run on the UI-thread executor. The same executor is given to the base class
 * and kept here for that callback.
 */
package com.facebook.widget.images;

import android.graphics.drawable.Drawable;

import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.common.executors.ForUiThread;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ui.images.fetch.UrlImageFetchParams;
import com.facebook.ui.images.fetch.UrlImageFetcher;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Deprecated
@Singleton
public class RemoteDrawableLoader
        extends AbstractDrawableLoader {
    private final UrlImageFetcher urlImageFetcher;

    private final Executor executor;
    final AutoFadeDrawableProvider autoFadeDrawableProvider;

    @Inject
    public RemoteDrawableLoader(
            UrlImageFetcher urlImageFetcher,
            @ForUiThread Executor executor,
            AutoFadeDrawableProvider autoFadeDrawableProvider,
            DrawableFetchProvider drawableFetchProvider) {
        super(executor, drawableFetchProvider);
        this.urlImageFetcher = urlImageFetcher;
        this.executor = executor;
        this.autoFadeDrawableProvider = autoFadeDrawableProvider;
    }

    /**
     * On a miss the caller gets the FutureDrawable wrapper, not the raw pending future. The
     * callback receives this loader, the wrapper and the request, and runs on the UI-thread
     * executor once the load completes.
     */
    @Override
    final ListenableFuture<Drawable> createDrawableFuture(DrawableFetchRequest request) {
        ListenableFuture<Drawable> future = fetchImmediate(request);
        if (future != null) {
            return future;
        }

        future = getPendingFuture(request);
        FutureDrawable drawable = new FutureDrawable(future);
        Futures.addCallback(future, new RemoteDrawableLoader$AutoFadeDrawableFutureCallback(this, drawable, request), executor);
        return drawable;
    }

    @Nullable
    private ListenableFuture<Drawable> fetchImmediate(DrawableFetchRequest request) {
        UrlImageFetchParams fetchParams = toFetchParams(request);
        // The requested width and height go to this synchronous lookup; a null result sends the
        // request down the pending path.
        Drawable result = urlImageFetcher.getDrawable(fetchParams, request.getWidth(), request.getHeight());
        return result != null ? Futures.immediateFuture(result) : null;
    }

    /**
     * A request already present as a key in pendingFutures reuses that future instead of starting
     * another load.
     */
    private ListenableFuture<Drawable> getPendingFuture(DrawableFetchRequest request) {
        return pendingFutures.containsKey(request)
                ? pendingFutures.get(request)
                : loadDrawableFuture(request);
    }

    @Override
    final ListenableFuture<Drawable> loadDrawableFuture(DrawableFetchRequest request) {

        // Checks the fetcher again before loading. A hit removes the request from pendingFutures
        // and returns a completed future. A miss falls back to the fetcher's future, which, unlike
        // the synchronous lookup, gets no width or height.
        UrlImageFetchParams fetchParams = toFetchParams(request);
        Drawable result = urlImageFetcher.getDrawable(fetchParams, request.getWidth(), request.getHeight());
        if (result != null) {
            pendingFutures.remove(request);
            return Futures.immediateFuture(result);
        }

        return urlImageFetcher.getDrawableFuture(fetchParams);
    }

    /**
     * Only the image params are carried over; the other two fetch parameters are always null.
     */
    private static UrlImageFetchParams toFetchParams(DrawableFetchRequest request) {
        return new UrlImageFetchParams(request.getImageParams(), null, null);
    }

    private static volatile RemoteDrawableLoader instance;
    private static RemoteDrawableLoader createInstance(InjectorLike injector) {
        return new RemoteDrawableLoader(UrlImageFetcher.getInstance(injector), (Executor)FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injector), injector.getInstance(AutoFadeDrawableProvider.class), injector.getInstance(DrawableFetchProvider.class));
    }
    /**
     * Creates the shared loader once under the class lock inside the singleton scope, restoring
     * the scopes in reverse order; returns null while no instance exists and the injector is null.
     */
    public static RemoteDrawableLoader getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (RemoteDrawableLoader.class) {
                if (instance == null && injector != null) {
                    // The instance is created inside the singleton scope
                    ScopeSet scopeSet = ScopeSet.get();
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
