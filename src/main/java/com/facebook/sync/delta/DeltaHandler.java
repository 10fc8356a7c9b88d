/*
 * The bundle may be null, so handle must cope with having no extra data.
 */
package com.facebook.sync.delta;

import android.os.Bundle;

import javax.annotation.Nullable;

/**
 * Acts on one delta after the database has it, with the data that the database step handed on.
 */
public interface DeltaHandler {
  void handle(@Nullable Bundle extraData);
}
