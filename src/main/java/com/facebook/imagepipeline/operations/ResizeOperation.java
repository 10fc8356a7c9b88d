/*
 * Resize step for encoded images. A JPEG input is rewritten by the native image processor at the
 * payload's width and height, using its downscale policy. Any other format counts as needing no
 * transform. The executor and byte buffer factory go to EncodedTransformOperation. getInstance
 * builds one shared instance the first time it is called with an injector.
 */
package com.facebook.imagepipeline.operations;

import com.facebook.bitmaps.ImageFormat;
import com.facebook.bitmaps.ImageFormatChecker;
import com.facebook.bitmaps.NativeImageProcessor;
import com.facebook.bitmaps.NativeImageProcessor$RotationMode;
import com.facebook.common.executors.ImageTransformExecutorService;
import com.facebook.common.executors.ListeningExecutorService_ImageTransformExecutorServiceMethodAutoProvider;
import com.facebook.imagepipeline.common.NativePooledByteBufferFactory;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.common.PooledByteBufferFactory;
import com.facebook.imagepipeline.common.PooledByteBufferOutputStream;
import com.facebook.inject.InjectorLike;
import com.facebook.proguard.annotations.DoNotStrip;
import com.google.common.util.concurrent.ListeningExecutorService;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scales a JPEG down towards the payload's size; it is never scaled up, and other formats are left
 * as they are.
 */
@DoNotStrip
@Singleton
public class ResizeOperation extends EncodedTransformOperation<ResizeOperation$Options> {
  /**
   * Volatile, so a thread that reads it as non-null in getInstance also sees the fully built
   * object.
   */
  private static volatile ResizeOperation instance;

  private final ImageFormatChecker imageFormatChecker;
  private final NativeImageProcessor nativeImageProcessor;

  @Inject
  public ResizeOperation(
      @ImageTransformExecutorService ListeningExecutorService executor,
      PooledByteBufferFactory pooledByteBufferFactory,
      ImageFormatChecker imageFormatChecker,
      NativeImageProcessor nativeImageProcessor) {
    super(executor, pooledByteBufferFactory);
    this.imageFormatChecker = imageFormatChecker;
    this.nativeImageProcessor = nativeImageProcessor;
  }

  /**
   * Double-checked lazy creation. If the injector is null and no instance exists yet, nothing is
   * built and null is returned. Once an instance is built, every caller gets that same object,
   * whatever injector it passes.
   */
  public static ResizeOperation getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ResizeOperation.class) {
        if (instance == null && injector != null) {
          instance = new ResizeOperation(
              ListeningExecutorService_ImageTransformExecutorServiceMethodAutoProvider.getInstance(injector),
              NativePooledByteBufferFactory.getInstance(injector),
              ImageFormatChecker.getInstance(injector),
              NativeImageProcessor.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Override
  protected final boolean needsTransform(PooledByteBuffer input, ResizeOperation$Options options) {
    // Only the format detected from the bytes decides this; the options are never read, so a JPEG
    // already within the target size still counts as needing a transform.
    return imageFormatChecker.getImageFormat(input.getStream()) == ImageFormat.JPEG;
  }

  @Override
  protected final void transform(
      PooledByteBuffer input, PooledByteBufferOutputStream outputStream, ResizeOperation$Options options) {
    // Reads the whole input through getData and writes the result into the output stream supplied
    // by the caller.
    nativeImageProcessor.resizeAndRotate(
        input.getData(),
        outputStream,
        0,
        options.width,
        options.height,
        options.downscalePolicy,
        NativeImageProcessor$RotationMode.KEEP_ROTATION);
  }
}
