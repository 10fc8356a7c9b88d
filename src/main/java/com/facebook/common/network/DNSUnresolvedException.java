/*
 * An unchecked exception whose message names the reason, e.g. "DNS resolution failed: TimedOut".
 */
package com.facebook.common.network;

/**
 * Thrown when a host name could not be resolved, with the reason.
 */
public class DNSUnresolvedException extends RuntimeException {
  public DNSUnresolvedException(DNSResolveStatus status) {
    super("DNS resolution failed: " + status);
  }
}
