/*
 * Resizes and/or rotates JPEG bytes as one transform step. Each item it takes in and puts out is a
 * pair of a pooled buffer reference and that image's transform metadata. The base class drives the
 * work: shouldTransform decides, item by item, whether a transform is needed, and transformImage
 * writes the new bytes through the native processor. The pair hooks let the base class pull out,
 * build and release items.
 */
package com.facebook.imagepipeline.producers;

import android.util.Pair;

import com.facebook.bitmaps.NativeImageProcessor;
import com.facebook.bitmaps.NativeImageProcessor$RotationMode;
import com.facebook.common.util.TriState;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.ImageTransformMetaData;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.common.PooledByteBufferFactory;
import com.facebook.imagepipeline.common.PooledByteBufferOutputStream;
import com.facebook.imagepipeline.request.StreamedRequest;
import com.google.common.base.Preconditions;

import java.util.concurrent.Executor;

public class ResizeAndRotateProducer
    extends ImageTransformProducer<
        Pair<CloseableReference<PooledByteBuffer>, ImageTransformMetaData>, ImageTransformMetaData> {
  private final NativeImageProcessor nativeImageProcessor;

  @Override
  protected final String getDebugName() {
    return "ResizeAndRotateProducer";
  }

  public ResizeAndRotateProducer(
      Executor inputExecutor,
      NativeImageProcessor nativeImageProcessor,
      PooledByteBufferFactory pooledByteBufferFactory,
      Producer<Pair<CloseableReference<PooledByteBuffer>, ImageTransformMetaData>> inputProducer) {
    super(inputExecutor, pooledByteBufferFactory, inputProducer);
    // A null processor fails here, at construction, rather than later during a transform.
    this.nativeImageProcessor = Preconditions.checkNotNull(nativeImageProcessor);
  }

  @Override
  protected final boolean isTransformEnabled() {
    return true;
  }

  @Override
  protected final TriState shouldTransform(
      Pair<CloseableReference<PooledByteBuffer>, ImageTransformMetaData> input,
      StreamedRequest streamedRequest,
      boolean isFinished) {
    ImageTransformMetaData metaData = input.second;
    // A JPEG is judged only once its data is finished. Until then, and for the UNKNOWN format,
    // UNSET leaves the decision open. Every other format is passed through with NO.
    switch (metaData.getImageFormat()) {
      case JPEG:
        return isFinished
            ? TriState.valueOf(needsTransform(streamedRequest, metaData))
            : TriState.UNSET;
      case UNKNOWN:
        return TriState.UNSET;
      default:
        return TriState.NO;
    }
  }

  @Override
  protected final void transformImage(
      CloseableReference<PooledByteBuffer> inputRef,
      PooledByteBufferOutputStream outputStream,
      StreamedRequest streamedRequest,
      ImageTransformMetaData metaData) {
    // The angle stays 0 unless auto-rotate is enabled, even when the metadata records a rotation.
    int rotationAngle = 0;
    if (streamedRequest.isAutoRotateEnabled()) {
      rotationAngle = metaData.getRotationAngle();
    }
    // The resize path passes ROTATE_TO_0 together with the angle. The other path only rotates, and
    // it still runs when the angle is 0.
    if (isResizeNeeded(metaData, streamedRequest)) {
      this.nativeImageProcessor.resizeAndRotate(
          inputRef.get().getData(),
          outputStream,
          rotationAngle,
          streamedRequest.getWidth(),
          streamedRequest.getHeight(),
          streamedRequest.getScalingMode(),
          NativeImageProcessor$RotationMode.ROTATE_TO_0);
    } else {
      this.nativeImageProcessor.rotate(inputRef.get().getData(), outputStream, rotationAngle);
    }
  }

  @Override
  protected final CloseableReference<PooledByteBuffer> getPooledReference(
      Pair<CloseableReference<PooledByteBuffer>, ImageTransformMetaData> pair) {
    // The clone gives the caller its own reference, which it must close. The pair's reference is
    // closed separately in releasePair.
    return (CloseableReference) pair.first.clone();
  }

  @Override
  protected final ImageTransformMetaData getMetaData(
      Pair<CloseableReference<PooledByteBuffer>, ImageTransformMetaData> pair) {
    return pair.second;
  }

  @Override
  protected final Pair<CloseableReference<PooledByteBuffer>, ImageTransformMetaData> createPair(
      PooledByteBuffer pooledByteBuffer, ImageTransformMetaData metaData) {
    // A new reference takes the buffer, and releasePair closes it later.
    return Pair.create(CloseableReference.of(pooledByteBuffer), metaData);
  }

  @Override
  protected final void releasePair(
      Pair<CloseableReference<PooledByteBuffer>, ImageTransformMetaData> pair) {
    CloseableReference.closeSafely(pair.first);
  }

  private static boolean needsTransform(StreamedRequest streamedRequest, ImageTransformMetaData metaData) {
    // A negative rotation angle throws IllegalStateException.
    Preconditions.checkState(metaData.getRotationAngle() >= 0);
    // For example, with auto-rotate on and an angle of 90, this returns true. If the request's
    // width or height is 0 or less, resizing is never considered.
    return (streamedRequest.isAutoRotateEnabled() && metaData.getRotationAngle() != 0)
        || (streamedRequest.getWidth() > 0
            && streamedRequest.getHeight() > 0
            && isResizeNeeded(metaData, streamedRequest));
  }

  // An image whose size is unknown is always treated as needing a resize.
  private static boolean isResizeNeeded(ImageTransformMetaData metaData, StreamedRequest streamedRequest) {
    int imageWidth = metaData.getWidth();
    int imageHeight = metaData.getHeight();
    if (imageWidth == -1 && imageHeight == -1) {
      return true;
    }
    // For example, a 1600x1200 image and an 800x800 request give scales of 2.0 and 1.5. The
    // smaller scale, 1.5, is not above 1.5, so there is no resize. A 400x400 request gives 4.0 and
    // 3.0, so it resizes.
    float maxScaleWidth = ((float) imageWidth) / ((float) streamedRequest.getWidth());
    float maxScaleHeight = ((float) imageHeight) / ((float) streamedRequest.getHeight());
    if (Math.min(maxScaleHeight, maxScaleWidth) > 1.5f) {
      return true;
    }
    return false;
  }
}
