/*
 * Contract for a directory of resource files. Callers skip a disabled storage, getResource returns
 * null for a missing id, and insert throws IOException on failure.
 */
package com.facebook.ui.media.cache;

import com.facebook.common.binaryresource.BinaryResource;

import java.io.File;
import java.io.IOException;

import javax.annotation.Nullable;

/**
 * The directory that a disk cache keeps its files in, one file per resource id.
 */
public interface DiskStorage {
  boolean isEnabled();

  @Nullable
  BinaryResource getResource(String resourceId);

  BinaryResource insert(String resourceId, byte[] data) throws IOException;

  File[] getFiles();
}
