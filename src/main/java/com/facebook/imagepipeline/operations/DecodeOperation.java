/*
 * Runs each decode as a task on the injected ListeningExecutorService. execute clones the caller's
 * buffer reference, the task hands its bytes to ImageDecoder.decodeImage, wraps the image in a new
 * CloseableReference and closes the clone. Instances come from the @Inject constructor or from
 * getInstance, which keeps one in a static volatile field. The priority argument is never used.
 */
package com.facebook.imagepipeline.operations;

import com.facebook.common.executors.ImageDecodeExecutorService;
import com.facebook.common.executors.ListeningExecutorService_ImageDecodeExecutorServiceMethodAutoProvider;
import com.facebook.common.util.ResultWithExtra;
import com.facebook.imagepipeline.common.CloseableImage;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.Operation;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.prioritization.Priority;
import com.facebook.inject.InjectorLike;
import com.facebook.proguard.annotations.DoNotStrip;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.IOException;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Decodes the encoded bytes into a final image on the decode executor.
 */
@DoNotStrip
@Singleton
public class DecodeOperation implements Operation<
    CloseableReference<PooledByteBuffer>,
    DecodeOperation$Payload,
    ListenableFuture<ResultWithExtra<CloseableReference<CloseableImage>>>> {
  /**
   * The fourth decodeImage argument on every decode. The payload cannot change it.
   */
  private static final int FULL_QUALITY = 100;
  private static volatile DecodeOperation instance;

  private final ListeningExecutorService executor;
  private final ImageDecoder imageDecoder;

  @Inject
  public DecodeOperation(
      @ImageDecodeExecutorService ListeningExecutorService executor, ImageDecoder imageDecoder) {
    this.executor = executor;
    this.imageDecoder = imageDecoder;
  }

  /**
   * Double-checked lazy creation from the statically provided decode executor and ImageDecoder. It
   * returns null while no instance exists and the injector is null.
   */
  public static DecodeOperation getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (DecodeOperation.class) {
        if (instance == null && injector != null) {
          instance = new DecodeOperation(
              ListeningExecutorService_ImageDecodeExecutorServiceMethodAutoProvider.getInstance(injector),
              ImageDecoder.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Override
  public final ListenableFuture<ResultWithExtra<CloseableReference<CloseableImage>>> execute(
      CloseableReference<PooledByteBuffer> input, final DecodeOperation$Payload payload, Priority priority) {
    // Cloned on the calling thread so the task owns a reference of its own, and the caller may
    // close input once execute returns.
    final CloseableReference<PooledByteBuffer> ref = input.clone();
    return executor.submit(new Callable<ResultWithExtra<CloseableReference<CloseableImage>>>() {
      @Override
      public ResultWithExtra<CloseableReference<CloseableImage>> call() throws IOException {
        try {
          // The whole array is decoded, with its full length. An IOException or runtime error from
          // decodeImage fails the returned future.
          byte[] data = ref.get().getData();
          return ResultWithExtra.of(CloseableReference.of(
              imageDecoder.decodeImage(data, data.length, payload.maxBitmapSize, FULL_QUALITY, true)));
        } finally {
          // Runs on success and failure alike, so the clone is released exactly once. The returned
          // image reference is separate and goes to whoever reads the future.
          ref.close();
        }
      }
    });
  }
}
