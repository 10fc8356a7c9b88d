/*
 * WebP conversion step for encoded images. needsTransform detects the format from the bytes, and
 * only a WebP input is passed to the WebP transcoder. The transcoder reads it as a stream and
 * writes PNG output into the supplied stream. The Object payload is never read. getInstance lazily
 * builds one shared instance from an injector.
 */
package com.facebook.imagepipeline.operations;

import com.facebook.bitmaps.ImageFormat;
import com.facebook.bitmaps.ImageFormatChecker;
import com.facebook.bitmaps.WebpTranscoder;
import com.facebook.common.executors.ImageTransformExecutorService;
import com.facebook.common.executors.ListeningExecutorService_ImageTransformExecutorServiceMethodAutoProvider;
import com.facebook.imagepipeline.common.NativePooledByteBufferFactory;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.common.PooledByteBufferFactory;
import com.facebook.imagepipeline.common.PooledByteBufferOutputStream;
import com.facebook.inject.InjectorLike;
import com.facebook.proguard.annotations.DoNotStrip;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Turns fetched WebP bytes into PNG, for platforms that cannot decode every WebP; other formats
 * are left as they are.
 */
@DoNotStrip
@Singleton
public class WebpTranscodeOperation extends EncodedTransformOperation<Object> {
  /**
   * Volatile, so the unlocked check in getInstance only ever sees a fully constructed instance.
   */
  private static volatile WebpTranscodeOperation instance;

  private final ImageFormatChecker imageFormatChecker;
  private final WebpTranscoder webpTranscoder;

  @Inject
  public WebpTranscodeOperation(
      @ImageTransformExecutorService ListeningExecutorService executor,
      PooledByteBufferFactory pooledByteBufferFactory,
      ImageFormatChecker imageFormatChecker,
      WebpTranscoder webpTranscoder) {
    super(executor, pooledByteBufferFactory);
    this.imageFormatChecker = imageFormatChecker;
    this.webpTranscoder = webpTranscoder;
  }

  /**
   * A null injector before first creation gives null; once built, the same instance is returned to
   * every caller.
   */
  public static WebpTranscodeOperation getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (WebpTranscodeOperation.class) {
        if (instance == null && injector != null) {
          instance = new WebpTranscodeOperation(
              ListeningExecutorService_ImageTransformExecutorServiceMethodAutoProvider.getInstance(injector),
              NativePooledByteBufferFactory.getInstance(injector),
              ImageFormatChecker.getInstance(injector),
              WebpTranscoder.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Override
  protected final boolean needsTransform(PooledByteBuffer input, Object unused) {
    // The payload is ignored; the choice rests only on the format found in the input bytes.
    return imageFormatChecker.getImageFormat(input.getStream()) == ImageFormat.WEBP;
  }

  @Override
  protected final void transform(
      PooledByteBuffer input, PooledByteBufferOutputStream outputStream, Object unused)
      throws IOException {
    // An IOException from the transcoder is not caught here and leaves transform to its caller.
    webpTranscoder.transcodeWebpToPng(input.getStream(), outputStream);
  }
}
