package com.facebook.photos.thumbnailsource;

import android.graphics.Bitmap;

/**
 * Told by ThumbnailSource about each decode it takes up, so the screen showing the thumbnails can
 * drop jobs and results it no longer needs and learn when a thumbnail is ready in the cache.
 */
public interface ThumbnailSourceCallback {
  /** Whether the job is still wanted; a job that is not is skipped without decoding. */
  boolean jobIsGood(ThumbnailSource.DecodeJob decodeJob);

  /** Whether the decoded bitmap is still wanted; one that is not is not cached. */
  boolean bitmapIsGood(ThumbnailSource.DecodeJob decodeJob, Bitmap thumbnail);

  /** The job's thumbnail is now in the image cache under the job's key. */
  void onDecodePerformed(ThumbnailSource.DecodeJob decodeJob);
}
