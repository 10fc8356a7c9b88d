/*
 * Sorts a copy of the file list by last-modified time, oldest first. The provider builds a new
 * stateless policy on each get.
 */
package com.facebook.ui.media.cache.eviction;

import com.facebook.inject.InjectorLike;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Provider;

/**
 * Evicts the least recently used files first, by their last-modified time (reads touch it).
 */
public class TimestampBasedEvictionPolicy implements EvictionPolicy {
  public static Provider<EvictionPolicy> getProvider(InjectorLike injector) {
    return new Provider<EvictionPolicy>() {
      @Override
      public EvictionPolicy get() {
        return new TimestampBasedEvictionPolicy();
      }
    };
  }

  @Override
  public final List<File> getEvictionOrder(File[] files) {
    List<File> order = new ArrayList<File>(Arrays.asList(files));
    Collections.sort(order, new Comparator<File>() {
      @Override
      public int compare(File a, File b) {
        // Times are read during the sort, so a file deleted meanwhile reports 0 and sorts first.
        // Files with equal times keep their listed order.
        return Long.compare(a.lastModified(), b.lastModified());
      }
    });
    return order;
  }
}
