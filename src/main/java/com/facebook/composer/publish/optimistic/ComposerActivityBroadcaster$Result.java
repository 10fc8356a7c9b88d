/*
 * The three outcomes of a publish, which a receiver matches by the constant's name string.
 */
package com.facebook.composer.publish.optimistic;

/**
 * How a publish ended; sent by name in the "extra_result" extra of the publish-complete broadcast.
 */
public enum ComposerActivityBroadcaster$Result {
  SUCCESS,
  CANCELLED,
  EXCEPTION,
}
