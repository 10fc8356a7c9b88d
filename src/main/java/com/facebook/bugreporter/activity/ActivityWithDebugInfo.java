/*
 * BugReporter appends each entry as its own "key: value" line in the report text.
 */
package com.facebook.bugreporter.activity;

import com.google.common.collect.ImmutableMap;

/**
 * An activity that adds its own state, by name, to the bug reports filed from it.
 */
public interface ActivityWithDebugInfo {
  ImmutableMap<String, String> getDebugInfo();
}
