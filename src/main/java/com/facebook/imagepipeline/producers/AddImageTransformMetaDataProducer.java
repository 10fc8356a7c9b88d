/*
 * Wraps the consumer given to the next producer, so each encoded buffer is delivered with its
 * ImageTransformMetaData, computed from the bytes as it arrives. Format detection runs on every
 * result. Only JPEG results are read further by JfifUtil, for orientation and dimensions.
 */
package com.facebook.imagepipeline.producers;

import android.graphics.Rect;
import android.util.Pair;

import com.facebook.bitmaps.ImageFormat;
import com.facebook.bitmaps.ImageFormatChecker;
import com.facebook.common.util.injectable.JfifUtil;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.ImageTransformMetaData;
import com.facebook.imagepipeline.common.PooledByteBuffer;

/**
 * Pairs each encoded result with what the transforms need to know of it: its format and, for a
 * JPEG, its EXIF rotation and size (-1 where unknown).
 */
public class AddImageTransformMetaDataProducer
    implements Producer<Pair<CloseableReference<PooledByteBuffer>, ImageTransformMetaData>> {
  private final ImageFormatChecker imageFormatChecker;
  private final JfifUtil jfifUtil;
  private final Producer<CloseableReference<PooledByteBuffer>> nextProducer;

  public AddImageTransformMetaDataProducer(
      ImageFormatChecker imageFormatChecker,
      JfifUtil jfifUtil,
      Producer<CloseableReference<PooledByteBuffer>> nextProducer) {
    this.imageFormatChecker = imageFormatChecker;
    this.jfifUtil = jfifUtil;
    this.nextProducer = nextProducer;
  }

  @Override
  public final void produce(
      Consumer<Pair<CloseableReference<PooledByteBuffer>, ImageTransformMetaData>> consumer,
      ProducerContext producerContext) {
    nextProducer.produce(
        new DelegatingConsumer<CloseableReference<PooledByteBuffer>,
            Pair<CloseableReference<PooledByteBuffer>, ImageTransformMetaData>>(consumer) {
          @Override
          protected void onNewResult(CloseableReference<PooledByteBuffer> newResult, boolean isLast) {
            // A null result is passed on as null without metadata, and isLast is kept, so the
            // consumer still learns that the stream ended.
            consumer.deliverNewResult(
                newResult == null ? null : Pair.create(newResult, getMetaData(newResult.get())),
                isLast);
          }
        },
        producerContext);
  }

  /**
   * For non-JPEG input, a PNG gives (PNG, 0, -1, -1): rotation 0 and unknown size.
   */
  private ImageTransformMetaData getMetaData(PooledByteBuffer buffer) {
    ImageFormat format = imageFormatChecker.getImageFormat(buffer.getStream());
    if (format != ImageFormat.JPEG) {
      return new ImageTransformMetaData(format, 0, -1, -1);
    }
    // Each read calls getStream again rather than sharing one stream across the three reads;
    // JfifUtil turns the orientation value into degrees.
    int rotation = jfifUtil.getOrientationDegrees(jfifUtil.getOrientation(buffer.getStream()));
    // A null Rect means the size was not found: width and height both become -1, while the
    // rotation is kept.
    Rect dimensions = jfifUtil.getDimensions(buffer.getStream());
    return new ImageTransformMetaData(
        format,
        rotation,
        dimensions == null ? -1 : dimensions.width(),
        dimensions == null ? -1 : dimensions.height());
  }
}
