/*
 * Declares one callback, postprocess, for models that need a final step after their fields are
 * bound.
 */
package com.facebook.common.json;

/**
 * A model that finishes itself once all of its JSON fields are read, e.g. by linking its children
 * back to it.
 */
public interface Postprocessable {
  void postprocess();
}
