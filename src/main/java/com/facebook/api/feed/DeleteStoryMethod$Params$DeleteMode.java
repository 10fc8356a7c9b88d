/*
 * Deletion scope; LOCAL_AND_SERVER is its only value.
 */
package com.facebook.api.feed;

/**
 * Whether a story deletion reaches the server as well as the local caches.
 */
public enum DeleteStoryMethod$Params$DeleteMode {
  LOCAL_AND_SERVER
}
