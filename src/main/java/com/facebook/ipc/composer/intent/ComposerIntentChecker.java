/*
 * Works on composer intents keyed by the extras of ComposerIntentBuilder: prepareIntent fills in
 * missing extras, checkIntent rejects bad ones, and getSource reads the source type for logging.
 * Run prepareIntent before checkIntent, because an intent with no configuration fails the check.
 */
package com.facebook.ipc.composer.intent;

import android.content.Intent;

import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Preconditions;

/**
 * Checks the intent that opens the composer: it must carry a configuration, and a directed target
 * must have an id. An intent without a configuration or session id (one not made by a
 * ComposerIntentBuilder) is first given a status post's defaults.
 */
public class ComposerIntentChecker {

  /**
   * Makes a new checker on every call.
   */
  public static ComposerIntentChecker getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  private static ComposerIntentChecker createInstance(InjectorLike injector) {
    return new ComposerIntentChecker();
  }

  public static Intent prepareIntent(Intent intent) {
    // Works on a copy, so the caller's intent keeps its original extras.
    Intent prepared = new Intent(intent);
    if (!prepared.hasExtra(ComposerIntentBuilder.EXTRA_CONFIGURATION)) {
      prepared.putExtra(ComposerIntentBuilder.EXTRA_CONFIGURATION, new ComposerConfiguration$Builder().build());
    }
    if (!prepared.hasExtra(ComposerIntentBuilder.EXTRA_TARGET_DATA)) {
      prepared.putExtra(ComposerIntentBuilder.EXTRA_TARGET_DATA, new ComposerTargetData$Builder().build());
    }
    // getStringExtra returns null both when the key is missing and when it holds a non-string, so
    // either case gets a fresh random UUID.
    if (prepared.getStringExtra(ComposerIntentBuilder.EXTRA_SESSION_ID) == null) {
      prepared.putExtra(ComposerIntentBuilder.EXTRA_SESSION_ID, SafeUUIDGenerator.randomUUID().toString());
    }
    return prepared;
  }

  /**
   * The screen the composer was opened from, for logging; "unknown" when not given.
   */
  public final String getSource(Intent intent) {
    ComposerConfiguration configuration = intent.getParcelableExtra(ComposerIntentBuilder.EXTRA_CONFIGURATION);
    // Lower-cases the enum constant's name, so the logged value follows the constant's spelling.
    return configuration == null || configuration.sourceType == null
        ? "unknown"
        : configuration.sourceType.name().toLowerCase();
  }

  public final void checkIntent(Intent intent) {
    ComposerConfiguration configuration = intent.getParcelableExtra(ComposerIntentBuilder.EXTRA_CONFIGURATION);
    Preconditions.checkArgument(configuration != null, "The composer intent has no configuration");
    ComposerTargetData targetData = intent.getParcelableExtra(ComposerIntentBuilder.EXTRA_TARGET_DATA);
    // An absent target or an UNDIRECTED one passes even with the builder's default id of -1; a
    // directed target whose id is -1 or 0 throws IllegalArgumentException.
    Preconditions.checkArgument(
        targetData == null || !targetData.hasTarget() || targetData.targetId > 0,
        "The composer's target has no id");
  }
}
