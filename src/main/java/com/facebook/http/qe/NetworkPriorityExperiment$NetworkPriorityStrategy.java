/*
 * Constant names are matched against the "strategy" parameter with case ignored.
 */
package com.facebook.http.qe;

/**
 * How network requests are ordered by priority. BASIC: by each request's own priority.
 */
public enum NetworkPriorityExperiment$NetworkPriorityStrategy {
  BASIC
}
