/*
 * Plain two-value enum; it carries no data beyond its constant.
 */
package com.facebook.feed.rows.core;

/**
 * Whether a feed adapter may fall back to rendering a reference to a unit it cannot render.
 */
public enum ReferenceMode {
  DISABLED,
  RENDER_FALLBACK
}
