/*
 * getCustomData receives the error being reported, so the data can depend on it.
 */
package com.facebook.common.errorreporting;

/**
 * Supplies one named piece of state that is attached to every error report.
 */
public interface FbCustomReportDataSupplier {
  String getCustomData(Throwable throwable);
}
