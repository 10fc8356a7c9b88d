/*
 * Four getters that the submit check reads. isPostable gives the composer's own verdict on its
 * changes, while the others return the composer's current objects.
 */
package com.facebook.composer;

import com.facebook.ipc.composer.intent.ComposerConfiguration;
import com.facebook.ipc.composer.intent.ComposerShareParams;

/**
 * What the submit button's check reads from the composer: how it was opened, what is composed so
 * far, what is shared, and whether the composer holds changes that can be posted.
 */
public interface ComposerSubmitEnabledController$DataProvider {
  ComposerConfiguration getConfiguration();

  Composition getComposition();

  ComposerShareParams getShareParams();

  boolean isPostable();
}
