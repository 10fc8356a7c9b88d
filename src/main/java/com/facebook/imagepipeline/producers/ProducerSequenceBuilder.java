/*
 * Builds chains of image producers, one chain per kind of image source, and gives the caller the
 * chain that fits a request's level, source type and return type. getProducer checks the request
 * and then calls a synchronized getter, which builds its chain on first use and keeps it in a
 * field so that later requests reuse the same producer objects. Chains are built from the inside
 * out: a source fetcher is wrapped in encoded-cache layers, then, for local sources, in resize and
 * rotate layers, then in a decoder, and last in bitmap memory cache, scroll-wait and
 * thread-handoff layers. The network decode chain is built on the cached network fetch chain, so
 * the two share one encoded-cache stack. getInstance creates a single instance through the
 * injector.
 */
package com.facebook.imagepipeline.producers;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.EventThrottlingPolicy;
import com.facebook.analytics.throttling.TimeWindowThrottlingPolicy;
import com.facebook.analytics.webrequest.WebRequestCounters;
import com.facebook.bitmaps.ImageFormatChecker;
import com.facebook.bitmaps.NativeImageProcessor;
import com.facebook.bitmaps.WebpTranscoder;
import com.facebook.cache.CacheKey;
import com.facebook.cdn.handler.CdnHttpRequestHandler;
import com.facebook.common.android.ContentResolverMethodAutoProvider;
import com.facebook.common.executors.ImageCacheRequestExecutor;
import com.facebook.common.executors.ImageDecodeExecutorService;
import com.facebook.common.executors.ImageOffUiThreadExecutor;
import com.facebook.common.executors.ImageTransformExecutorService;
import com.facebook.common.executors.ListeningExecutorService_ImageDecodeExecutorServiceMethodAutoProvider;
import com.facebook.common.executors.ListeningExecutorService_ImageOffUiThreadExecutorMethodAutoProvider;
import com.facebook.common.executors.ListeningExecutorService_ImageTransformExecutorServiceMethodAutoProvider;
import com.facebook.common.executors.ListeningPrioritizedExecutorService_ImageCacheRequestExecutorMethodAutoProvider;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.common.util.injectable.JfifUtil;
import com.facebook.config.application.FbAppType;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.http.common.NetworkDataLogUtils;
import com.facebook.imagepipeline.cache.BitmapMemoryCacheKey;
import com.facebook.imagepipeline.cache.BufferedDiskCache;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.common.CloseableImage;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.CommonByteArrayPool;
import com.facebook.imagepipeline.common.NativePooledByteBufferFactory;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.common.PooledByteBufferFactory;
import com.facebook.imagepipeline.concurrent.WaitIfScrollingManager;
import com.facebook.imagepipeline.config.ProgressiveJpegXConfig;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.module.BitmapMemoryCache;
import com.facebook.imagepipeline.module.BufferedDiskCache_ImageMainFileCacheMethodAutoProvider;
import com.facebook.imagepipeline.module.MemoryCache_BitmapMemoryCacheMethodAutoProvider;
import com.facebook.imagepipeline.module.MemoryCache_SimpleImageMemoryCacheMethodAutoProvider;
import com.facebook.imagepipeline.module.SimpleImageMemoryCache;
import com.facebook.imagepipeline.orchestrator.RequestContext;
import com.facebook.imagepipeline.orchestrator.RequestContext$RequestLevel;
import com.facebook.imagepipeline.request.ImageRequestBuilder$ReturnType;
import com.facebook.imagepipeline.request.ImageRequestBuilder$SourceType;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ui.media.cache.ImageMainFileCache;
import com.facebook.xconfig.core.XConfigReader;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProducerSequenceBuilder {
  /**
   * Each chain field stays null until its getter first builds it. After that the getter returns
   * the stored chain, and every later request for that source shares it.
   */
  @VisibleForTesting Producer<CloseableReference<CloseableImage>> bitmapMemoryCacheGetProducer;
  @VisibleForTesting Producer<CloseableReference<CloseableImage>> networkDecodeProducer;
  @VisibleForTesting Producer<CloseableReference<PooledByteBuffer>> networkFetchProducer;
  @VisibleForTesting Producer<CloseableReference<CloseableImage>> localFileFetchProducer;
  @VisibleForTesting Producer<CloseableReference<CloseableImage>> localVideoThumbnailProducer;
  @VisibleForTesting Producer<CloseableReference<CloseableImage>> localContentUriFetchProducer;
  @VisibleForTesting Producer<CloseableReference<CloseableImage>> localResourceFetchProducer;
  @VisibleForTesting Producer<CloseableReference<CloseableImage>> localAssetFetchProducer;

  /**
   * Marked volatile so that the unsynchronized first null check in getInstance sees an instance
   * that another thread has fully built.
   */
  private static volatile ProducerSequenceBuilder INSTANCE;

  private final AnalyticsLogger analyticsLogger;
  private final CommonByteArrayPool commonByteArrayPool;
  private final EventThrottlingPolicy throttlingPolicy;
  private final FbAppType appType;
  private final FbHttpRequestProcessor httpRequestProcessor;
  private final MonotonicClock monotonicClock;
  private final NetworkDataLogUtils networkDataLogUtils;
  private final PooledByteBufferFactory pooledByteBufferFactory;
  private final WebRequestCounters webRequestCounters;
  private final ListeningExecutorService transformExecutor;
  private final ListeningExecutorService offUiThreadExecutor;
  private final WaitIfScrollingManager waitIfScrollingManager;
  private final CdnHttpRequestHandler cdnRequestHandler;
  private ContentResolver contentResolver;
  private Resources resources;
  private AssetManager assetManager;
  private final Executor decodeExecutor;
  private final ImageDecoder imageDecoder;
  private final NativeImageProcessor nativeImageProcessor;
  private final ImageFormatChecker imageFormatChecker;
  private final JfifUtil jfifUtil;
  private final Lazy<WebpTranscoder> webpTranscoderLazy;
  private final MemoryCache<BitmapMemoryCacheKey, CloseableImage, Void> bitmapMemoryCache;
  private final MemoryCache<CacheKey, PooledByteBuffer, Void> encodedMemoryCache;
  private final BufferedDiskCache mainFileCache;
  /**
   * The JPEG scan limit is read once at construction, with 5 as the fallback passed to the config
   * reader. The same value goes to every DecodeProducer built here.
   */
  private final int progressiveJpegScanLimit;
  /**
   * With the fallback limit of 5 this list is [2, 5]. It is fixed for the life of the instance.
   */
  private final ImmutableList<Integer> decodeScanNumbers;
  private ListeningExecutorService cacheRequestExecutor;
  private final XConfigReader xConfigReader;

  @Inject
  public ProducerSequenceBuilder(
      AnalyticsLogger analyticsLogger,
      CommonByteArrayPool commonByteArrayPool,
      TimeWindowThrottlingPolicy throttlingPolicy,
      FbAppType appType,
      FbHttpRequestProcessor httpRequestProcessor,
      MonotonicClock monotonicClock,
      NetworkDataLogUtils networkDataLogUtils,
      PooledByteBufferFactory pooledByteBufferFactory,
      WebRequestCounters webRequestCounters,
      ContentResolver contentResolver,
      @ImageCacheRequestExecutor ListeningExecutorService cacheRequestExecutor,
      @ImageDecodeExecutorService ListeningExecutorService decodeExecutor,
      ImageDecoder imageDecoder,
      NativeImageProcessor nativeImageProcessor,
      ImageFormatChecker imageFormatChecker,
      @ImageTransformExecutorService ListeningExecutorService transformExecutor,
      JfifUtil jfifUtil,
      Lazy<WebpTranscoder> webpTranscoderLazy,
      @ImageOffUiThreadExecutor ListeningExecutorService offUiThreadExecutor,
      WaitIfScrollingManager waitIfScrollingManager,
      @BitmapMemoryCache MemoryCache bitmapMemoryCache,
      @SimpleImageMemoryCache MemoryCache encodedMemoryCache,
      @ImageMainFileCache BufferedDiskCache mainFileCache,
      CdnHttpRequestHandler cdnRequestHandler,
      Context context,
      XConfigReader xConfigReader) {
    this.analyticsLogger = analyticsLogger;
    this.commonByteArrayPool = commonByteArrayPool;
    this.throttlingPolicy = throttlingPolicy;
    this.appType = appType;
    this.httpRequestProcessor = httpRequestProcessor;
    this.monotonicClock = monotonicClock;
    this.networkDataLogUtils = networkDataLogUtils;
    this.pooledByteBufferFactory = pooledByteBufferFactory;
    this.webRequestCounters = webRequestCounters;
    this.contentResolver = contentResolver;
    this.cacheRequestExecutor = cacheRequestExecutor;
    // Resources and the AssetManager come from the application context, not from the context that
    // was passed in. The resource and asset fetchers built later hold these.
    this.resources = context.getApplicationContext().getResources();
    this.assetManager = context.getApplicationContext().getAssets();
    this.decodeExecutor = decodeExecutor;
    this.imageDecoder = imageDecoder;
    this.nativeImageProcessor = nativeImageProcessor;
    this.imageFormatChecker = imageFormatChecker;
    this.transformExecutor = transformExecutor;
    this.jfifUtil = jfifUtil;
    this.webpTranscoderLazy = webpTranscoderLazy;
    this.offUiThreadExecutor = offUiThreadExecutor;
    this.waitIfScrollingManager = waitIfScrollingManager;
    this.bitmapMemoryCache = bitmapMemoryCache;
    this.encodedMemoryCache = encodedMemoryCache;
    this.mainFileCache = mainFileCache;
    this.cdnRequestHandler = cdnRequestHandler;
    this.xConfigReader = xConfigReader;
    this.progressiveJpegScanLimit = this.xConfigReader.getInt(ProgressiveJpegXConfig.SCAN_LIMIT, 5);
    decodeScanNumbers = ImmutableList.of(2, progressiveJpegScanLimit);
  }

  /**
   * Uses double-checked locking on the class. If no instance exists yet and the injector is null,
   * nothing is created and null is returned, so a later call with an injector can still create it.
   */
  public static ProducerSequenceBuilder getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (ProducerSequenceBuilder.class) {
        if (INSTANCE == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          // The ScopeSet scope is entered first and the singleton scope inside it. The finally
          // blocks exit them in reverse order, so both are restored even when construction throws.
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack enterScope =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              INSTANCE = createInstance(injector.getInjector());
            } finally {
              SingletonScope.exitScope(enterScope);
            }
          } finally {
            scopeSet.exit(previousScope);
          }
        }
      }
    }
    return INSTANCE;
  }

  /**
   * Resolves each constructor argument from the injector, in the constructor's parameter order.
   * For some interface-typed parameters this picks specific providers, such as the default
   * analytics logger and the realtime-since-boot clock.
   */
  private static ProducerSequenceBuilder createInstance(InjectorLike injector) {
    return new ProducerSequenceBuilder(
        DefaultAnalyticsLogger.getInstance(injector),
        CommonByteArrayPool.getInstance(injector),
        TimeWindowThrottlingPolicy.getInstance(injector),
        injector.getInstance(FbAppType.class),
        FbHttpRequestProcessor.getInstance(injector),
        RealtimeSinceBootClockMethodAutoProvider.getInstance(injector),
        NetworkDataLogUtils.getInstance(injector),
        NativePooledByteBufferFactory.getInstance(injector),
        WebRequestCounters.getInstance(injector),
        ContentResolverMethodAutoProvider.getInstance(injector),
        ListeningPrioritizedExecutorService_ImageCacheRequestExecutorMethodAutoProvider
            .getInstance(injector),
        ListeningExecutorService_ImageDecodeExecutorServiceMethodAutoProvider.getInstance(injector),
        ImageDecoder.getInstance(injector),
        NativeImageProcessor.getInstance(injector),
        ImageFormatChecker.getInstance(injector),
        ListeningExecutorService_ImageTransformExecutorServiceMethodAutoProvider
            .getInstance(injector),
        JfifUtil.getInstance(injector),
        WebpTranscoder.getLazy(injector),
        ListeningExecutorService_ImageOffUiThreadExecutorMethodAutoProvider.getInstance(injector),
        WaitIfScrollingManager.getInstance(injector),
        MemoryCache_BitmapMemoryCacheMethodAutoProvider.getInstance(injector),
        MemoryCache_SimpleImageMemoryCacheMethodAutoProvider.getInstance(injector),
        BufferedDiskCache_ImageMainFileCacheMethodAutoProvider.getInstance(injector),
        CdnHttpRequestHandler.getInstance(injector),
        injector.getInstance(Context.class),
        XConfigReader.getInstance(injector));
  }

  /**
   * Returns a Lazy wrapper around the injector, so the builder is resolved only when the wrapper
   * is used.
   */
  public static Lazy<ProducerSequenceBuilder> getLazy(InjectorLike injector) {
    return new Provider_ProducerSequenceBuilder__com_facebook_imagepipeline_producers_ProducerSequenceBuilder__INJECTED_BY_TemplateInjector(injector);
  }

  /**
   * The checks run before any dispatch, so a bad combination throws IllegalArgumentException even
   * at the bitmap-cache level. For example, FULL_FETCH with NETWORK and ENCODED_IMAGE returns the
   * encoded network chain, and the same request with any other return type returns the decode
   * chain built on top of it.
   */
  public final Producer getProducer(
      RequestContext requestContext,
      ImageRequestBuilder$SourceType sourceType,
      ImageRequestBuilder$ReturnType returnType) {
    Preconditions.checkNotNull(requestContext);
    // Only FULL_FETCH and BITMAP_MEMORY_CACHE are accepted. Any other level fails here.
    Preconditions.checkArgument(
        requestContext.getRequestLevel().equals(RequestContext$RequestLevel.FULL_FETCH)
            || requestContext.getRequestLevel().equals(RequestContext$RequestLevel.BITMAP_MEMORY_CACHE),
        "Only support bitmap memory cache or full fetch at present, request level is %s ",
        requestContext.getRequestLevel());
    // Encoded bytes can be requested only for network sources. For example, LOCAL_ASSET with
    // ENCODED_IMAGE is rejected here.
    Preconditions.checkArgument(
        returnType != ImageRequestBuilder$ReturnType.ENCODED_IMAGE
            || sourceType == ImageRequestBuilder$SourceType.NETWORK,
        "Only return encoded bytes for images fetched from the network");
    // At the bitmap-cache level the source type does not matter. Every source gets the same
    // cache-only producer.
    if (requestContext.getRequestLevel().equals(RequestContext$RequestLevel.BITMAP_MEMORY_CACHE)) {
      return getBitmapMemoryCacheGetProducer();
    }
    switch (sourceType) {
      case NETWORK:
        if (returnType == ImageRequestBuilder$ReturnType.ENCODED_IMAGE) {
          return getNetworkFetchProducer();
        }
        return getNetworkDecodeProducer();
      case LOCAL_IMAGE_FILE:
        return getLocalFileFetchProducer();
      case LOCAL_VIDEO_FILE:
        return getLocalVideoThumbnailProducer();
      case LOCAL_CONTENT_URI:
        return getLocalContentUriFetchProducer();
      case LOCAL_RESOURCE:
        return getLocalResourceFetchProducer();
      case LOCAL_ASSET:
        return getLocalAssetFetchProducer();
      default:
        // This is reached for any source type that has no case above.
        throw new RuntimeException("Unrecognised source type!");
    }
  }

  /**
   * All the getters synchronize on this instance. Java locks are reentrant, so
   * getNetworkDecodeProducer can call getNetworkFetchProducer while it already holds the lock.
   * This chain reads the shared bitmap cache, and its input is a NullProducer instead of a fetch
   * chain.
   */
  private synchronized Producer<CloseableReference<CloseableImage>> getBitmapMemoryCacheGetProducer() {
    if (this.bitmapMemoryCacheGetProducer == null) {
      NullProducer nullProducer = new NullProducer();
      this.bitmapMemoryCacheGetProducer =
          new BitmapMemoryCacheGetProducer(this.bitmapMemoryCache, nullProducer);
    }
    return this.bitmapMemoryCacheGetProducer;
  }

  private synchronized Producer<CloseableReference<CloseableImage>> getNetworkDecodeProducer() {
    // The decode layers are built on the cached network fetch chain, so a decoded request and an
    // encoded request share the same encoded caches and fetcher.
    if (this.networkDecodeProducer == null) {
      this.networkDecodeProducer = buildDecodeProducer(getNetworkFetchProducer());
    }
    return this.networkDecodeProducer;
  }

  private synchronized Producer<CloseableReference<PooledByteBuffer>> getNetworkFetchProducer() {
    // This is the only chain that passes false for skipDiskCache, so it is the only one that
    // includes the main disk cache.
    if (this.networkFetchProducer == null) {
      this.networkFetchProducer =
          buildEncodedCacheChain(
              new NetworkFetchProducer(
                  this.analyticsLogger,
                  this.commonByteArrayPool,
                  this.throttlingPolicy,
                  this.appType,
                  this.httpRequestProcessor,
                  this.monotonicClock,
                  this.networkDataLogUtils,
                  this.pooledByteBufferFactory,
                  this.webRequestCounters,
                  this.cdnRequestHandler),
              false);
    }
    return this.networkFetchProducer;
  }

  private synchronized Producer<CloseableReference<CloseableImage>> getLocalFileFetchProducer() {
    if (this.localFileFetchProducer == null) {
      // Local files go through the full decode chain: encoded memory cache without the disk cache,
      // then transforms, then decode, then the bitmap cache layers.
      this.localFileFetchProducer =
          buildDecodeChain(
              new LocalFileFetchProducer(this.cacheRequestExecutor, this.pooledByteBufferFactory));
    }
    return this.localFileFetchProducer;
  }

  private synchronized Producer<CloseableReference<CloseableImage>> getLocalVideoThumbnailProducer() {
    if (this.localVideoThumbnailProducer == null) {
      // Video thumbnails skip the encoded caches, the transforms and the decoder. Only the bitmap
      // memory cache and handoff layers wrap the thumbnail producer.
      this.localVideoThumbnailProducer =
          addMemoryCacheAndHandoff(new LocalVideoThumbnailProducer(this.transformExecutor));
    }
    return this.localVideoThumbnailProducer;
  }

  private synchronized Producer<CloseableReference<CloseableImage>> getLocalContentUriFetchProducer() {
    if (this.localContentUriFetchProducer == null) {
      // This uses the same decode chain as local files, and the fetcher reads through the injected
      // ContentResolver.
      this.localContentUriFetchProducer =
          buildDecodeChain(
              new LocalContentUriFetchProducer(
                  this.cacheRequestExecutor, this.pooledByteBufferFactory, this.contentResolver));
    }
    return this.localContentUriFetchProducer;
  }

  private synchronized Producer<CloseableReference<CloseableImage>> getLocalResourceFetchProducer() {
    if (this.localResourceFetchProducer == null) {
      // This uses the same decode chain, and the fetcher reads through the application Resources.
      this.localResourceFetchProducer =
          buildDecodeChain(
              new LocalResourceFetchProducer(
                  this.cacheRequestExecutor, this.pooledByteBufferFactory, this.resources));
    }
    return this.localResourceFetchProducer;
  }

  private synchronized Producer<CloseableReference<CloseableImage>> getLocalAssetFetchProducer() {
    if (this.localAssetFetchProducer == null) {
      // This uses the same decode chain, and the fetcher reads through the application
      // AssetManager.
      this.localAssetFetchProducer =
          buildDecodeChain(
              new LocalAssetFetchProducer(
                  this.cacheRequestExecutor, this.pooledByteBufferFactory, this.assetManager));
    }
    return this.localAssetFetchProducer;
  }

  /**
   * Each call builds new producer instances, so the callers store the result to avoid building
   * duplicate chains. The order, from the source outward, is encoded cache, then transform, then
   * decode, then bitmap cache.
   */
  private Producer<CloseableReference<CloseableImage>> buildDecodeChain(
      Producer<CloseableReference<PooledByteBuffer>> inputProducer) {
    return buildDecodeProducer(
        buildTransformChain(buildEncodedCacheChain(inputProducer, true)));
  }

  /**
   * The decoder gets the shared scan list and scan limit, and its output is wrapped in the bitmap
   * memory cache and handoff layers.
   */
  private Producer<CloseableReference<CloseableImage>> buildDecodeProducer(
      Producer<CloseableReference<PooledByteBuffer>> inputProducer) {
    return addMemoryCacheAndHandoff(
        new DecodeProducer(
            this.commonByteArrayPool,
            this.decodeExecutor,
            this.imageDecoder,
            this.monotonicClock,
            this.decodeScanNumbers,
            this.progressiveJpegScanLimit,
            inputProducer));
  }

  // Local sources pass skipDiskCache = true; only network fetches go through the disk cache.
  private Producer<CloseableReference<PooledByteBuffer>> buildEncodedCacheChain(
      Producer<CloseableReference<PooledByteBuffer>> inputProducer, boolean skipDiskCache) {
    // Below API level 18 (JELLY_BEAN_MR2), a WebP transcode step wraps the source. The Lazy
    // transcoder is fetched only on that path.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
      inputProducer =
          new WebpTranscodeProducer(
              this.transformExecutor,
              this.imageFormatChecker,
              this.pooledByteBufferFactory,
              inputProducer,
              this.webpTranscoderLazy.get());
    }
    // The disk cache wraps the transcode step, so on older platforms it stores the transcoded
    // bytes.
    if (!skipDiskCache) {
      inputProducer = new DiskCacheProducer(this.mainFileCache, inputProducer);
    }
    // Lookups go through the encoded memory cache before the disk cache and the fetcher, and the
    // key-multiplex producer wraps the whole stack as the outermost layer.
    return new EncodedCacheKeyMultiplexProducer(
        new EncodedMemoryCacheProducer(this.encodedMemoryCache, inputProducer));
  }

  /**
   * Layers, from the outside in: prefetch result swallowing, a bitmap cache get, a scroll wait, a
   * handoff to the off-UI-thread executor, a bitmap-key multiplexer, and the bitmap cache producer
   * next to the input. The same bitmap cache is consulted twice: once before the wait and the
   * handoff, and again just above the input.
   */
  private Producer<CloseableReference<CloseableImage>> addMemoryCacheAndHandoff(
      Producer<CloseableReference<CloseableImage>> inputProducer) {
    return new SwallowResultIfPrefetchProducer(
        new BitmapMemoryCacheGetProducer(
            this.bitmapMemoryCache,
            new WaitIfScrollingProducer(
                this.waitIfScrollingManager,
                new ThreadHandoffProducer(
                    this.offUiThreadExecutor,
                    new BitmapMemoryCacheKeyMultiplexProducer(
                        new BitmapMemoryCacheProducer(this.bitmapMemoryCache, inputProducer))))));
  }

  /**
   * Raw Producer types are used here because the metadata producers carry pairs of buffer and
   * metadata, not plain buffers. The metadata is removed at the end, so callers get plain encoded
   * buffers back.
   */
  private Producer<CloseableReference<PooledByteBuffer>> buildTransformChain(
      Producer<CloseableReference<PooledByteBuffer>> inputProducer) {
    Producer addImageTransformMetaDataProducer =
        new AddImageTransformMetaDataProducer(this.imageFormatChecker, this.jfifUtil, inputProducer);
    Producer fullImageProducer =
        new ResizeAndRotateProducer(
            this.transformExecutor,
            this.nativeImageProcessor,
            this.pooledByteBufferFactory,
            addImageTransformMetaDataProducer);
    // The EXIF thumbnail branch has its own LocalExifThumbnailProducer running on the cache
    // request executor. It does not read from inputProducer, and it is resized and rotated on its
    // own.
    Producer exifThumbnailProducer =
        new ResizeAndRotateProducer(
            this.transformExecutor,
            this.nativeImageProcessor,
            this.pooledByteBufferFactory,
            new LocalExifThumbnailProducer(
                this.cacheRequestExecutor, this.pooledByteBufferFactory, this.jfifUtil));
    // The thumbnail producer is passed first and the full-image producer second.
    return new RemoveImageTransformMetaDataProducer(
        new BranchOnSeparateImagesProducer(exifThumbnailProducer, fullImageProducer));
  }
}
