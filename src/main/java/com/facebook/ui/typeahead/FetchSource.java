/*
 * The controller filters LOCAL batches against the text; REMOTE batches pass through as they
 * arrive.
 */
package com.facebook.ui.typeahead;

/**
 * Where typeahead results came from: stored on the device, or fetched from the server.
 */
public enum FetchSource {
  LOCAL,
  REMOTE
}
