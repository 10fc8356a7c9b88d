/*
 * Produces the encoded thumbnail embedded in a local file's EXIF data, paired with transform
 * metadata. The read runs on the executor and ends with one last result, either null or a pair, or
 * with a delivered failure for an IOException. The thumbnail bytes are copied into a pooled buffer
 * whose reference is closed after delivery. The metadata records JPEG format, the rotation in
 * degrees taken from the EXIF orientation tag, and the thumbnail's own dimensions.
 */
package com.facebook.imagepipeline.producers;

import android.graphics.Rect;
import android.media.ExifInterface;
import android.util.Pair;

import com.facebook.bitmaps.ImageFormat;
import com.facebook.common.util.injectable.JfifUtil;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.ImageTransformMetaData;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.common.PooledByteBufferFactory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Reads the small JPEG that a local photo's EXIF data may hold, with the photo's rotation; a photo
 * with none (or a source that is not a file) gives null.
 */
public class LocalExifThumbnailProducer
    implements Producer<Pair<CloseableReference<PooledByteBuffer>, ImageTransformMetaData>> {
  private final Executor executor;
  private final PooledByteBufferFactory pooledByteBufferFactory;
  private final JfifUtil jfifUtil;

  public LocalExifThumbnailProducer(
      Executor executor, PooledByteBufferFactory pooledByteBufferFactory, JfifUtil jfifUtil) {
    this.executor = executor;
    this.pooledByteBufferFactory = pooledByteBufferFactory;
    this.jfifUtil = jfifUtil;
  }

  @Override
  public final void produce(
      final Consumer<Pair<CloseableReference<PooledByteBuffer>, ImageTransformMetaData>> consumer,
      final ProducerContext producerContext) {
    executor.execute(new Runnable() {
      @Override
      public void run() {
        producerContext.getListener().onProducerStart("LocalExifThumbnailProducer");
        Pair<CloseableReference<PooledByteBuffer>, ImageTransformMetaData> result;
        try {
          // Only IOException is turned into a failure; a request with no file, or a file without a
          // thumbnail, gives null instead.
          result = readThumbnail(producerContext.getRequest().getFile());
        } catch (IOException e) {
          producerContext.getListener().onProducerFinish("LocalExifThumbnailProducer", null);
          consumer.deliverFailure(e);
          return;
        }
        producerContext.getListener().onProducerFinish("LocalExifThumbnailProducer", null);
        try {
          // Delivered as last even when null, so the consumer always sees the end of the stream.
          consumer.deliverNewResult(result, true);
        } finally {
          // Only the buffer reference needs closing here; a consumer that keeps the pair past this
          // call must clone that reference first.
          if (result != null) {
            result.first.close();
          }
        }
      }
    });
  }

  private Pair<CloseableReference<PooledByteBuffer>, ImageTransformMetaData> readThumbnail(File file)
      throws IOException {
    if (file == null) {
      return null;
    }
    ExifInterface exif = new ExifInterface(file.getPath());
    byte[] thumbnail = exif.getThumbnail();
    if (thumbnail == null) {
      return null;
    }
    // The dimensions are read from the thumbnail's own JFIF data, not from the full photo; when
    // none are found, the width and height recorded below become -1.
    Rect dimensions = jfifUtil.getDimensions(new ByteArrayInputStream(thumbnail));
    // A missing orientation tag defaults to ORIENTATION_NORMAL before JfifUtil converts the tag
    // value to degrees.
    int rotation = jfifUtil.getOrientationDegrees(
        exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
    // The known length is passed because the whole thumbnail is already in memory as a byte array.
    PooledByteBuffer buffer =
        pooledByteBufferFactory.newByteBuffer(new ByteArrayInputStream(thumbnail), thumbnail.length);
    return Pair.create(
        CloseableReference.of(buffer),
        new ImageTransformMetaData(
            ImageFormat.JPEG,
            rotation,
            dimensions == null ? -1 : dimensions.width(),
            dimensions == null ? -1 : dimensions.height()));
  }
}
