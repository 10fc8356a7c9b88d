package com.facebook.imagepipeline.request;

import android.net.Uri;

import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.bitmaps.ImageResizer$DownscalePolicy;
import com.facebook.imagepipeline.orchestrator.RequestContext$RequestLevel;

/**
 * Interface for a builder of an image fetch request: typically the source, the level of work to be done,
 * whether certain operations are enabled, etc.
 */
public interface ImageRequestBuilder {
    /**
     * Specifies the source and analytics information of the image.
     */
    ImageRequestBuilder setSource(Uri uri, AnalyticsTagContext analyticsTagContext);

    /**
     * Indicates how much effort the image pipeline should put into fulfilling the request.
     *
     * <p>Defaults to FULL_FETCH if unspecified.
     */
    ImageRequestBuilder setRequestLevel(RequestContext$RequestLevel requestLevel);

    /**
     * In BaseImageRequestBuilder only DEFAULT and PROFILE_THUMBNAIL map to a cache selector; other
     * values throw when a selector is requested.
     */
    ImageRequestBuilder setImageType(ImageRequestBuilder$ImageType imageType);

    /**
     * The postprocessor is carried through to the built request as given; the base setter accepts
     * null.
     */
    ImageRequestBuilder setPostprocessor(Postprocessor postprocessor);

    /**
     * Whether images for this image request should be displayed progressively.
     *
     * <p>Defaults to <code>false</code> if none is specified.
     */
    ImageRequestBuilder setProgressiveRenderingEnabled(boolean progressiveRenderingEnabled);

    /**
     * Whether images should be automatically rotated.
     *
     * <p>Defaults to <code>false</code> if none is specified.
     */
    ImageRequestBuilder setAutoRotateEnabled(boolean autoRotateEnabled);

    /**
     * Specifies the dimensions to which the image will be resized. Both must be positive.
     */
    ImageRequestBuilder setResizeDimensions(int resizeWidth, int resizeHeight);

    /**
     * Specifies how downscaling is done.
     */
    ImageRequestBuilder setDownscalePolicy(ImageResizer$DownscalePolicy downscalePolicy);

    /**
     * Specifies the maximum bitmap size.
     */
    ImageRequestBuilder setMaxBitmapSize(int maxBitmapSize);

    /**
     * <p>Defaults to <code>false</code>.
     */
    ImageRequestBuilder setPrefetchEnabled(boolean prefetchEnabled);

    /**
     * Defaults to false in BaseImageRequestBuilder.
     */
    ImageRequestBuilder setDiskCacheEnabled(boolean diskCacheEnabled);

    /**
     * Builds the {@link Request} represented by this builder.
     */
    Request build();

}
