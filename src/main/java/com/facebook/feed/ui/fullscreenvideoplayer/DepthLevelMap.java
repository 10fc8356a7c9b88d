/*
 * Keeps one process-wide map from video id to depth behind a single instance. Every access is
 * synchronized on that instance, so reads and increments from different threads see one count.
 */
package com.facebook.feed.ui.fullscreenvideoplayer;

import com.facebook.inject.InjectorLike;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * How deep the viewer has gone into the chain of related videos started from each video: 0 is
 * the tapped video itself, each chained play adds one. Shared by every video of the process.
 */
public class DepthLevelMap {
  private static final DepthLevelMap INSTANCE = new DepthLevelMap();

  private final Map<String, Integer> depthByVideoId = Maps.newHashMap();

  DepthLevelMap() {
  }

  /**
   * The injector is ignored; every caller gets the same instance, even when passing null.
   */
  public static DepthLevelMap getInstance(@Nullable InjectorLike injector) {
    return INSTANCE;
  }

  public final synchronized int getDepthLevel(String videoId) {
    Integer depth = depthByVideoId.get(videoId);
    // An id that was never incremented, or has been reset, reads as 0.
    return depth == null ? 0 : depth;
  }

  public final synchronized void incrementDepthLevel(String videoId) {
    // Reads through getDepthLevel inside the same lock, which is reentrant, so two increments
    // can't both read the same old value: 2 becomes 3, then 4.
    depthByVideoId.put(videoId, getDepthLevel(videoId) + 1);
  }

  public final synchronized void resetDepthLevel(String videoId) {
    depthByVideoId.remove(videoId);
  }
}
