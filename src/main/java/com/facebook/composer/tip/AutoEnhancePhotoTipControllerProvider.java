/*
 * Creates an AutoEnhancePhotoTipController for a container. It pulls the tip seen tracker, Context
 * and creative editing logger from this provider's injector, and uses the realtime-since-boot
 * clock as the MonotonicClock that times how long the tip stays visible.
 */
package com.facebook.composer.tip;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.photos.creativeediting.CreativeEditingLogger;
import com.facebook.uicontrib.tipseentracker.TipSeenTracker;

public class AutoEnhancePhotoTipControllerProvider
    extends AbstractAssistedProvider<AutoEnhancePhotoTipController> {
  public final AutoEnhancePhotoTipController create(ViewGroup container) {
    return new AutoEnhancePhotoTipController(container,
        TipSeenTracker.getInstance(this),
        getInstance(Context.class),
        (MonotonicClock) RealtimeSinceBootClockMethodAutoProvider.getInstance(this),
        CreativeEditingLogger.getInstance(this));
  }
}
