/*
 * Marks whether a failed request may be retried elsewhere.
 */
package com.facebook.http.protocol;

/**
 * Whether a failed request may be retried on the fallback HTTP client.
 */
public enum FallbackBehavior {
  FALLBACK_NOT_REQUIRED,
  FALLBACK_REQUIRED
}
