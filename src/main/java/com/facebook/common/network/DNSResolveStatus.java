/*
 * Lists four reasons why host-name resolution can fail, carried by DNSUnresolvedException.
 */
package com.facebook.common.network;

/**
 * Why a host name could not be resolved.
 */
public enum DNSResolveStatus {
  UnknownHost,
  SecurityException,
  TimedOut,
  ExecutionException
}
