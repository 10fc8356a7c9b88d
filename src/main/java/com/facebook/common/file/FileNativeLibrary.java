/*
 * Loads the fileutil native library once and reports whether that worked, next to native helpers
 * for folder sizes and direct byte buffers. getInstance builds the single instance lazily, with
 * double-checked locking on the volatile field.
 */
package com.facebook.common.file;

import com.facebook.inject.InjectorLike;

import java.nio.ByteBuffer;

import javax.inject.Singleton;

/**
 * The optional native helpers for FileUtil, from the "fileutil" native library. When the library
 * cannot be loaded, isAvailable() is false and FileUtil uses its Java code instead.
 */
@Singleton
public class FileNativeLibrary {
  private static volatile FileNativeLibrary instance;
  private final boolean available;

  /**
   * The load is tried only here, so availability is fixed for the object's life; a library that is
   * missing or cannot link just leaves the flag false.
   */
  FileNativeLibrary() {
    boolean loaded;
    try {
      System.loadLibrary("fileutil");
      loaded = true;
    } catch (UnsatisfiedLinkError e) {
      loaded = false;
    }
    this.available = loaded;
  }

  public static FileNativeLibrary getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (FileNativeLibrary.class) {
        if (instance == null) {
          instance = new FileNativeLibrary();
        }
      }
    }
    return instance;
  }

  public final boolean isAvailable() {
    return available;
  }

  /**
   * These natives are linked only when isAvailable() is true; calling one otherwise throws
   * UnsatisfiedLinkError.
   */
  public native long nativeGetFolderSize(String path);

  public native ByteBuffer nativeGetByteBuffer(int size);

  public native void nativeFreeByteBuffer(ByteBuffer buffer);
}
