/*
 * Errors are reported through overloads that take a category with a message, a cause or both, or a
 * prebuilt SoftError; softReport, report and reportError are separate entry points whose handling
 * the implementation defines. Custom data is either set as key/value pairs, where the value may be
 * null, or registered under a key as a supplier.
 */
package com.facebook.common.errorreporting;

import javax.annotation.Nullable;

/**
 * Reports non-fatal errors together with the custom data that the app registers.
 */
public interface FbErrorReporter {
  void softReport(SoftError error);

  void softReport(String category, String message);

  void softReport(String category, String message, @Nullable Throwable cause);

  void softReport(String category, Throwable cause);

  void report(SoftError error);

  void report(String category, String message);

  void report(String category, String message, @Nullable Throwable cause);

  void report(String category, Throwable cause);

  void reportError(String category, String message);

  void reportError(String category, String message, @Nullable Throwable cause);

  void reportError(String category, Throwable cause);

  void putCustomData(String key, @Nullable String value);

  void removeCustomData(String key);

  void registerCustomDataSupplier(String key, FbCustomReportDataSupplier supplier);
}
