/*
 * Four push services; ADM is the only one whose stored token
 * FacebookPushServerRegistrar.unregister removes.
 */
package com.facebook.push.registration;

/**
 * A push service that the app registers with and whose token it sends to the server.
 */
public enum ServiceType {
  /** Google Cloud Messaging. */
  GCM,
  ADM,
  /** Nokia Notification API. */
  NNA,
  /** Facebook's own notification service. */
  FBNS
}
