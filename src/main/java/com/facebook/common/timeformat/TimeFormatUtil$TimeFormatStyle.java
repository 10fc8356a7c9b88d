package com.facebook.common.timeformat;

/**
 * How a time is shown.
 */
public enum TimeFormatUtil$TimeFormatStyle {
  /** Relative to now, as in a story's header: "5 min. ago", "Yesterday", "Mar 3". */
  STREAM_RELATIVE_STYLE,
}
