/*
 * Holds a snapshot of a StreamedImageRequestBuilder as final fields and hands it out through
 * getters. The constructor copies the builder's source, resize, rotation and flag settings, then
 * asks the builder for both cache keys. Getters only read, so one request can be shared between
 * threads once it is built.
 */
package com.facebook.imagepipeline.request;

import android.net.Uri;

import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.bitmaps.ImageResizer$DownscalePolicy;
import com.facebook.cache.CacheKey;
import com.facebook.imagepipeline.cache.BitmapMemoryCacheKey;

import java.io.File;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/**
 * Every field is assigned from the builder once in the constructor, so later setter calls on the
 * builder do not reach an existing request.
 */
@Immutable
public class StreamedRequest implements Request {


    private final AnalyticsTagContext analyticsTagContext;

    private final ImageRequestBuilder$SourceType sourceType;
    /**
     * Null for local-file sources, which use file instead.
     */
    @Nullable
    private final Uri uri;
    /**
     * Set only for local image and video file sources.
     */
    @Nullable
    private final File file;
    /**
     * Copied from the builder's file field, not localFile, so it is separate from file below.
     */
    @Nullable
    private final File cachedFile;

    /**
     * Stays -1 when setResizeDimensions was never called; otherwise it is positive.
     */
    private final int resizeWidth;
    private final int resizeHeight;
    private final ImageResizer$DownscalePolicy downscalePolicy;
    private final boolean autoRotateEnabled;
    private final int maxBitmapSize;
    private final boolean progressiveRenderingEnabled;

    /**
     * Both keys are computed once in the constructor from the builder's state; the builder must
     * already hold a valid source or key creation throws.
     */
    private final BitmapMemoryCacheKey bitmapMemoryCacheKey;
    private final CacheKey cacheKey;
    private final boolean prefetchEnabled;
    private final ImageRequestBuilder$ReturnType returnType;
    private final Postprocessor postprocessor;

    /**
     * Reads the builder's fields directly and does not call validate, so any checks on the builder
     * happen before this.
     */
    protected StreamedRequest(StreamedImageRequestBuilder builder) {
        this.analyticsTagContext = builder.analyticsTagContext;
        this.returnType = builder.returnType;
        this.sourceType = builder.sourceType;
        this.uri = builder.uri;
        this.file = builder.localFile;
        this.cachedFile = builder.file;
        this.progressiveRenderingEnabled = builder.progressiveRenderingEnabled;
        this.maxBitmapSize = builder.maxBitmapSize;
        this.resizeWidth = builder.resizeWidth;
        this.resizeHeight = builder.resizeHeight;
        this.downscalePolicy = builder.downscalePolicy;
        this.autoRotateEnabled = builder.autoRotateEnabled;
        // Built from the same builder values copied above, so this key matches the resize,
        // rotation, max size and policy that the getters report.
        this.bitmapMemoryCacheKey = builder.createBitmapMemoryCacheKey();
        // Depends only on the source, so requests for one URI with different resize settings share
        // this key.
        this.cacheKey = builder.createCacheKey();
        this.prefetchEnabled = builder.prefetchEnabled;
        this.postprocessor = builder.postprocessor;
    }

    public final AnalyticsTagContext getAnalyticsTagContext() {
        return analyticsTagContext;
    }

    public final ImageRequestBuilder$ReturnType getReturnType() {
        return returnType;
    }

    public final ImageRequestBuilder$SourceType getSourceType() {
        return sourceType;
    }
    @Override
    @Nullable
    public final Uri getUri() {
        // Null for LOCAL_IMAGE_FILE and LOCAL_VIDEO_FILE; callers check getSourceType or getFile
        // for those.
        return uri;
    }

    @Nullable
    public final File getFile() {
        // Returns the builder's localFile, not cachedFile.
        return file;
    }

    public final int getWidth() {
        return resizeWidth;
    }

    public final int getHeight() {
        return resizeHeight;
    }

    /**
     * Holds FOR_CENTER_CROP by default, even when no resize was set.
     */
    public final ImageResizer$DownscalePolicy getScalingMode() {
        return downscalePolicy;
    }

    public final boolean isAutoRotateEnabled() {
        return autoRotateEnabled;
    }

    public final int getMaxBitmapSize() {
        return maxBitmapSize;
    }

    public final boolean isProgressiveRenderingEnabled() {
        return progressiveRenderingEnabled;
    }

    public final BitmapMemoryCacheKey getBitmapMemoryCacheKey() {
        return bitmapMemoryCacheKey;
    }

    /**
     * Paired with getBitmapMemoryCacheKey: this one holds the source alone, while that one also
     * holds the decode settings.
     */
    public final CacheKey getEncodedCacheKey() {
        return cacheKey;
    }

    public final boolean isPrefetchEnabled() {
        return prefetchEnabled;
    }

}
