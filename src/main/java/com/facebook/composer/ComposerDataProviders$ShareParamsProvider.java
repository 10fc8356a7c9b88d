/*
 * A single-method interface for reading what the post shares from whichever object implements it.
 */
package com.facebook.composer;

import com.facebook.ipc.composer.intent.ComposerShareParams;

/**
 * Hands out what the post shares, if it shares something.
 */
public interface ComposerDataProviders$ShareParamsProvider {
  ComposerShareParams getShareParams();
}
