/*
 * Singleton pool of byte arrays. get hands out the first free array that is long enough, or else
 * allocates a new one. release keeps an array only while the free total stays within
 * maxSizeSoftCap. freeArrays and freeBytes always change together under the pool's lock.
 */
package com.facebook.imagepipeline.common;

import com.facebook.imagepipeline.module.PoolParams_CommonByteArrayPoolParamsMethodAutoProvider;
import com.facebook.imagepipeline.module.PoolStatsTracker_CommonByteArrayPoolStatsTrackerMethodAutoProvider;
import com.facebook.inject.InjectorLike;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Byte arrays reused for reading and decoding encoded images. Released arrays are kept while the
 * pool holds less than the soft cap of bytes; get hands out a kept array that is large enough.
 */
@Singleton
public class CommonByteArrayPool extends BasePool<byte[]> {
  private static volatile CommonByteArrayPool instance;

  private final List<byte[]> freeArrays = new ArrayList<byte[]>();
  private int freeBytes;

  @Inject
  public CommonByteArrayPool(
      @CommonByteArrayPoolParams PoolParams poolParams,
      @CommonByteArrayPoolStatsTracker PoolStatsTracker poolStatsTracker) {
    super(poolParams, poolStatsTracker);
  }

  public static CommonByteArrayPool getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (CommonByteArrayPool.class) {
        // With a null injector and no instance yet, nothing is built and null is returned. The
        // volatile field makes a published instance visible to the unlocked check above.
        if (instance == null && injector != null) {
          instance = new CommonByteArrayPool(
              PoolParams_CommonByteArrayPoolParamsMethodAutoProvider.getInstance(injector),
              PoolStatsTracker_CommonByteArrayPoolStatsTrackerMethodAutoProvider.getInstance(injector));
        }
      }
    }
    return instance;
  }

  /**
   * An array of at least size bytes.
   */
  public final synchronized byte[] get(int size) {
    for (int i = 0; i < freeArrays.size(); i++) {
      byte[] array = freeArrays.get(i);
      // This is first fit, so the array may be longer than asked. With free arrays of 4096 and
      // 16384, get(8000) returns the 16384 one and freeBytes drops by 16384.
      if (array.length >= size) {
        freeArrays.remove(i);
        freeBytes -= array.length;
        return array;
      }
    }
    return new byte[size];
  }

  public final synchronized void release(byte[] array) {
    // An array that would push the free total past the cap is not kept and is left to the GC.
    if (freeBytes + array.length <= mPoolParams.maxSizeSoftCap) {
      freeArrays.add(array);
      freeBytes += array.length;
    }
  }
}
