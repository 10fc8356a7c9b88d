/*
 * Declares the intent extra keys shared by the code that builds composer intents and the code that
 * checks and reads them, plus two ways to build such an intent.
 * ComposerIntentChecker.prepareIntent supplies defaults for any of the three extras that an intent
 * lacks.
 */
package com.facebook.ipc.composer.intent;

import android.content.Intent;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.ipc.composer.model.ComposerSourceType;
import com.facebook.ipc.composer.model.ComposerType;

import javax.annotation.Nullable;

/**
 * Makes the intents that open the composer. The extras below carry the session's configuration,
 * its target and its session id; the composer launcher sets the activity.
 */
public interface ComposerIntentBuilder {
  String EXTRA_CONFIGURATION = "extra_composer_configuration";
  String EXTRA_TARGET_DATA = "extra_composer_target_data";
  /**
   * Read as a string extra; the checker treats a missing value or a non-string value as absent.
   */
  String EXTRA_SESSION_ID = "extra_composer_session_id";

  /**
   * A composer for a post of the given type (a status post when null) aimed at the target.
   */
  Intent buildIntent(
      @Nullable ComposerType composerType,
      ComposerSourceType sourceType,
      ComposerTargetData targetData);

  /**
   * A status composer on the viewer's own timeline that starts with the minutiae (what the viewer
   * is doing or feeling) already picked.
   */
  Intent buildIntent(ComposerSourceType sourceType, MinutiaeObject minutiaeObject);
}
