/*
 * Builds PublishModeSelector instances by pairing the caller's session id, view stub, fragment
 * manager and callback with dependencies taken from the injector this provider extends. Each
 * createSelector call constructs a new selector, which creates its own schedule post controller in
 * its constructor.
 */
package com.facebook.composer.ui;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.ViewStub;

import com.facebook.composer.TriState_IsDraftPostEnabledMethodAutoProvider;
import com.facebook.composer.analytics.ComposerAnalyticsLogger;
import com.facebook.inject.AbstractAssistedProvider;

import javax.annotation.Nonnull;

public class PublishModeSelectorProvider extends AbstractAssistedProvider<PublishModeSelector> {

  /**
   * The draft flag is passed as a provider, and the selector reads it only once, in its
   * constructor; an unset value there leaves the draft option disabled.
   */
  public final PublishModeSelector createSelector(
      @Nonnull String sessionId,
      @Nonnull ViewStub stub,
      @Nonnull FragmentManager fragmentManager,
      @Nonnull PublishModeSelector.PublishModeSelectorCallback callback) {
    // Assisted arguments come from the caller; the draft flag provider, schedule controller
    // provider, logger and context come from this injector.
    return new PublishModeSelector(sessionId, stub, fragmentManager, callback,
        TriState_IsDraftPostEnabledMethodAutoProvider.getProvider(this),
        getInstance(SchedulePostControllerProvider.class),
        ComposerAnalyticsLogger.getInstance(this),
        getInstance(Context.class));
  }
}
