/*
 * Holds a single flag for the thumbnail-thread experiment, set once in the constructor and never
 * changed.
 */
package com.facebook.photos.thumbnailsource;

import javax.annotation.concurrent.Immutable;

/**
 * Whether thumbnails are made on foreground-priority threads.
 */
@Immutable
public class ThumbnailSourceThreadsQE$Config {
  public final boolean foregroundThreads;

  public ThumbnailSourceThreadsQE$Config(boolean foregroundThreads) {
    this.foregroundThreads = foregroundThreads;
  }
}
