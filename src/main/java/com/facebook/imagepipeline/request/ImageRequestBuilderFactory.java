/*
 * Makes preconfigured image request builders for the pipeline and holds the shared operations,
 * lock manager and executor they depend on. One instance is created through the injector and kept
 * in a static field, with the injector's singleton scope entered around its construction. Each
 * builder request first reads the streaming flag to choose the streamed or unstreamed builder,
 * then sets the source and progressive rendering; the FetchImageParams path also maps
 * display-relative sizes, downscaling and rotation onto local file requests.
 */
package com.facebook.imagepipeline.request;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;

import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.bitmaps.ImageResizer$DownscalePolicy;
import com.facebook.common.executors.ImageOffUiThreadExecutor;
import com.facebook.common.executors.ListeningExecutorService_ImageOffUiThreadExecutorMethodAutoProvider;
import com.facebook.common.util.UriUtil;
import com.facebook.imagepipeline.concurrent.FutureLockManager;
import com.facebook.imagepipeline.operations.AutoRotateOperation;
import com.facebook.imagepipeline.operations.BitmapCacheGetOperation;
import com.facebook.imagepipeline.operations.BitmapCachePutOperation;
import com.facebook.imagepipeline.operations.DecodeOperation;
import com.facebook.imagepipeline.operations.DiskCacheGetOperation;
import com.facebook.imagepipeline.operations.DiskCachePutOperation;
import com.facebook.imagepipeline.operations.LocalAssetFetchOperation;
import com.facebook.imagepipeline.operations.LocalContentUriFetchOperation;
import com.facebook.imagepipeline.operations.LocalFileFetchOperation;
import com.facebook.imagepipeline.operations.LocalResourceFetchOperation;
import com.facebook.imagepipeline.operations.LocalWriteOperation;
import com.facebook.imagepipeline.operations.MemoryCacheGetOperation;
import com.facebook.imagepipeline.operations.MemoryCachePutOperation;
import com.facebook.imagepipeline.operations.NetworkFetchOperation;
import com.facebook.imagepipeline.operations.PrioritizableNetworkFetchOperation;
import com.facebook.imagepipeline.operations.ResizeOperation;
import com.facebook.imagepipeline.operations.RotateOperation;
import com.facebook.imagepipeline.operations.WaitIfScrollingOperation;
import com.facebook.imagepipeline.operations.WebpTranscodeOperation;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ui.images.abtest.module.Boolean_IsImagePipelinePrioritizationEnabledMethodAutoProvider;
import com.facebook.ui.images.abtest.module.Boolean_IsImagePipelineStreamingEnabledMethodAutoProvider;
import com.facebook.ui.images.abtest.newpipeline.IsImagePipelinePrioritizationEnabled;
import com.facebook.ui.images.abtest.newpipeline.IsImagePipelineStreamingEnabled;
import com.facebook.ui.images.cache.ImageCacheKey$Options;
import com.facebook.ui.images.cache.ImageCacheKey$Options$DownscalingMethod;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.util.concurrent.ListeningExecutorService;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Creates {@link ImageRequestBuilder} instances initialized with common defaults.
 */
@Singleton
public class ImageRequestBuilderFactory {

    /**
     * Volatile so that the unlocked first null check in getInstance sees a fully constructed
     * factory published by another thread.
     */
    private static volatile ImageRequestBuilderFactory instance;

    /**
     * None of the operation fields below are called in this class; the factory passes itself to
     * each unstreamed builder, which makes them reachable from there.
     */
    @VisibleForTesting
    final NetworkFetchOperation networkFetchOperation;

    @VisibleForTesting
    final PrioritizableNetworkFetchOperation prioritizableNetworkFetchOperation;

    @VisibleForTesting
    final LocalFileFetchOperation localFileFetchOperation;

    @VisibleForTesting
    final LocalAssetFetchOperation localAssetFetchOperation;

    @VisibleForTesting
    final LocalResourceFetchOperation localResourceFetchOperation;

    @VisibleForTesting
    final LocalWriteOperation localWriteOperation;

    @VisibleForTesting
    final LocalContentUriFetchOperation localContentUriFetchOperation;

    @VisibleForTesting
    final WebpTranscodeOperation webpTranscodeOperation;

    @VisibleForTesting
    final AutoRotateOperation autoRotateOperation;

    @VisibleForTesting
    final RotateOperation rotateOperation;

    @VisibleForTesting
    final ResizeOperation resizeOperation;

    @VisibleForTesting
    final DecodeOperation decodeOperation;

    @VisibleForTesting
    final BitmapCacheGetOperation bitmapCacheGetOperation;

    @VisibleForTesting
    final BitmapCachePutOperation bitmapCachePutOperation;

    @VisibleForTesting
    final MemoryCacheGetOperation memoryCacheGetOperation;

    @VisibleForTesting
    final MemoryCachePutOperation memoryCachePutOperation;

    @VisibleForTesting
    final DiskCacheGetOperation diskCacheGetOperation;

    @VisibleForTesting
    final DiskCachePutOperation diskCachePutOperation;

    @VisibleForTesting
    final WaitIfScrollingOperation waitIfScrollingOperation;

    /**
     * Public and final, so code holding the factory can use the shared lock manager and executor
     * directly.
     */
    public final FutureLockManager futureLockManager;

    public final ListeningExecutorService executorService;

    /**
     * Read each time a builder is made, and its value becomes the unstreamed builder's
     * progressiveEnabled setting.
     */
    @VisibleForTesting
    final Provider<Boolean> prioritizationEnabled;

    /**
     * Read each time a builder is made to choose between the streamed and unstreamed builder.
     */
    @VisibleForTesting
    final Provider<Boolean> streamingEnabled;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, the inner
     * one stops two threads from both creating it. With a null injector and no instance yet,
     * nothing is created and null is returned.
     */
    public static ImageRequestBuilderFactory getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (ImageRequestBuilderFactory.class) {
                if (instance == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    // The scope set is entered before the singleton scope and restored after it
                    // exits, each in a finally block, so the scopes unwind in reverse order even
                    // if construction throws.
                    byte previousScope = scopeSet.beginScope();
                    try {
                        InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            // Construction uses the scope-aware injector so that dependencies
                            // created during it are resolved within the singleton scope just
                            // entered.
                            instance = createInstance(injector.getScopeAwareInjector());
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restoreScope(previousScope);
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Returns a lazy handle bound to the injector instead of creating the factory now.
     */
    public static Lazy<ImageRequestBuilderFactory> getLazyInstance(InjectorLike injector) {
        return new Provider_ImageRequestBuilderFactory__com_facebook_imagepipeline_request_ImageRequestBuilderFactory__INJECTED_BY_TemplateInjector(injector);
    }

    /**
     * Arguments are resolved from the injector in the exact order of the constructor's parameters;
     * adding a dependency means changing both in step.
     */
    private static ImageRequestBuilderFactory createInstance(InjectorLike injector) {
        return new ImageRequestBuilderFactory(NetworkFetchOperation.getInstance(injector), PrioritizableNetworkFetchOperation.getInstance(injector), LocalFileFetchOperation.getInstance(injector), LocalAssetFetchOperation.getInstance(injector), LocalResourceFetchOperation.getInstance(injector), LocalWriteOperation.getInstance(injector), LocalContentUriFetchOperation.getInstance(injector), WebpTranscodeOperation.getInstance(injector), AutoRotateOperation.getInstance(injector), RotateOperation.getInstance(injector), ResizeOperation.getInstance(injector), DecodeOperation.getInstance(injector), BitmapCacheGetOperation.getInstance(injector), BitmapCachePutOperation.getInstance(injector), MemoryCacheGetOperation.getInstance(injector), MemoryCachePutOperation.getInstance(injector), DiskCacheGetOperation.getInstance(injector), DiskCachePutOperation.getInstance(injector), WaitIfScrollingOperation.getInstance(injector), FutureLockManager.getInstance(injector), ListeningExecutorService_ImageOffUiThreadExecutorMethodAutoProvider.getInstance(injector), Boolean_IsImagePipelinePrioritizationEnabledMethodAutoProvider.getProvider(injector), Boolean_IsImagePipelineStreamingEnabledMethodAutoProvider.getProvider(injector));
    }

    /**
     * Only stores references; no operation is called and no flag is read until a builder is made.
     */
    @Inject
    public ImageRequestBuilderFactory(NetworkFetchOperation networkFetchOperation,
                                      PrioritizableNetworkFetchOperation prioritizableNetworkFetchOperation,
                                      LocalFileFetchOperation localFileFetchOperation, LocalAssetFetchOperation localAssetFetchOperation,
                                      LocalResourceFetchOperation localResourceFetchOperation,
                                      LocalWriteOperation localWriteOperation,
                                      LocalContentUriFetchOperation localContentUriFetchOperation,
                                      WebpTranscodeOperation webpTranscodeOperation,
                                      AutoRotateOperation autoRotateOperation, RotateOperation rotateOperation,
                                      ResizeOperation resizeOperation, DecodeOperation decodeOperation,
                                      BitmapCacheGetOperation bitmapCacheGetOperation,
                                      BitmapCachePutOperation bitmapCachePutOperation,
                                      MemoryCacheGetOperation memoryCacheGetOperation,
                                      MemoryCachePutOperation memoryCachePutOperation,
                                      DiskCacheGetOperation diskCacheGetOperation,
                                      DiskCachePutOperation diskCachePutOperation,
                                      WaitIfScrollingOperation waitIfScrollingOperation,
                                      FutureLockManager futureLockManager,
                                      @ImageOffUiThreadExecutor ListeningExecutorService executorService,
                                      @IsImagePipelinePrioritizationEnabled Provider<Boolean> prioritizationEnabled,
                                      @IsImagePipelineStreamingEnabled Provider<Boolean> streamingEnabled) {
        this.networkFetchOperation = networkFetchOperation;
        this.prioritizableNetworkFetchOperation = prioritizableNetworkFetchOperation;
        this.localFileFetchOperation = localFileFetchOperation;
        this.localAssetFetchOperation = localAssetFetchOperation;
        this.localResourceFetchOperation = localResourceFetchOperation;
        this.localWriteOperation = localWriteOperation;
        this.localContentUriFetchOperation = localContentUriFetchOperation;
        this.webpTranscodeOperation = webpTranscodeOperation;
        this.autoRotateOperation = autoRotateOperation;
        this.rotateOperation = rotateOperation;
        this.resizeOperation = resizeOperation;
        this.decodeOperation = decodeOperation;
        this.bitmapCacheGetOperation = bitmapCacheGetOperation;
        this.bitmapCachePutOperation = bitmapCachePutOperation;
        this.memoryCacheGetOperation = memoryCacheGetOperation;
        this.memoryCachePutOperation = memoryCachePutOperation;
        this.diskCacheGetOperation = diskCacheGetOperation;
        this.diskCachePutOperation = diskCachePutOperation;
        this.waitIfScrollingOperation = waitIfScrollingOperation;
        this.futureLockManager = futureLockManager;
        this.executorService = executorService;
        this.prioritizationEnabled = prioritizationEnabled;
        this.streamingEnabled = streamingEnabled;
    }


    @VisibleForTesting
    private ImageRequestBuilder createBuilder() {
        // Only the unstreamed builder gets progressiveEnabled; the streamed builder keeps its
        // default of false.
        return streamingEnabled.get()
                ? new StreamedImageRequestBuilder()
                : new UnstreamedImageRequestBuilder(this).setProgressiveEnabled(prioritizationEnabled.get());
    }

    /**
     * Creates a builder initialized with best practices for general image usages, given only a URI.
     */
    public final ImageRequestBuilder newBuilder(Uri uri, AnalyticsTagContext analyticsTagContext) {
        // setSource throws for a URI of no known kind, so no builder is returned for it.
        ImageRequestBuilder builder = createBuilder().setSource(uri, analyticsTagContext);

        // Progressive rendering is enabled below API level 18.
        builder.setProgressiveRenderingEnabled(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2);

        return builder;
    }

    public final ImageRequestBuilder createBuilder(FetchImageParams params,
                                                         Resources resources, AnalyticsTagContext analyticsTagContext) {
        ImageCacheKey$Options imageCacheOptions = params.getOptions();
        // Zero stays when there are no options, and since resizing below needs both sizes above
        // zero, no resize is then applied.
        int resizeWidth = 0;
        int resizeHeight = 0;

        if (imageCacheOptions != null) {
            resizeWidth = imageCacheOptions.width;
            resizeHeight = imageCacheOptions.height;

            // A dimension of -2 (WRAP_CONTENT) is resolved to the display size.
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            // -2 in a dimension stands for the display size; for example a width of -2 on a
            // display 1080 pixels wide becomes 1080, while the height is resolved on its own.
            if (resizeWidth == -2) {
                resizeWidth = displayMetrics.widthPixels;
            }
            if (resizeHeight == -2) {
                resizeHeight = displayMetrics.heightPixels;
            }
        }

        Uri uri = params.getUri();
        // The source is set before the size checks, so an unsupported URI throws before any resize
        // work.
        ImageRequestBuilder builder = createBuilder().setSource(uri, analyticsTagContext);

        // Progressive rendering is enabled below API level 18.
        builder.setProgressiveRenderingEnabled(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2);

        // Set resize for local files only, and only if specified.
        if (UriUtil.isLocalFileUri(uri) && resizeWidth > 0 && resizeHeight > 0) {
            // Both sizes above zero can only come from non-null options, so imageCacheOptions on
            // the next line is never null here.
            builder.setResizeDimensions(resizeWidth, resizeHeight);
            // A negative size other than -2 fails the check above and skips resizing instead of
            // reaching setResizeDimensions, which would throw.
            builder.setDownscalePolicy(toDownscalePolicy(imageCacheOptions.downscalingMethod));
        }

        // Set auto rotation, but only for local files.
        if (UriUtil.isLocalFileUri(uri) && imageCacheOptions != null) {
            // Runs only with options present; without them the builder keeps its default of no
            // auto rotation.
            builder.setAutoRotateEnabled(imageCacheOptions.applyOrientation);
        }

        return builder;
    }

    private static ImageResizer$DownscalePolicy toDownscalePolicy(ImageCacheKey$Options$DownscalingMethod downscalingMethod) {
        // A null method makes this switch throw NullPointerException, as Java's switch on an enum
        // does.
        switch (downscalingMethod) {
            case MemoryUsagePowerOfTwo:
            case MinScaleNonPowerOfTwo:
                // The two methods share a policy; each case maps an ImageCacheKey downscaling
                // method onto an ImageResizer policy.
                return ImageResizer$DownscalePolicy.BEST_EFFORT_BOUND_FROM_ABOVE;

            case MaxScaleNonPowerOfTwo:
                return ImageResizer$DownscalePolicy.BEST_EFFORT_BOUND_FROM_BELOW;

            default:
                // Any method added to the enum but not mapped here fails at request time with its
                // name in the message.
                throw new UnsupportedOperationException("Unknown downscaling method: " + downscalingMethod.name());
        }
    }
}
