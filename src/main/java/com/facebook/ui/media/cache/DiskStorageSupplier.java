/*
 * Resolves the storage to use at each call, and may throw IOException.
 */
package com.facebook.ui.media.cache;

import java.io.IOException;

/**
 * Gives the storage that a disk cache uses now.
 */
public interface DiskStorageSupplier {
  DiskStorage get() throws IOException;
}
