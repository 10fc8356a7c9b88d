/*
 * Origin tag set on each FetchedImage; only MEMORY_CACHE makes isFromMemoryCache true.
 */
package com.facebook.ui.images.fetch;

/**
 * Where a fetched image came from.
 */
public enum FetchedImage$Source {
  MEMORY_CACHE,
  DISK_CACHE,
  NETWORK,
  LOCAL
}
