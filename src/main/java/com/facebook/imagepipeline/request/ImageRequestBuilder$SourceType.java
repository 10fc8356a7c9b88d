/*
 * Seven sources, which isLocal splits into NONE, NETWORK and the five local kinds.
 */
package com.facebook.imagepipeline.request;

/**
 * Where a request's image comes from.
 */
public enum ImageRequestBuilder$SourceType {
  NONE,
  NETWORK,
  LOCAL_IMAGE_FILE,
  LOCAL_VIDEO_FILE,
  LOCAL_CONTENT_URI,
  LOCAL_ASSET,
  LOCAL_RESOURCE;

  /**
   * Whether the image is on the device, so it is fetched without the network.
   */
  public static boolean isLocal(ImageRequestBuilder$SourceType sourceType) {
    // NONE counts as not local, like NETWORK. A null argument returns true, since null equals
    // neither.
    return sourceType != NONE && sourceType != NETWORK;
  }
}
