/*
 * Enumerates media kinds; MediaItem writes the constant names into its parcels.
 */
package com.facebook.ipc.media;

/**
 * What a media item holds; UNKNOWN for a file that is neither a photo nor a video.
 */
public enum MediaItem$MediaType {
  PHOTO,
  VIDEO,
  UNKNOWN,
}
