/*
 * Creates an AudienceTagExpansionTipController for a given view group, taking the Context and a
 * TipSeenTracker instance from this provider's injector.
 */
package com.facebook.composer.tip;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.uicontrib.tipseentracker.TipSeenTracker;

public class AudienceTagExpansionTipControllerProvider
    extends AbstractAssistedProvider<AudienceTagExpansionTipController> {
  public final AudienceTagExpansionTipController create(ViewGroup group) {
    return new AudienceTagExpansionTipController(
        getInstance(Context.class),
        TipSeenTracker.getInstance(this),
        group);
  }
}
