/*
 * Serves thumbnails for media items from an in-memory image cache, and on a miss queues decode
 * jobs that background workers turn into bitmaps. getThumbnail, getThumbnailAndQueue and
 * getSizedThumbnail build an ImageCacheKey and return the cached bitmap if there is one. Otherwise
 * they pass a pooled DecodeJob to enqueueDecodeJob, which keeps the decode queue bounded by
 * dropping older jobs. Workers started by startWorkers take jobs from that queue, ask the callback
 * whether each job and its bitmap are still wanted, and store accepted bitmaps in the image cache.
 * startWorkers must run once before any job is processed; stopWorkers cancels the workers and
 * empties the queues and the job pool.
 */
package com.facebook.photos.thumbnailsource;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Process;
import android.support.v4.util.LruCache;

import com.facebook.bitmaps.BitmapResizingParam;
import com.facebook.bitmaps.ThumbnailMaker;
import com.facebook.common.cpu.ProcessorInfoUtil;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.BackgroundExecutorService;
import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ForegroundExecutorService;
import com.facebook.common.time.MonotonicClock;
import com.facebook.inject.Assisted;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.MediaItem$MediaType;
import com.facebook.sequencelogger.SequenceLogger;
import com.facebook.ui.images.cache.CachedImage;
import com.facebook.ui.images.cache.ImageCache;
import com.facebook.ui.images.cache.ImageCacheKey;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class ThumbnailSource {
  static final String TAG = ThumbnailSource.class.getSimpleName();
  private final ProcessorInfoUtil processorInfo;
  private final ExecutorService defaultExecutor;
  private final ExecutorService backgroundExecutor;
  private final ExecutorService fastExecutor;
  private final ThumbnailSourceCacheUtil cacheUtil;
  /**
   * Maps a media path to its grid key. It is keyed on the path alone, so once a path is stored,
   * later calls get that same key whatever target size they pass.
   */
  private final LruCache<String, ImageCacheKey> keyCache;
  /**
   * Works like keyCache for sized keys but holds only two paths, so a path's sized key is rebuilt
   * once two other paths have been looked up since.
   */
  private final LruCache<String, ImageCacheKey> sizedKeyCache;
  private final boolean threadsEnabled;
  private final boolean priorityQueueEnabled;
  private List<Future<Void>> workerFutures;
  /**
   * Source of each job's sortKey; it counts down from Integer.MAX_VALUE on every enqueue, so a
   * later job gets a smaller sortKey than an earlier one.
   */
  private int jobCounter = Integer.MAX_VALUE;

  @Nullable
  ThumbnailSourceCallback callback;
  final ImageCache imageCache;
  final BlockingQueue<DecodeJob> decodeQueue;
  final BlockingQueue<DiskCacheJob> diskCacheQueue;
  /**
   * Capacity of both bounded queues and the size above which enqueueDecodeJob drops a job; the
   * constructor overwrites this default with the injected value.
   */
  private int maxQueueSize = 25;
  final ThumbnailMaker thumbnailMaker;
  final LruCache<String, Boolean> fileExistsCache;
  /**
   * Jobs dropped from the queue are reset and pushed here; enqueueDecodeJob pops one before it
   * allocates a new job.
   */
  final Stack<DecodeJob> jobPool;
  final SequenceLogger sequenceLogger;
  final MonotonicClock clock;
  /**
   * enqueueDecodeJob checks this set and does not queue a job that equals one already in it.
   */
  final Set<DecodeJob> pendingJobs;
  final FbErrorReporter errorReporter;

  @Inject
  public ThumbnailSource(
      ImageCache imageCache,
      @Assisted Integer maxQueueSize,
      @DefaultExecutorService ExecutorService defaultExecutor,
      @BackgroundExecutorService ExecutorService backgroundExecutor,
      @ForegroundExecutorService ExecutorService fastExecutor,
      ThumbnailMaker thumbnailMaker,
      SequenceLogger sequenceLogger,
      MonotonicClock clock,
      ThumbnailSourceThreadsQEManager threadsQEManager,
      ThumbnailSourcePriorityQEManager priorityQEManager,
      ThumbnailSourceCacheUtil cacheUtil,
      ProcessorInfoUtil processorInfo,
      FbErrorReporter errorReporter) {
    this.imageCache = imageCache;
    this.maxQueueSize = maxQueueSize;
    this.threadsEnabled = threadsQEManager.isEnabled();
    this.priorityQueueEnabled = priorityQEManager.isEnabled();

    if (priorityQueueEnabled) {
      // With the experiment on, jobs are ordered by priority. The comparator subtracts lhs from
      // rhs, so the higher priority comes out first: a high-priority photo (8) is taken before a
      // normal video (3). Priorities stay between 3 and 8, so the subtraction cannot overflow.
      decodeQueue = new PriorityBlockingQueue<>(maxQueueSize, new Comparator<DecodeJob>() {
        @Override
        public int compare(DecodeJob lhs, DecodeJob rhs) {
          return rhs.getPriority() - lhs.getPriority();
        }
      });
    } else {
      // Otherwise jobs come out first in, first out, with a fixed capacity of maxQueueSize.
      decodeQueue = new ArrayBlockingQueue<>(maxQueueSize);
    }

    diskCacheQueue = new ArrayBlockingQueue<>(maxQueueSize);
    jobPool = new Stack<>();
    this.defaultExecutor = defaultExecutor;
    this.backgroundExecutor = backgroundExecutor;
    // The injected foreground executor is not used; these workers also run on the default executor.
    this.fastExecutor = defaultExecutor;
    this.workerFutures = Lists.newArrayList();
    this.thumbnailMaker = thumbnailMaker;
    // Fixed LRU capacities: 200 file-existence entries, 256 grid keys and 2 sized keys.
    this.fileExistsCache = new LruCache<>(200);
    this.keyCache = new LruCache<>(256);
    this.sizedKeyCache = new LruCache<>(2);
    this.sequenceLogger = sequenceLogger;
    this.clock = clock;
    this.cacheUtil = cacheUtil;
    // Wrapped in a synchronized view so it can be read and written from more than one thread.
    this.pendingJobs = Collections.synchronizedSet(
        Sets.<DecodeJob>newHashSet());
    this.processorInfo = processorInfo;
    this.errorReporter = errorReporter;
  }

  /**
   * Accepts a bitmap only when both sides exceed 98% of the requested size. For requestedSize 100
   * the bound is 98.0, so 99 pixels passes and exactly 98 does not.
   */
  public static boolean isLargeEnough(Bitmap bitmap, int requestedSize) {
    int imageW = bitmap.getWidth();
    int imageH = bitmap.getHeight();
    final float MARGIN_FACTOR = 0.98f;

    return (imageW > requestedSize * MARGIN_FACTOR)
        && (imageH > requestedSize * MARGIN_FACTOR);
  }

  public final void startWorkers() {
    // Throws IllegalStateException if workers are already running, since a second start would
    // double the workers sharing the queues.
    Preconditions.checkState(workerFutures.isEmpty());
    int numCores = processorInfo.getProcessorCount();
    int numPooledWorkers = 1;
    // Leaves one core free but always plans at least one worker: 4 cores give 3, and 1 core still
    // gives 1.
    int numBurstWorkers = Math.max(numCores - 1, numPooledWorkers);
    int numFGWorkers = 0;
    if (threadsEnabled) {
      // With threads on, up to two workers move to the fast executor. On 4 cores that is 2 fast
      // plus 1 burst; on 2 cores it is 2 fast and a burst count of -1, so the burst loop runs zero
      // times.
      numFGWorkers = Math.min(numCores, 2);
      numBurstWorkers -= numFGWorkers;
    }
    for (int i = 0; i < numFGWorkers; i++) {
      workerFutures.add(fastExecutor.submit(new ThumbnailDecodingWorker()));
    }
    for (int i = 0; i < numBurstWorkers; i++) {
      workerFutures.add(defaultExecutor.submit(new ThumbnailDecodingWorker()));
    }
    // One disk cache worker is added last, so after startWorkers the list holds at least this one
    // future.
    workerFutures.add(backgroundExecutor.submit(new ThumbnailDiskCacheWorker()));
  }

  public final void stopWorkers() {
    for (Future<Void> future : workerFutures) {
      // cancel(true) interrupts running workers, which ends their take loops; the queues are
      // cleared afterwards so a later startWorkers begins empty.
      future.cancel(true);
    }
    workerFutures.clear();
    decodeQueue.clear();
    diskCacheQueue.clear();
    jobPool.clear();
  }

  public final void setCallback(ThumbnailSourceCallback callback) {
    this.callback = callback;
  }

  @Nullable
  public final Bitmap getThumbnail(MediaItem mediaItem,
      int order,
      BitmapResizingParam bitmapResizingParam) {
    // Same as getThumbnailAndQueue with the queue flag set to true.
    return getThumbnailAndQueue(mediaItem, order, bitmapResizingParam, true);
  }

  @Nullable
  public final Bitmap getThumbnailAndQueue(MediaItem mediaItem,
      int order,
      BitmapResizingParam bitmapResizingParam,
      boolean queue) {
    Bitmap thumbnail = null;
    int targetSize = bitmapResizingParam.targetSize;
    ImageCacheKey imageCacheKey = getCacheKey(mediaItem, targetSize);
    CachedImage cachedImage = imageCache.get(imageCacheKey);
    if (cachedImage == null) {
      // On a miss the caller gets null now; the decoded bitmap later appears in imageCache under
      // this key, and then callback.onDecodePerformed runs. The queue flag only becomes the job's
      // allowCache and does not stop the job from being queued.
      enqueueDecodeJob(mediaItem, order, imageCacheKey, bitmapResizingParam, queue);
    } else {
      thumbnail = cachedImage.getBitmap();
    }
    return thumbnail;
  }

  /**
   * Returns the cached Bitmap for the requested size. If the image cache does not yet have it,
   * a DecodeJob is queued to create it and null is returned.
   */
  @Nullable
  public final Bitmap getSizedThumbnail(MediaItem mediaItem,
      int order,
      BitmapResizingParam bitmapResizingParam) {
    Bitmap thumbnail = null;
    int requestedSize = bitmapResizingParam.targetSize;
    int requestedCompressionQuality = bitmapResizingParam.compressionQuality;
    ImageCacheKey imageCacheKey = getSizedCacheKey(mediaItem, requestedSize, requestedCompressionQuality);
    CachedImage cachedImage = imageCache.get(imageCacheKey);
    if (cachedImage == null) {
      enqueueDecodeJob(mediaItem, order, imageCacheKey, bitmapResizingParam, true);
    } else {
      thumbnail = cachedImage.getBitmap();
    }
    return thumbnail;
  }

  private void enqueueDecodeJob(MediaItem mediaItem, int order,
      ImageCacheKey key, BitmapResizingParam resizingParam, boolean allowCache) {
    // Reuses a pooled job when it can. Each enqueue takes a sortKey one lower than the last: the
    // first enqueue uses MAX_VALUE, the second MAX_VALUE - 1.
    DecodeJob job = jobPool.empty() ? new DecodeJob() : jobPool.pop();
    job.populate(mediaItem, order, key, resizingParam, jobCounter--, allowCache);
    // Equality compares only order and media item, so this matches an earlier job for the same
    // item and position even when its key and sortKey differ.
    if (!pendingJobs.contains(job)) {
      // Remove and re-add to refresh priority
      if (decodeQueue.contains(job)) {
        decodeQueue.remove(job);
      }
      // Remove if queue is getting large
      if (decodeQueue.size() > maxQueueSize) {
        recycleOneJob();
      }
      // Offer can fail if queue is full (race condition between size check and offer)
      while (!decodeQueue.offer(job)) {
        recycleOneJob();
      }
    }
  }

  /**
   * Drops one queued job and returns it, reset, to jobPool.
   */
  private void recycleOneJob() {
    if (!priorityQueueEnabled) {
      try {
        // take removes the head, which in FIFO order is the oldest job.
        DecodeJob job = decodeQueue.take();
        jobPool.push(job.reset());
      } catch (InterruptedException ignored) {}
    } else {
      // In priority mode the job with the largest sortKey is dropped, which is the earliest
      // enqueued because sortKey counts down. Starting at MIN_VALUE makes the first job a
      // candidate, and because of >= a tie goes to the job iterated later.
      int minKey = Integer.MIN_VALUE;
      DecodeJob toDrop = null;
      for (DecodeJob jobToDrop : decodeQueue) {
        if (jobToDrop.sortKey >= minKey) {
          minKey = jobToDrop.sortKey;
          toDrop = jobToDrop;
        }
      }
      // remove returns false if a worker took the job in the meantime; then nothing is pushed to
      // the pool.
      if (toDrop != null && decodeQueue.remove(toDrop)) {
        jobPool.push(toDrop.reset());
      }
    }
  }

  /**
   * PHOTO items get a resized square key tagged with their id, and every other type gets a plain
   * URI key.
   */
  private ImageCacheKey getCacheKey(MediaItem mediaItem, int targetSize) {
    ImageCacheKey imageCacheKey = keyCache.get(mediaItem.getPath());
    if (imageCacheKey == null) {
      Uri uri = Uri.parse(mediaItem.getPath());
      switch (mediaItem.getType()) {
        case PHOTO:
          imageCacheKey = cacheUtil.keyForGridPhoto(mediaItem.getId(), uri, targetSize);
          break;
        default:
          imageCacheKey = cacheUtil.keyForUri(uri);
          break;
      }
      keyCache.put(mediaItem.getPath(), imageCacheKey);
    }

    return imageCacheKey;
  }

  /**
   * Like getCacheKey but builds composer-sized keys cached in sizedKeyCache; non-photo items get
   * the same plain URI key that getCacheKey gives them.
   */
  public final ImageCacheKey getSizedCacheKey(MediaItem mediaItem, int requestedSize, int requestedCompressionQuality) {
    ImageCacheKey cacheKey = sizedKeyCache.get(mediaItem.getPath());
    if (cacheKey == null) {
      Uri uri = Uri.parse(mediaItem.getPath());
      switch (mediaItem.getType()) {
        case PHOTO:
          cacheKey = cacheUtil.keyForComposerPhoto(mediaItem.getId(), uri, requestedSize, requestedCompressionQuality);
          break;
        default:
          cacheKey = cacheUtil.keyForUri(uri);
          break;
      }
      sizedKeyCache.put(mediaItem.getPath(), cacheKey);
    }
    return cacheKey;
  }

  /**
   * Mutable and reused from jobPool, so its fields hold a real request only between populate and
   * reset.
   */
  class DecodeJob {

    int order;
    @Nullable MediaItem mediaItem;
    @Nullable ImageCacheKey cacheKey;
    BitmapResizingParam resizingParam;
    int priority;
    /**
     * Insertion stamp taken from jobCounter; a smaller value means a newer job.
     */
    int sortKey;
    boolean allowCache;

    public final void populate(MediaItem mediaItem,
        int order,
        ImageCacheKey cacheKey,
        BitmapResizingParam resizingParam,
        int sortKey,
        boolean allowCache) {
      this.mediaItem = mediaItem;
      this.order = order;
      this.cacheKey = cacheKey;
      this.resizingParam = resizingParam;
      this.sortKey = sortKey;
      this.allowCache = allowCache;
      computePriority();
    }

    private void computePriority() {
      this.priority = 0;
      // Priority is a type score plus an urgency score: 3 for a photo or 2 otherwise, then 5 if
      // highPriority or 1 if not, so values run from 3 to 8; a normal photo scores 4.
      this.priority += mediaItem.getType() == MediaItem$MediaType.PHOTO ? 3 : 2;
      this.priority += resizingParam.highPriority ? 5 : 1;
    }

    public final int getPriority() {
      return this.priority;
    }

    public final DecodeJob reset() {
      this.mediaItem = null;
      this.order = -1;
      this.cacheKey = null;
      this.priority = 0;
      // populate overwrites every field, so a resizingParam or allowCache left over after reset
      // never reaches a new request.
      this.sortKey = Integer.MAX_VALUE;
      return this;
    }

    @Override
    public boolean equals(Object that) {
      // equals and hashCode throw NullPointerException on a reset job, because mediaItem stays
      // null until populate runs; a job must be populated before it goes into any queue or set.
      Preconditions.checkNotNull(this.mediaItem);
      return ((that != null) && (that instanceof DecodeJob)) &&
          ((this.order == ((DecodeJob) that).order) &&
              (this.mediaItem.equals(((DecodeJob) that).mediaItem)));
    }

    @Override
    public int hashCode() {
      Preconditions.checkNotNull(this.mediaItem);
      // Hashes the same two fields that equals compares, which keeps lookups in pendingJobs
      // consistent.
      return Objects.hashCode(this.order, this.mediaItem);
    }
  }

  /**
   * Represents a job on the disk cache queue.
   */
  private class DiskCacheJob {

  }

  /**
   * These workers wait on the decode queue and interact with MediaItem's to get back Bitmap's which
   * are then stored into the image cache.
   */
  private class ThumbnailDecodingWorker implements Callable<Void> {

    @Override
    public Void call() {
      while (!Thread.interrupted()) {
        try {
          // Blocks until a job is available. When no callback is set, jobs are taken and discarded
          // without decoding.
          DecodeJob decodeJob = decodeQueue.take();
          if (callback != null) {
            // The callback decides once per job whether to decode and once per bitmap whether to
            // cache it; if it refuses either, the work is dropped without notice.
            if (callback.jobIsGood(decodeJob)) {
              MediaItem mediaItem = decodeJob.mediaItem;
              Bitmap thumbnail = null;
              switch (mediaItem.getType()) {
                default:
                  // Every media type goes through the ThumbnailMaker path.
                  thumbnail = thumbnailMaker.getBitmapThumbnail(decodeJob.mediaItem,
                      decodeJob.resizingParam);
                  break;
              }

              if (thumbnail != null) {
                if (callback.bitmapIsGood(decodeJob, thumbnail)) {
                  ImageCacheKey imageCacheKey = decodeJob.cacheKey;
                  CachedImage cachedImage = new CachedImage(thumbnail);
                  // Storing under the job's key lets the next get call for this item return the
                  // bitmap instead of queueing again.
                  imageCache.put(imageCacheKey, cachedImage);
                  callback.onDecodePerformed(decodeJob);
                }
              }
            }
          }
        } catch (InterruptedException e) {
          // Restoring the flag makes the loop's Thread.interrupted() check true, which ends the
          // worker after stopWorkers cancels it.
          Thread.currentThread().interrupt();
        }
      }
      return null;
    }
  }

  /**
   * Drains the disk cache queue.
   */
  private class ThumbnailDiskCacheWorker implements Callable<Void> {

    @Override
    public Void call() {
      // Lowers this thread's priority so disk work yields to decoding and UI threads.
      Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
      while (!Thread.interrupted()) {
        try {
          // Each job is taken and discarded, since DiskCacheJob has no fields.
          diskCacheQueue.take();
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }
      return null;
    }
  }
}
