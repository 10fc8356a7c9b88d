/*
 * Same shape as ActivityWithDebugInfo; returning an ImmutableMap keeps callers from altering the
 * fragment's entries.
 */
package com.facebook.bugreporter.activity;

import com.google.common.collect.ImmutableMap;

/**
 * A fragment that adds its own state, by name, to the bug reports filed while it shows.
 */
public interface FragmentWithDebugInfo {
  ImmutableMap<String, String> getDebugInfo();
}
