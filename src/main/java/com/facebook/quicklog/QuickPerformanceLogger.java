/*
 * Declares the marker calls clients use to time work: start with an annotation and timestamp,
 * annotate a running marker, end with an action, cancel, or log an instant end.
 */
package com.facebook.quicklog;

import com.facebook.analytics.logger.UniqueId;

public interface QuickPerformanceLogger {


  void markerEndDirect(UniqueId marker);

  void markerEnd(final UniqueId marker, final ActionType action);

  void markerAnnotate(final UniqueId marker, final String key, final String value);

  void markerStartAnnotated(
      final UniqueId marker,
      final String key,
      final String value,
      final long timestamp);

  void markerCancel(final UniqueId marker);


}
