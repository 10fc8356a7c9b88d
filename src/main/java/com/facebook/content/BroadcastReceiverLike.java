package com.facebook.content;

/**
 * The receiver that handed a broadcast to an ActionReceiver.
 */
public interface BroadcastReceiverLike {
}
