/*
 * Builds composer intents that carry three extras: a fresh random session id, a configuration
 * built here, and a target. Neither method sets a component or an action, so the caller must point
 * the intent at the composer. Each call makes a new session id, so two intents built from the same
 * inputs still open separate sessions.
 */
package com.facebook.ipc.composer.intent;

import android.content.Intent;

import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.inject.InjectorLike;
import com.facebook.ipc.composer.MinutiaeTag;
import com.facebook.ipc.composer.model.ComposerSourceType;
import com.facebook.ipc.composer.model.ComposerType;

import javax.annotation.Nullable;

/**
 * Puts a new session id, the configuration and the target into the composer's intent.
 */
public class DefaultComposerIntentBuilder implements ComposerIntentBuilder {

  /**
   * Makes a new builder on every call.
   */
  public static DefaultComposerIntentBuilder getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  private static DefaultComposerIntentBuilder createInstance(InjectorLike injector) {
    return new DefaultComposerIntentBuilder();
  }

  @Override
  public final Intent buildIntent(
      @Nullable ComposerType composerType,
      ComposerSourceType sourceType,
      ComposerTargetData targetData) {
    // A null type falls back to STATUS, so the configuration always has a type to parcel by name.
    ComposerConfiguration configuration = new ComposerConfiguration$Builder()
        .setComposerType(composerType == null ? ComposerType.STATUS : composerType)
        .setSourceType(sourceType)
        .build();
    return new Intent()
        .putExtra(EXTRA_SESSION_ID, SafeUUIDGenerator.randomUUID().toString())
        .putExtra(EXTRA_CONFIGURATION, configuration)
        .putExtra(EXTRA_TARGET_DATA, targetData);
  }

  @Override
  public final Intent buildIntent(ComposerSourceType sourceType, MinutiaeObject minutiaeObject) {
    // The tag takes the verb's legacy API id as its action type and the object's id as its object;
    // both verb and object must be non-null.
    ComposerConfiguration configuration = new ComposerConfiguration$Builder()
        .setComposerType(ComposerType.STATUS)
        .setSourceType(sourceType)
        .setMinutiaeObjectTag(new MinutiaeTag(
            minutiaeObject.verb.getLegacyApiId(), minutiaeObject.object.getId()))
        .build();
    return new Intent()
        .putExtra(EXTRA_SESSION_ID, SafeUUIDGenerator.randomUUID().toString())
        .putExtra(EXTRA_CONFIGURATION, configuration)
        .putExtra(EXTRA_TARGET_DATA, new ComposerTargetData$Builder().build());
  }
}
