package com.facebook.ui.images.fetch;

/**
 * Where a fetch may take its image from (FetchImageParams$Builder.setImageFetchOption).
 */
public enum ImageFetchOption {
  /** The cache first, else the image's own source: the network or a local file. */
  FULL_FETCH,
  /** The cache and local files only; a remote image that is not cached fails (local only). */
  LOCAL_ONLY
}
