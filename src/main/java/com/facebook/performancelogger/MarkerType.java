/*
 * Two kinds of logged event, CLIENT_TTI declared first and MARK second.
 */
package com.facebook.performancelogger;

/**
 * What a logged performance event stands for: the time until the user could interact
 * (CLIENT_TTI, a marker that ran from its start to its end) or a point passed on the way (MARK).
 */
public enum MarkerType {
  CLIENT_TTI,
  MARK
}
