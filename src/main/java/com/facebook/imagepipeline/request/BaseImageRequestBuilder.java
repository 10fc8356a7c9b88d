/*
 * Collects the settings for one image request and turns them into cache keys and a validity check,
 * leaving the request itself to subclasses' build(). setSource sorts a URI into a source type,
 * keeps it either as uri or as localFile, and picks the cache use level; the other setters store
 * one value each. getCacheKeyString derives the key text from that source, and both key factories
 * build on it. validate() must run on the stored state before a request is created from it.
 */
package com.facebook.imagepipeline.request;

import android.net.Uri;

import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.bitmaps.ImageResizer$DownscalePolicy;
import com.facebook.cache.CacheKey;
import com.facebook.cache.CacheSelector;
import com.facebook.common.util.FacebookUriUtil;
import com.facebook.common.util.UriUtil;
import com.facebook.imagepipeline.cache.BitmapMemoryCacheKey;
import com.facebook.imagepipeline.cache.CacheType;
import com.facebook.imagepipeline.orchestrator.RequestContext$RequestLevel;
import com.facebook.ipc.media.MediaItem$MediaType;
import com.facebook.ipc.media.MediaUtils;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.io.File;

import javax.annotation.Nullable;

/**
 * Abstract base implementation of {@link ImageRequestBuilder}.
 */
public abstract class BaseImageRequestBuilder implements ImageRequestBuilder {
	@Nullable File file;

	/**
	 * Source information for the request.
	 */
	ImageRequestBuilder$SourceType sourceType = ImageRequestBuilder$SourceType.NONE;
	/**
	 * Holds the source for network, content, asset and resource sources; stays null for local file
	 * sources, which use localFile instead.
	 */
	Uri uri = null;
	/**
	 * Set only for the two local file source types; resetSource clears it, so at most one of uri
	 * and localFile is non-null after setSource.
	 */
	File localFile = null;
	/**
	 * Stored by setSource only after the URI was classified, so a rejected URI leaves this null.
	 */
	AnalyticsTagContext analyticsTagContext = null;

	/**
	 * The request level represents how much work will be done to fulfill a request.
	 */
	@VisibleForTesting
	RequestContext$RequestLevel requestLevel = RequestContext$RequestLevel.FULL_FETCH;

	/**
	 * The cache use level determines how cached items will be used when fulfilling a request.
	 */
	@VisibleForTesting
	ImageRequestBuilder$CacheUseLevel cacheUseLevel = ImageRequestBuilder$CacheUseLevel.NOT_USED;

	@VisibleForTesting
	boolean progressiveRenderingEnabled = false;

	@VisibleForTesting
	boolean autoRotateEnabled = false;

	/**
	 * Specifies that the returned image should be resized to the given values.
	 */
	int resizeWidth = -1;
	/**
	 * -1 in either dimension means no resize was requested. setResizeDimensions only ever stores
	 * positive values, so a stored pair is either (-1, -1) or both above zero.
	 */
	int resizeHeight = -1;

	/**
	 * If resizeWidth/Height are set, what algorithm to use to downscale this.
	 */
	ImageResizer$DownscalePolicy downscalePolicy = ImageResizer$DownscalePolicy.FOR_CENTER_CROP;

	/**
	 * No range check is made on this value; it goes unchanged into every bitmap memory cache key.
	 */
	int maxBitmapSize = 16777215;

	@VisibleForTesting
	boolean prefetchEnabled = false;

	/**
	 * Chooses the cache selector; only DEFAULT and PROFILE_THUMBNAIL are mapped, any other type
	 * makes getCacheSelector throw.
	 */
	ImageRequestBuilder$ImageType imageType = ImageRequestBuilder$ImageType.DEFAULT;

	ImageRequestBuilder$ReturnType returnType = ImageRequestBuilder$ReturnType.DECODED_IMAGE;

	/**
	 * A separate flag from progressiveRenderingEnabled; its setter is not part of the interface,
	 * and the factory sets it from the prioritization flag on unstreamed builders.
	 */
	boolean progressiveEnabled = false;

	boolean diskCacheEnabled = false;

	Postprocessor postprocessor = null;

    @Override
    public final ImageRequestBuilder setSource(Uri uri, AnalyticsTagContext analyticsTagContext) {
        // Both null checks run before resetSource, so a null argument throws and leaves the
        // previous source untouched.
        Preconditions.checkNotNull(uri);
        Preconditions.checkNotNull(analyticsTagContext);

        // Determine the source type given the uri.
        resetSource();
        // For example an http or https URI lands here; it is the only source type whose cache use
        // level is READ_WRITE, every other branch sets NOT_USED.
        if (UriUtil.isNetworkUri(uri)) {
            sourceType = ImageRequestBuilder$SourceType.NETWORK;
            this.uri = uri;
            this.cacheUseLevel = ImageRequestBuilder$CacheUseLevel.READ_WRITE;
        } else if (UriUtil.isLocalFileUri(uri)) {
            // The media type is read from the path's MIME type, so a path such as one ending in a
            // video extension becomes LOCAL_VIDEO_FILE and anything else, including an unknown
            // type, becomes LOCAL_IMAGE_FILE.
            String path = uri.getPath();
            String type = MediaUtils.getMimeType(path);
            MediaItem$MediaType mediaType = MediaUtils.getMediaType(type);
            if (mediaType == MediaItem$MediaType.VIDEO) {
                sourceType = ImageRequestBuilder$SourceType.LOCAL_VIDEO_FILE;
            } else {
                sourceType = ImageRequestBuilder$SourceType.LOCAL_IMAGE_FILE;
            }
            // The file is rebuilt from the path alone, so query or fragment parts of the URI are
            // not kept.
            localFile = new File(uri.getPath());
            this.cacheUseLevel = ImageRequestBuilder$CacheUseLevel.NOT_USED;
        } else if (UriUtil.isLocalContentUri(uri)) {
            sourceType = ImageRequestBuilder$SourceType.LOCAL_CONTENT_URI;
            this.uri = uri;
            this.cacheUseLevel = ImageRequestBuilder$CacheUseLevel.NOT_USED;
        } else if (UriUtil.isLocalAssetUri(uri)) {
            sourceType = ImageRequestBuilder$SourceType.LOCAL_ASSET;
            this.uri = uri;
            this.cacheUseLevel = ImageRequestBuilder$CacheUseLevel.NOT_USED;
        } else if (UriUtil.isLocalResourceUri(uri)) {
            sourceType = ImageRequestBuilder$SourceType.LOCAL_RESOURCE;
            this.uri = uri;
            this.cacheUseLevel = ImageRequestBuilder$CacheUseLevel.NOT_USED;
        } else {
            // The source was already reset above, so after this exception sourceType is NONE and a
            // later validate() fails with "Source must be set!".
            throw new BaseImageRequestBuilder$BuilderException("Invalid uri: " + uri);
        }
        this.analyticsTagContext = analyticsTagContext;

        return this;
    }

    /**
     * Leaves cacheUseLevel alone; each successful branch of setSource overwrites it.
     */
    private void resetSource() {
        sourceType = ImageRequestBuilder$SourceType.NONE;
        localFile = null;
        uri = null;
        analyticsTagContext = null;
    }

    @Override
    public final ImageRequestBuilder setRequestLevel(RequestContext$RequestLevel requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    @Override
    public final ImageRequestBuilder setProgressiveRenderingEnabled(boolean progressiveRenderingEnabled) {
        this.progressiveRenderingEnabled = progressiveRenderingEnabled;
        return this;
    }

    @Override
    public final ImageRequestBuilder setAutoRotateEnabled(boolean autoRotateEnabled) {
        this.autoRotateEnabled = autoRotateEnabled;
        return this;
    }

    @Override
    public final ImageRequestBuilder setResizeDimensions(int resizeWidth, int resizeHeight) {
        // Zero counts as invalid, so (0, 100) or (100, -1) throws and the earlier dimensions stay
        // as they were.
        if (resizeWidth <= 0 || resizeHeight <= 0) {
            throw new BaseImageRequestBuilder$BuilderException("Invalid dimensions: " + resizeWidth + ", " + resizeHeight);
        }
        this.resizeWidth = resizeWidth;
        this.resizeHeight = resizeHeight;
        return this;
    }

    @Override
    public final ImageRequestBuilder setDownscalePolicy(ImageResizer$DownscalePolicy downscalePolicy) {
        this.downscalePolicy = downscalePolicy;
        return this;
    }

    @Override
    public final ImageRequestBuilder setMaxBitmapSize(int maxBitmapSize) {
        this.maxBitmapSize = maxBitmapSize;
        return this;
    }

    @Override
    public final ImageRequestBuilder setPrefetchEnabled(boolean prefetchEnabled) {
        this.prefetchEnabled = prefetchEnabled;
        return this;
    }

    @Override
    public final ImageRequestBuilder setImageType(ImageRequestBuilder$ImageType imageType) {
        this.imageType = imageType;
        return this;
    }

    public final ImageRequestBuilder setProgressiveEnabled(boolean progressiveEnabled) {
        this.progressiveEnabled = progressiveEnabled;
        return this;
    }

    @Override
    public final ImageRequestBuilder setDiskCacheEnabled(boolean diskCacheEnabled) {
        this.diskCacheEnabled = diskCacheEnabled;
        return this;
    }

    @Override
    public final ImageRequestBuilder setPostprocessor(Postprocessor postprocessor) {
        this.postprocessor = postprocessor;
        return this;
    }

    @VisibleForTesting
    final CacheSelector getCacheSelector() {
        CacheSelector cacheSelector;
        // The switch maps the image type to a fixed cache selector from CacheType; a new image
        // type needs a case here or every call throws.
        switch (imageType) {
            case DEFAULT:
                cacheSelector = CacheType.DEFAULT.cacheSelector;
                break;
            case PROFILE_THUMBNAIL:
                cacheSelector = CacheType.PROFILE_THUMBNAIL.cacheSelector;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return cacheSelector;
    }

    @VisibleForTesting
    private String getCacheKeyString() {
        String sourceString;
        // Network URIs go through getCacheKeyUri, local files are rebuilt as a file URI from
        // localFile so both file types key the same way, and the other local sources use the URI
        // text as is. NONE reaches the default and throws, so a source must be set first.
        switch (sourceType) {
            case NETWORK:
                sourceString = FacebookUriUtil.getCacheKeyUri(uri).toString();
                break;
            case LOCAL_IMAGE_FILE:
            case LOCAL_VIDEO_FILE:
                sourceString = Uri.fromFile(localFile).toString();
                break;
            case LOCAL_CONTENT_URI:
            case LOCAL_ASSET:
            case LOCAL_RESOURCE:
                sourceString = uri.toString();
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return sourceString;
    }

    /**
     * Keyed by the source alone, so two requests for the same source with different resize or
     * rotation settings share this key.
     */
    final CacheKey createCacheKey() {
        return new CacheKey(getCacheKeyString());
    }

    /**
     * Unlike createCacheKey, this key also carries the resize, rotation, size limit and downscale
     * settings, so the same source decoded with different settings gets distinct bitmap entries.
     */
    final BitmapMemoryCacheKey createBitmapMemoryCacheKey() {
        return new BitmapMemoryCacheKey(
                getCacheKeyString(),
                resizeHeight, resizeWidth,
                autoRotateEnabled,
                maxBitmapSize,
                downscalePolicy);
    }

    /**
     * Performs basic validation of the builder's parameters.
     */
    protected final void validate() {
        // There must be some source specified.
        if (sourceType == ImageRequestBuilder$SourceType.NONE) {
            // Checked first because every later check and the key builders depend on a set source.
            throw new BaseImageRequestBuilder$BuilderException("Source must be set!");
        }

        // Validate the URI if the source is a resource ID.
        if (sourceType == ImageRequestBuilder$SourceType.LOCAL_RESOURCE) {
            // A relative URI has no scheme, so it is rejected before its path is inspected.
            if (!uri.isAbsolute()) {
                throw new BaseImageRequestBuilder$BuilderException("Resource URI path must be absolute.");
            }
            // Guards the substring below, which needs at least one character to drop the leading
            // slash.
            if (uri.getPath().isEmpty()) {
                throw new BaseImageRequestBuilder$BuilderException("Resource URI must not be empty");
            }
            try {
                // The path after its leading slash must parse as an int; for example "/1234"
                // yields 1234 and passes, while "/icon" throws NumberFormatException and is
                // rethrown as a builder error.
                Integer.parseInt(uri.getPath().substring(1));
            } catch (NumberFormatException e) {
                throw new BaseImageRequestBuilder$BuilderException("Resource URI path must be a resource id.");
            }
        }

        // Validate the URI if the source is an asset.
        if (sourceType == ImageRequestBuilder$SourceType.LOCAL_ASSET && !uri.isAbsolute()) {
            // Asset URIs only get the absolute check; their path is not examined.
            throw new BaseImageRequestBuilder$BuilderException("Asset URI path must be absolute.");
        }

        // If the cache is not used for reading, the disk cache can't be the lowest level.
        if (!cacheUseLevel.isEnabledForReading() && requestLevel.equals(RequestContext$RequestLevel.DISK_CACHE)) {
            // Only DISK_CACHE is rejected; with a non-network source, whose level is NOT_USED,
            // asking for a disk-cache-only request fails here.
            throw new BaseImageRequestBuilder$BuilderException("Disk cache cannot be lowest level if not used.");
        }
    }
}
