/*
 * The register, unregister and isRegistered contract that a built receiver gives its owner.
 */
package com.facebook.base.broadcast;

/**
 * A receiver that registers itself with the broadcast manager that built it.
 */
public interface FbBroadcastManager$SelfRegistrableReceiver {
  void register();

  void unregister();

  boolean isRegistered();
}
