/*
 * Returns the files in order, so eviction can stop partway once enough space is freed.
 */
package com.facebook.ui.media.cache.eviction;

import java.io.File;
import java.util.List;

/**
 * Orders a disk cache's files for eviction: the first is removed first.
 */
public interface EvictionPolicy {
  List<File> getEvictionOrder(File[] files);
}
