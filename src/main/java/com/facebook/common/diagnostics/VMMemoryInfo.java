/*
 * Reads the heap limit from the Runtime passed in, such as Runtime.getRuntime(); a limit of
 * exactly 64 MiB (67,108,864 bytes) counts as low, and one byte more does not.
 */
package com.facebook.common.diagnostics;

/**
 * The Java heap that the VM allows this app.
 */
public class VMMemoryInfo {
  /**
   * Devices that give an app at most this much heap count as low-memory devices.
   */
  private static final long LOW_MEMORY_MAX_HEAP_BYTES = 64L * 1024 * 1024;

  private final Runtime runtime;

  public VMMemoryInfo(Runtime runtime) {
    this.runtime = runtime;
  }

  public final boolean isLowMemoryDevice() {
    return runtime.maxMemory() <= LOW_MEMORY_MAX_HEAP_BYTES;
  }
}
