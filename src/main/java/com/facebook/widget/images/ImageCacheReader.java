/*
 * Deprecated reader that looks up an image only at the bitmap memory cache level and returns it as
 * a drawable. getCachedDrawable passes non-null params to loadFromCache. That method builds a
 * request limited to that cache level, runs it through the orchestrator and wraps a cached bitmap
 * in a CloseableBitmapDrawable. Every lookup from an instance shares one analytics tag context,
 * which has an unknown tag and this class as its caller.
 */
package com.facebook.widget.images;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.imagepipeline.common.CloseableBitmap;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.datasource.DataSource;
import com.facebook.imagepipeline.orchestrator.Orchestrator;
import com.facebook.imagepipeline.orchestrator.RequestContext$RequestLevel;
import com.facebook.imagepipeline.request.ImageRequestBuilderFactory;
import com.facebook.imagepipeline.request.Request;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;
import javax.inject.Inject;

@Deprecated
public class ImageCacheReader {

    private static final String TAG = ImageCacheReader.class.getSimpleName();

    private final AnalyticsTagContext analyticsTagContext;

    private Resources resources;
    private Lazy<ImageRequestBuilderFactory> requestBuilderFactory;
    private Lazy<Orchestrator> orchestrator;

    private static ImageCacheReader createInstance(InjectorLike injector) {
        return new ImageCacheReader(
                ResourcesMethodAutoProvider.getResources(injector),
                ImageRequestBuilderFactory.getLazyInstance(injector),
                Orchestrator.getLazyInstance(injector));
    }

    /**
     * Unlike the singleton getters in this package, this builds a new reader on every call.
     */
    public static ImageCacheReader getInstance(InjectorLike injector) {
        return createInstance(injector);
    }

    @Inject
    public ImageCacheReader(
            Resources resources,
            Lazy<ImageRequestBuilderFactory> requestBuilderFactory,
            Lazy<Orchestrator> orchestrator) {
        this.resources = resources;
        this.requestBuilderFactory = requestBuilderFactory;
        this.orchestrator = orchestrator;

        analyticsTagContext = new AnalyticsTagContext(
            AnalyticsTag.UNKNOWN,
            new CallerContext(ImageCacheReader.class));
    }

    /**
     * Returns a {@link android.graphics.drawable.Drawable} from the cache or
     * null.
     */
    @Nullable
    public final Drawable getCachedDrawable(@Nullable FetchImageParams params) {
        return params == null ? null : loadFromCache(params);
    }

    /**
     * This function tries to load the image from the bitmap memory cache.
     *
     * @param params The parameters of the image being loaded.
     * @return The cached image as a drawable, or null if no bitmap was cached.
     */
    @Nullable
    private Drawable loadFromCache(FetchImageParams params) {
        // Setting the request level to BITMAP_MEMORY_CACHE limits this lookup to that cache level.
        Request request = requestBuilderFactory.get().createBuilder(params, resources, analyticsTagContext)
                .setRequestLevel(RequestContext$RequestLevel.BITMAP_MEMORY_CACHE)
                .build();
        DataSource dataSource = orchestrator.get().fetch(
                request,
                Orchestrator.BITMAP_MEMORY_CACHE_CONTEXT,
                analyticsTagContext.getCallerContext());
        // The fetch must finish synchronously; if the data source is still running, this throws
        // IllegalStateException instead of returning a missing result.
        Preconditions.checkState(dataSource.isFinished());
        CloseableReference ref = (CloseableReference) dataSource.getResult();
        // The result reference is taken out before the data source is closed, and this method
        // closes it further down.
        dataSource.close();

        Drawable result = null;
        // On a cache miss there is no valid reference and the method returns null. Only bitmap
        // images become drawables and other image kinds also give null; in every case the
        // reference is closed after any drawable has been built from it.
        if (CloseableReference.isValid(ref)) {
            try {
                if (ref.get() instanceof CloseableBitmap) {
                    result = new CloseableBitmapDrawable(resources, ref);
                }
            } finally {
                ref.close();
            }
        }
        return result;
    }
}
