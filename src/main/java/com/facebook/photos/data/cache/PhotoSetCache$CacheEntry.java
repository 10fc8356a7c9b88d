/*
 * Pairs a photo set with the time it was stored; both fields are final, so giving a set a new age
 * takes a new entry.
 */
package com.facebook.photos.data.cache;

import com.facebook.photos.data.model.PhotoSet;

/**
 * A cached photo set with the clock time at which it was stored, read to expire it.
 */
class PhotoSetCache$CacheEntry {
  final PhotoSet photoSet;
  final long timestamp;

  PhotoSetCache$CacheEntry(PhotoSet photoSet, long timestamp) {
    this.photoSet = photoSet;
    this.timestamp = timestamp;
  }
}
