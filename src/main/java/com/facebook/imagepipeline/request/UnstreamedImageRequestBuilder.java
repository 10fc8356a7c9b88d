/*
 * Assembles a singly linked chain of pipeline stages for a non-streamed image request and returns
 * a request that starts at the chain's head. A StagePair tracks the head and tail while the chain
 * is built. The helpers add stages at either end or wrap the whole chain, for example with a cache
 * read that branches to the old chain on null, or with a lock or cancellation barrier. The layers
 * are built from the deepest requested level upward: fetch, then disk cache, encoded memory cache
 * and bitmap cache. As a result, stages built first run last, and each cache read is placed in
 * front of everything below it.
 */
package com.facebook.imagepipeline.request;

import android.os.Build;

import com.facebook.cache.CacheKey;
import com.facebook.cache.CacheSelectorAndCacheKey;
import com.facebook.debug.log.BLog;
import com.facebook.imagepipeline.cache.BitmapMemoryCacheKey;
import com.facebook.imagepipeline.operations.DecodeOperation$Payload;
import com.facebook.imagepipeline.operations.LocalAssetFetchOperation$Payload;
import com.facebook.imagepipeline.operations.LocalContentUriFetchOperation$Payload;
import com.facebook.imagepipeline.operations.LocalFetchOperation$FailureMode;
import com.facebook.imagepipeline.operations.LocalFileFetchOperation$Payload;
import com.facebook.imagepipeline.operations.LocalResourceFetchOperation$Payload;
import com.facebook.imagepipeline.operations.NetworkFetchOperation$Payload;
import com.facebook.imagepipeline.operations.PrioritizableNetworkFetchOperation$Payload;
import com.facebook.imagepipeline.operations.ResizeOperation$Options;
import com.facebook.imagepipeline.orchestrator.RequestContext$RequestLevel;
import com.facebook.imagepipeline.stages.BranchOnNullStage;
import com.facebook.imagepipeline.stages.BuilderMuxStage;
import com.facebook.imagepipeline.stages.CacheGetOperationStage;
import com.facebook.imagepipeline.stages.CancellationBarrierStage$Begin;
import com.facebook.imagepipeline.stages.CancellationBarrierStage$End;
import com.facebook.imagepipeline.stages.ConsumeIfPrefetchStage;
import com.facebook.imagepipeline.stages.LockStage$Acquire;
import com.facebook.imagepipeline.stages.LockStage$Release;
import com.facebook.imagepipeline.stages.OperationStage;
import com.facebook.imagepipeline.stages.Stage;
import com.google.common.base.Preconditions;

public class UnstreamedImageRequestBuilder extends BaseImageRequestBuilder {
    /**
     * Tag for the verbose log line written at the end of buildRequest.
     */
    private static final Class<?> TAG = UnstreamedImageRequestBuilder.class;
    private final ImageRequestBuilderFactory factory;

    @Override
    public final Request build() {
        return buildRequest();
    }

    public UnstreamedImageRequestBuilder(ImageRequestBuilderFactory imageRequestBuilderFactory) {
        this.factory = Preconditions.checkNotNull(imageRequestBuilderFactory);
    }

    // The chain is empty until both its head and tail are set.
    private static boolean isEmpty(UnstreamedImageRequestBuilder$StagePair stagePair) {
        return stagePair.head == null || stagePair.tail == null;
    }

    /**
     * Starts a chain. It fails with IllegalStateException if the pair already has a head or tail.
     */
    private static void setFirstStage(UnstreamedImageRequestBuilder$StagePair stagePair, Stage stage) {
        Preconditions.checkState(UnstreamedImageRequestBuilder.isEmpty(stagePair));
        stagePair.head = stage;
        stagePair.tail = stage;
    }

    /**
     * The new stage becomes the head and runs before the old head. The chain must already be
     * non-empty.
     */
    private static void prepend(UnstreamedImageRequestBuilder$StagePair stagePair, Stage stage) {
        Preconditions.checkState(!UnstreamedImageRequestBuilder.isEmpty(stagePair));
        stage.setNext(stagePair.head);
        stagePair.head = stage;
    }

    /**
     * Links the new stage after the current tail and makes it the tail. The chain must already be
     * non-empty.
     */
    private static void append(UnstreamedImageRequestBuilder$StagePair stagePair, Stage stage) {
        Preconditions.checkState(!UnstreamedImageRequestBuilder.isEmpty(stagePair));
        stagePair.tail.setNext(stage);
        stagePair.tail = stage;
    }

    /**
     * Brackets the whole current chain: Begin runs before its head and End runs after its tail.
     */
    private void addCancellationBarrier(UnstreamedImageRequestBuilder$StagePair stagePair) {
        UnstreamedImageRequestBuilder.prepend(stagePair, new CancellationBarrierStage$Begin());
        UnstreamedImageRequestBuilder.append(stagePair, new CancellationBarrierStage$End());
    }

    /**
     * Wraps the current chain in an acquire and a release that share the same key and the
     * factory's lock manager.
     */
    private void addLock(UnstreamedImageRequestBuilder$StagePair stagePair, Object lockKey) {
        UnstreamedImageRequestBuilder.prepend(stagePair, new LockStage$Acquire(lockKey, this.factory.futureLockManager));
        UnstreamedImageRequestBuilder.append(stagePair, new LockStage$Release(lockKey, this.factory.futureLockManager));
    }

    // Prepends a stage whose null result branches into the existing chain; both paths end in a mux.
    private void prependCacheRead(UnstreamedImageRequestBuilder$StagePair stagePair, Stage stage, RequestContext$RequestLevel requestLevel) {
        BuilderMuxStage builderMuxStage = new BuilderMuxStage();
        BranchOnNullStage branchOnNullStage;
        // An empty chain has no old head to branch into, so null is passed in its place.
        if (UnstreamedImageRequestBuilder.isEmpty(stagePair)) {
            branchOnNullStage = new BranchOnNullStage(builderMuxStage, null, requestLevel);
        } else {
            branchOnNullStage = new BranchOnNullStage(builderMuxStage, stagePair.head, requestLevel);
            // The old chain's tail feeds the mux, so both the branch path and the old chain end at
            // the mux.
            stagePair.tail.setNext(builderMuxStage);
        }
        // The branch and the mux become the chain's ends. Then the read stage is placed in front,
        // giving read → branch → (old chain → mux, or mux).
        stagePair.head = branchOnNullStage;
        stagePair.tail = builderMuxStage;
        UnstreamedImageRequestBuilder.prepend(stagePair, stage);
    }

    /**
     * The get stage branches by itself: a hit goes straight to the new mux, and a miss goes to the
     * old head. The old head is null when the chain is empty.
     */
    private static void prependCacheGet(UnstreamedImageRequestBuilder$StagePair stagePair, CacheGetOperationStage cacheGetOperationStage) {
        BuilderMuxStage builderMuxStage = new BuilderMuxStage();
        cacheGetOperationStage.setHitStage(builderMuxStage);
        cacheGetOperationStage.setMissStage(stagePair.head);
        if (!UnstreamedImageRequestBuilder.isEmpty(stagePair)) {
            stagePair.tail.setNext(builderMuxStage);
        }
        stagePair.head = cacheGetOperationStage;
        stagePair.tail = builderMuxStage;
    }

    /**
     * For a network request at FULL_FETCH returning a decoded image, the result is as follows. A
     * bitmap cache get runs first; on a hit it goes to the final mux, and on a miss the chain
     * continues with wait-if-scrolling, the bitmap lock, and a second bitmap read. Next come the
     * encoded memory read, the disk lock, the disk read and the barrier around fetch and disk put,
     * then the disk lock release and the memory put. Auto-rotate, resize, decode and bitmap put
     * follow, then the bitmap lock release and the final mux, with the prefetch consumer last.
     */
    private UnstreamedRequest buildRequest() {
        CacheSelectorAndCacheKey cacheSelectorAndCacheKey;
        CacheKey cacheKey;
        BitmapMemoryCacheKey bitmapMemoryCacheKey;
        validate();
        if (this.requestLevel.goesDownTo(RequestContext$RequestLevel.DISK_CACHE)) {
            CacheKey key = createCacheKey();
            cacheSelectorAndCacheKey = new CacheSelectorAndCacheKey(getCacheSelector(), key);
            cacheKey = key;
        } else {
            cacheKey = null;
            cacheSelectorAndCacheKey = null;
        }
        // The encoded memory cache reuses the disk key when one was made. When the level stops
        // above that cache, the key is cleared even if it was created for the disk cache.
        if (this.requestLevel.goesDownTo(RequestContext$RequestLevel.ENCODED_MEMORY_CACHE)) {
            if (cacheKey == null) {
                cacheKey = createCacheKey();
            }
        } else {
            cacheKey = null;
        }
        if (this.requestLevel.goesDownTo(RequestContext$RequestLevel.BITMAP_MEMORY_CACHE)) {
            bitmapMemoryCacheKey = createBitmapMemoryCacheKey();
        } else {
            bitmapMemoryCacheKey = null;
        }
        // Starts with no head or tail, so the first layer added must use setFirstStage or one of
        // the cache-read helpers, which accept an empty chain.
        UnstreamedImageRequestBuilder$StagePair stagePair = new UnstreamedImageRequestBuilder$StagePair(this, (byte) 0);
        if (this.requestLevel.goesDownTo(RequestContext$RequestLevel.FULL_FETCH)) {
            UnstreamedImageRequestBuilder.setFirstStage(stagePair, createFetchStage());
            // Below API 18, fetched bytes pass through the WebP transcode before they are written.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                UnstreamedImageRequestBuilder.append(stagePair, OperationStage.create(this.factory.webpTranscodeOperation, null));
            }
            if (this.cacheUseLevel.isEnabledForWriting()) {
                // When a target file is set, fetched data is written to it instead of to the disk
                // cache, and at the disk layer it is read back from that same file.
                if (this.file != null) {
                    UnstreamedImageRequestBuilder.append(stagePair, OperationStage.create(this.factory.localWriteOperation, this.file));
                } else {
                    UnstreamedImageRequestBuilder.append(stagePair, OperationStage.create(this.factory.diskCachePutOperation, cacheSelectorAndCacheKey));
                }
            }
            // The barrier covers only the fetch-layer stages added so far, not the cache layers
            // wrapped around them later.
            addCancellationBarrier(stagePair);
        }
        if (this.requestLevel.goesDownTo(RequestContext$RequestLevel.DISK_CACHE)) {
            if (this.cacheUseLevel.isEnabledForReading()) {
                // RETURN_NULL turns a missing file into a null result, so the branch continues to
                // the fetch instead of failing. Fetches built by createFetchStage use THROW.
                if (this.file != null) {
                    prependCacheRead(stagePair, OperationStage.create(this.factory.localFileFetchOperation, new LocalFileFetchOperation$Payload(this.file, LocalFetchOperation$FailureMode.RETURN_NULL)), RequestContext$RequestLevel.DISK_CACHE);
                } else {
                    prependCacheRead(stagePair, OperationStage.create(this.factory.diskCacheGetOperation, cacheSelectorAndCacheKey), RequestContext$RequestLevel.DISK_CACHE);
                }
            }
            // The lock is added after the disk read is prepended, so it encloses that read as well
            // as the fetch below it.
            if (this.requestLevel.goesBelow(RequestContext$RequestLevel.DISK_CACHE)) {
                addLock(stagePair, cacheSelectorAndCacheKey);
            }
            // The memory cache put comes after the disk lock is released. Data from either the
            // disk read or the fetch is stored in the encoded memory cache.
            UnstreamedImageRequestBuilder.append(stagePair, OperationStage.create(this.factory.memoryCachePutOperation, cacheKey));
        }
        if (this.requestLevel.goesDownTo(RequestContext$RequestLevel.ENCODED_MEMORY_CACHE)) {
            // Post-processing stages are appended after this read's mux, so they apply to memory
            // hits as well as to data from deeper layers.
            prependCacheRead(stagePair, OperationStage.create(this.factory.memoryCacheGetOperation, cacheKey), RequestContext$RequestLevel.ENCODED_MEMORY_CACHE);
            if (this.autoRotateEnabled) {
                UnstreamedImageRequestBuilder.append(stagePair, OperationStage.create(this.factory.autoRotateOperation, null));
            }
            // Both sizes must be positive. A width of 200 with a height of 0 skips the resize.
            if (this.resizeWidth > 0 && this.resizeHeight > 0) {
                UnstreamedImageRequestBuilder.append(stagePair, OperationStage.create(this.factory.resizeOperation, new ResizeOperation$Options(this.resizeWidth, this.resizeHeight, this.downscalePolicy)));
            }
            if (this.returnType == ImageRequestBuilder$ReturnType.DECODED_IMAGE) {
                UnstreamedImageRequestBuilder.append(stagePair, OperationStage.create(this.factory.decodeOperation, new DecodeOperation$Payload(this.maxBitmapSize)));
                UnstreamedImageRequestBuilder.append(stagePair, OperationStage.create(this.factory.bitmapCachePutOperation, bitmapMemoryCacheKey));
            }
        }
        if (this.requestLevel.goesDownTo(RequestContext$RequestLevel.BITMAP_MEMORY_CACHE)) {
            // When deeper layers exist, a second bitmap read runs inside the bitmap lock. The
            // scroll wait is prepended after the lock is added, so it runs before the lock is
            // acquired.
            if (this.requestLevel.goesBelow(RequestContext$RequestLevel.BITMAP_MEMORY_CACHE)) {
                if (this.returnType == ImageRequestBuilder$ReturnType.DECODED_IMAGE) {
                    prependCacheRead(stagePair, OperationStage.create(this.factory.bitmapCacheGetOperation, bitmapMemoryCacheKey), RequestContext$RequestLevel.BITMAP_MEMORY_CACHE);
                }
                addLock(stagePair, bitmapMemoryCacheKey);
                UnstreamedImageRequestBuilder.prepend(stagePair, OperationStage.create(this.factory.waitIfScrollingOperation, null));
            }
            if (this.returnType == ImageRequestBuilder$ReturnType.DECODED_IMAGE) {
                // This get is the chain's head. On a hit it skips the scroll wait and the lock and
                // goes straight to its mux.
                UnstreamedImageRequestBuilder.prependCacheGet(stagePair, CacheGetOperationStage.create(this.factory.bitmapCacheGetOperation, bitmapMemoryCacheKey, RequestContext$RequestLevel.BITMAP_MEMORY_CACHE, this.factory.executorService));
            }
        }
        // Appended after every mux, so it sees the result of whichever path produced it.
        UnstreamedImageRequestBuilder.append(stagePair, new ConsumeIfPrefetchStage());
        BLog.verbose(TAG, "%s %s %s", this.uri, bitmapMemoryCacheKey, this.analyticsTagContext);
        return new UnstreamedRequest(stagePair.head, this.uri);
    }

    /**
     * Picks the bottom fetch stage from the source type. All local fetches use THROW, so a failed
     * read fails the request. Network fetches use the prioritizable variant only when progressive
     * loading is on.
     */
    private Stage createFetchStage() {
        switch (this.sourceType) {
            case NETWORK:
                if (this.progressiveEnabled) {
                    return OperationStage.create(this.factory.prioritizableNetworkFetchOperation, new PrioritizableNetworkFetchOperation$Payload(this.uri, this.analyticsTagContext.getAnalyticsTag(), this.analyticsTagContext.getCallerContext()));
                }
                return OperationStage.create(this.factory.networkFetchOperation, new NetworkFetchOperation$Payload(this.uri, this.analyticsTagContext.getAnalyticsTag(), this.analyticsTagContext.getCallerContext()));
            case LOCAL_IMAGE_FILE:
            case LOCAL_VIDEO_FILE:
                return OperationStage.create(this.factory.localFileFetchOperation, new LocalFileFetchOperation$Payload(this.localFile, LocalFetchOperation$FailureMode.THROW));
            case LOCAL_CONTENT_URI:
                return OperationStage.create(this.factory.localContentUriFetchOperation, new LocalContentUriFetchOperation$Payload(this.uri, LocalFetchOperation$FailureMode.THROW));
            case LOCAL_ASSET:
                // Drops the path's leading character. For example, "/img/a.png" becomes
                // "img/a.png".
                return OperationStage.create(this.factory.localAssetFetchOperation, new LocalAssetFetchOperation$Payload(this.uri.getPath().substring(1), LocalFetchOperation$FailureMode.THROW));
            case LOCAL_RESOURCE:
                // The path after its first character is parsed as an int, so "/123" gives 123. A
                // non-numeric path throws NumberFormatException.
                return OperationStage.create(this.factory.localResourceFetchOperation, new LocalResourceFetchOperation$Payload(Integer.parseInt(this.uri.getPath().substring(1)), LocalFetchOperation$FailureMode.THROW));
            default:
                // Any other source type cannot be fetched, so the build fails here with the URI
                // and the type in the message.
                throw new UnsupportedOperationException(this.uri + " of type: " + this.sourceType);
        }
    }
}
