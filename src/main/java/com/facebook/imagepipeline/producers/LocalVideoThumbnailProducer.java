/*
 * Produces a decoded image directly, with no encoded step. On the executor it asks ThumbnailUtils
 * for a MINI_KIND frame of the request's video file. It wraps the bitmap in a CloseableBitmap
 * marked full quality and delivers it once as the last result, or delivers null when no thumbnail
 * is made.
 */
package com.facebook.imagepipeline.producers;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.facebook.imagepipeline.common.CloseableBitmap;
import com.facebook.imagepipeline.common.CloseableImage;
import com.facebook.imagepipeline.common.CloseableReference;

import java.util.concurrent.Executor;

/**
 * Makes the platform's thumbnail of a local video on the executor; a video with no frame to show
 * gives null.
 */
public class LocalVideoThumbnailProducer implements Producer<CloseableReference<CloseableImage>> {
  private static final int FULL_QUALITY = 100;
  private final Executor executor;

  public LocalVideoThumbnailProducer(Executor executor) {
    this.executor = executor;
  }

  @Override
  public final void produce(
      final Consumer<CloseableReference<CloseableImage>> consumer,
      final ProducerContext producerContext) {
    executor.execute(new Runnable() {
      @Override
      public void run() {
        producerContext.getListener().onProducerStart("LocalVideoThumbnailProducer");
        // ThumbnailUtils.createVideoThumbnail returns null when it cannot extract a frame, which
        // leads to a null delivery below.
        Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(
            producerContext.getRequest().getFile().getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
        // Finish is reported before delivery and with no extra map, whether or not a thumbnail was
        // made.
        producerContext.getListener().onProducerFinish("LocalVideoThumbnailProducer", null);
        CloseableReference<CloseableImage> ref = thumbnail == null
            ? null
            : CloseableReference.<CloseableImage>of(new CloseableBitmap(thumbnail, FULL_QUALITY, true, true));
        try {
          consumer.deliverNewResult(ref, true);
        } finally {
          // Runs after delivery even if the consumer throws, and is reached with null when there
          // was no thumbnail; consumers that keep the image must clone the reference.
          CloseableReference.closeSafely(ref);
        }
      }
    });
  }
}
