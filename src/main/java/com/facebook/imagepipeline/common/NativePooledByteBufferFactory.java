/*
 * Singleton factory that reads a stream into a new pooled buffer. It opens an output stream sized
 * by the expected length, copies the input into it through PooledByteStreams, and turns the
 * written bytes into a buffer.
 */
package com.facebook.imagepipeline.common;

import com.facebook.inject.InjectorLike;

import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The pipeline's byte buffer factory. The native memory chunks it is named for need a native
 * library that this build does not have, so the buffers it makes hold their bytes in heap arrays.
 */
@Singleton
public class NativePooledByteBufferFactory implements PooledByteBufferFactory {
  /**
   * The starting size used when none is given, or when the given size is 0 or less: 16 KiB.
   */
  private static final int DEFAULT_SIZE = 16 * 1024;

  private static volatile NativePooledByteBufferFactory instance;

  private final PooledByteStreams pooledByteStreams;

  @Inject
  public NativePooledByteBufferFactory(PooledByteStreams pooledByteStreams) {
    this.pooledByteStreams = pooledByteStreams;
  }

  public static NativePooledByteBufferFactory getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (NativePooledByteBufferFactory.class) {
        if (instance == null) {
          // Unlike in the byte array pool, a null injector is still passed on here, and the
          // instance is always built.
          instance = new NativePooledByteBufferFactory(PooledByteStreams.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Override
  public final PooledByteBuffer newByteBuffer(InputStream inputStream) throws IOException {
    return newByteBuffer(inputStream, DEFAULT_SIZE);
  }

  @Override
  public final PooledByteBuffer newByteBuffer(InputStream inputStream, int expectedSize)
      throws IOException {
    PooledByteBufferOutputStream outputStream = newOutputStream(expectedSize);
    try {
      pooledByteStreams.copy(inputStream, outputStream);
      return outputStream.toByteBuffer();
    } finally {
      // The stream is closed whether the copy succeeds or throws. The buffer has already been made
      // before this close runs.
      outputStream.close();
    }
  }

  @Override
  public final PooledByteBufferOutputStream newOutputStream(int expectedSize) {
    return new PooledByteBufferOutputStream(expectedSize > 0 ? expectedSize : DEFAULT_SIZE);
  }
}
