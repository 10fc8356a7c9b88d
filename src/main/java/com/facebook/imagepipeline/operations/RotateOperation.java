/*
 * Rotation step for encoded images. rotate hands a buffer and an angle to
 * EncodedTransformOperation.execute at MEDIUM priority. needsTransform skips angles that are whole
 * turns, and transform has the native image processor write the turned bytes to the output stream.
 * getInstance lazily builds one shared instance from an injector.
 */
package com.facebook.imagepipeline.operations;

import com.facebook.bitmaps.NativeImageProcessor;
import com.facebook.common.executors.ImageTransformExecutorService;
import com.facebook.common.executors.ListeningExecutorService_ImageTransformExecutorServiceMethodAutoProvider;
import com.facebook.common.util.ResultWithExtra;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.NativePooledByteBufferFactory;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.common.PooledByteBufferFactory;
import com.facebook.imagepipeline.common.PooledByteBufferOutputStream;
import com.facebook.imagepipeline.prioritization.Priority;
import com.facebook.inject.InjectorLike;
import com.facebook.proguard.annotations.DoNotStrip;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Turns a JPEG by the payload's angle (clockwise degrees); 0 leaves it as it is.
 */
@DoNotStrip
@Singleton
public class RotateOperation extends EncodedTransformOperation<Integer> {
  /**
   * Volatile, so the unlocked first check in getInstance never sees a partly built object.
   */
  private static volatile RotateOperation instance;

  private final NativeImageProcessor nativeImageProcessor;

  @Inject
  public RotateOperation(
      @ImageTransformExecutorService ListeningExecutorService executor,
      PooledByteBufferFactory pooledByteBufferFactory,
      NativeImageProcessor nativeImageProcessor) {
    super(executor, pooledByteBufferFactory);
    this.nativeImageProcessor = nativeImageProcessor;
  }

  /**
   * Returns null if called with a null injector before any instance was built; after one is built,
   * it always returns that instance.
   */
  public static RotateOperation getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (RotateOperation.class) {
        if (instance == null && injector != null) {
          instance = new RotateOperation(
              ListeningExecutorService_ImageTransformExecutorServiceMethodAutoProvider.getInstance(injector),
              NativePooledByteBufferFactory.getInstance(injector),
              NativeImageProcessor.getInstance(injector));
        }
      }
    }
    return instance;
  }

  public final ListenableFuture<ResultWithExtra<CloseableReference<PooledByteBuffer>>> rotate(
      CloseableReference<PooledByteBuffer> input, int rotationAngle) {
    // The returned future comes from the base class's execute; callers of rotate cannot choose the
    // priority.
    return execute(input, rotationAngle, Priority.MEDIUM);
  }

  @Override
  protected final boolean needsTransform(PooledByteBuffer input, Integer rotationAngle) {
    // Whole turns are skipped: 0 % 360 and 360 % 360 are 0, so there is no transform. 90 gives 90,
    // and -90 gives -90 because Java keeps the sign, so both rotate. The Integer is unboxed, so it
    // must not be null.
    return rotationAngle % 360 != 0;
  }

  @Override
  protected final void transform(
      PooledByteBuffer input, PooledByteBufferOutputStream outputStream, Integer rotationAngle) {
    // The angle goes to the native processor exactly as given; it is not reduced modulo 360 first.
    nativeImageProcessor.rotate(input.getData(), outputStream, rotationAngle);
  }
}
