/*
 * Either map may be null, and callers must read null as having nothing to add.
 */
package com.facebook.bugreporter;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Adds a feature's state to bug reports: named values for the report itself, and named values to
 * attach as files.
 */
public interface BugReportExtraDataMapProvider {
  @Nullable
  Map<String, String> getExtraData();

  @Nullable
  Map<String, String> getExtraFileData();
}
