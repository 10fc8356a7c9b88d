/*
 * Scales and re-encodes photos off the calling thread, one executor task per photo, and hands each
 * batch's results to the shared callback once all of its tasks settle. Quality comes from shared
 * preferences, read at the start of each batch. Every submitted future is also kept in a list
 * guarded by the object lock, so cancelAll can stop work from any earlier batch.
 */
package com.facebook.composer.activity;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.photos.base.media.PhotoItem;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;

/**
 * Compresses the composer's photos ahead of posting, at the photo quality the viewer set (high:
 * 2048 px, else 960 px on the long side), into the cache under the composer session; also tells
 * the quality settings the cancel log reports. The compressed copies of each batch go to the
 * callback it was made with.
 */
public class ComposerMediaPreprocessor {
  static final String PREF_PHOTO_QUALITY = "composer_photo_quality";
  static final String PREF_VIDEO_QUALITY = "composer_video_quality";
  private final ListeningExecutorService executor;
  private final SharedPreferences preferences;
  private final File cacheDir;
  private final FutureCallback<List<File>> compressedCallback;
  /**
   * Grows with every batch and is emptied only by cancelAll, so it can still hold futures that
   * finished long ago.
   */
  private final List<ListenableFuture<?>> pending = Lists.newArrayList();

  public ComposerMediaPreprocessor(ListeningExecutorService executor, SharedPreferences preferences,
      File cacheDir, FutureCallback<List<File>> compressedCallback) {
    this.executor = executor;
    this.preferences = preferences;
    this.cacheDir = cacheDir;
    this.compressedCallback = compressedCallback;
  }

  public final String getPhotoQualitySetting() {
    return preferences.getString(PREF_PHOTO_QUALITY, "standard");
  }

  public final String getVideoQualitySetting() {
    return preferences.getString(PREF_VIDEO_QUALITY, "standard");
  }

  public final synchronized void startPreprocessing(List<PhotoItem> photoItems, String sessionId,
      @Nullable ViewerContext viewerContext) {
    // Read once per batch, so a preference change affects only later batches.
    final int maxSide = "high".equals(getPhotoQualitySetting()) ? 2048 : 960;
    // All tasks of one session write into the same subfolder, created lazily by the first task
    // that reaches mkdirs.
    final File dir = new File(cacheDir, sessionId);
    List<ListenableFuture<File>> batch = Lists.newArrayList();
    for (final PhotoItem photoItem : photoItems) {
      batch.add(executor.submit(new Callable<File>() {
        @Override
        public File call() throws Exception {
          Bitmap bitmap = BitmapFactory.decodeFile(photoItem.getFilePath());
          // An undecodable file yields a null entry instead of a failure, so the batch callback
          // still gets one entry per photo.
          if (bitmap == null) {
            return null;
          }
          // A 4000x3000 photo at 960 gives scale 0.24, hence 960x720; an 800x600 photo gives scale
          // 1, so images are never enlarged.
          float scale = Math.min(1f, maxSide / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
          Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
              Math.round(bitmap.getHeight() * scale), true);
          dir.mkdirs();
          File out = new File(dir, photoItem.getId() + ".jpg");
          FileOutputStream stream = new FileOutputStream(out);
          try {
            scaled.compress(Bitmap.CompressFormat.JPEG, 85, stream);
          } finally {
            // Closing in finally releases the file handle even when compression throws.
            stream.close();
          }
          return out;
        }
      }));
    }
    pending.addAll(batch);
    // successfulAsList puts null in place of failed or cancelled tasks, so the callback sees a
    // list in the order of photoItems rather than an error.
    Futures.addCallback(Futures.successfulAsList(batch), compressedCallback);
  }

  public final synchronized void cancelAll() {
    for (ListenableFuture<?> future : pending) {
      // Passing true interrupts tasks already running, not just queued ones.
      future.cancel(true);
    }
    pending.clear();
  }
}
