/*
 * Has one constant, so values() returns a single-element array.
 */
package com.facebook.crowdsourcing.logging;

/**
 * The crowdsourcing surface a suggestion is sent from, logged with it.
 */
public enum CrowdEndpoint {
  SUGGEST_EDITS
}
