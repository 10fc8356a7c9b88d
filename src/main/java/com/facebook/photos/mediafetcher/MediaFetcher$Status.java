/*
 * Three states: MediaFetcher moves between IDLE and LOADING once per page and stays in CLOSED
 * after close.
 */
package com.facebook.photos.mediafetcher;

/**
 * Where a media fetcher stands: waiting for the next page request, loading one, or closed (the
 * gallery that used it went away; its listeners let go of it then).
 */
public enum MediaFetcher$Status {
  IDLE,
  LOADING,
  CLOSED
}
