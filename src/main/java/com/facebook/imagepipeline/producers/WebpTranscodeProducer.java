/*
 * Plugs WebP-to-PNG transcoding into ImageTransformProducer by supplying the hooks it calls: a
 * format check read from the bytes, a decision for each result, the transcode itself, and how
 * references are cloned, wrapped and released. The format found by getMetaData is the metadata
 * type, and the output buffer is wrapped in a fresh reference.
 */
package com.facebook.imagepipeline.producers;

import com.facebook.bitmaps.ImageFormat;
import com.facebook.bitmaps.ImageFormatChecker;
import com.facebook.bitmaps.WebpTranscoder;
import com.facebook.common.util.TriState;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.common.PooledByteBufferFactory;
import com.facebook.imagepipeline.common.PooledByteBufferOutputStream;
import com.facebook.imagepipeline.request.StreamedRequest;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Turns WebP images into PNG once all their bytes are in, for platforms that cannot decode every
 * WebP; other formats pass unchanged.
 */
public class WebpTranscodeProducer
    extends ImageTransformProducer<CloseableReference<PooledByteBuffer>, ImageFormat> {
  private final ImageFormatChecker imageFormatChecker;
  private final WebpTranscoder webpTranscoder;

  public WebpTranscodeProducer(
      Executor executor,
      ImageFormatChecker imageFormatChecker,
      PooledByteBufferFactory pooledByteBufferFactory,
      Producer<CloseableReference<PooledByteBuffer>> nextProducer,
      WebpTranscoder webpTranscoder) {
    super(executor, pooledByteBufferFactory, nextProducer);
    this.imageFormatChecker = imageFormatChecker;
    this.webpTranscoder = webpTranscoder;
  }

  @Override
  protected final String getDebugName() {
    return "WebpTranscodeProducer";
  }

  @Override
  protected final boolean isTransformEnabled() {
    // Always enabled; the decision for each result is left to shouldTransform.
    return true;
  }

  @Override
  protected final TriState shouldTransform(
      CloseableReference<PooledByteBuffer> input, StreamedRequest streamedRequest, boolean isFinished) {
    // The format is read from the buffer's stream on every call and is not cached.
    switch (getMetaData(input)) {
      case WEBP:
        // A WebP is transcoded only once it is complete; for a partial one, UNSET leaves the
        // decision open. Example: a WebP result with isFinished false gives UNSET, and the same
        // bytes with isFinished true give YES.
        return isFinished ? TriState.YES : TriState.UNSET;
      case UNKNOWN:
        // UNKNOWN is never final: it gives UNSET whatever isFinished is.
        return TriState.UNSET;
      default:
        // Any recognised format other than WebP is refused with NO.
        return TriState.NO;
    }
  }

  @Override
  protected final void transformImage(
      CloseableReference<PooledByteBuffer> inputRef,
      PooledByteBufferOutputStream outputStream,
      StreamedRequest streamedRequest,
      ImageFormat metaData) throws IOException {
    // Reads the whole input through a stream over the pooled buffer and writes PNG bytes into the
    // pooled output stream. An IOException propagates to the caller.
    webpTranscoder.transcodeWebpToPng(inputRef.get().getStream(), outputStream);
  }

  @Override
  protected final CloseableReference<PooledByteBuffer> getPooledReference(
      CloseableReference<PooledByteBuffer> input) {
    // Hands the caller its own clone of the reference, so the input and the returned reference are
    // closed separately.
    return input.clone();
  }

  @Override
  protected final ImageFormat getMetaData(CloseableReference<PooledByteBuffer> input) {
    return imageFormatChecker.getImageFormat(input.get().getStream());
  }

  @Override
  protected final CloseableReference<PooledByteBuffer> createPair(
      PooledByteBuffer pooledByteBuffer, ImageFormat metaData) {
    // No pair is made here: the format is dropped, and the new buffer is wrapped in a reference
    // that the caller owns.
    return CloseableReference.of(pooledByteBuffer);
  }

  @Override
  protected final void releasePair(CloseableReference<PooledByteBuffer> pair) {
    CloseableReference.closeSafely(pair);
  }
}
