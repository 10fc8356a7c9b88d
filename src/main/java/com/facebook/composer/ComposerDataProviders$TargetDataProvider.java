/*
 * A single-method interface for reading where the post goes from whichever object implements it.
 */
package com.facebook.composer;

import com.facebook.ipc.composer.intent.ComposerTargetData;

/**
 * Hands out where the post goes: the viewer's own timeline, a friend, a group or a page.
 */
public interface ComposerDataProviders$TargetDataProvider {
  ComposerTargetData getTargetData();
}
