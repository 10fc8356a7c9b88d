/*
 * Builds ComposerCheckInFooterBarController instances. It passes the caller's tip manager, footer
 * view, photo data provider, listener and check-in data provider in constructor order, and adds
 * the Context, network manager and check-in capability obtained through this provider. Because the
 * controller registers its tip in its constructor, each call here registers a new tip controller
 * with the given TipManager.
 */
package com.facebook.composer.ui.footerbar;

import android.content.Context;

import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.composer.capability.ComposerCheckinCapability;
import com.facebook.composer.ui.dialog.TipManager;
import com.facebook.inject.AbstractAssistedProvider;

import javax.annotation.Nonnull;

public class ComposerCheckInFooterBarControllerProvider
    extends AbstractAssistedProvider<ComposerCheckInFooterBarController> {
  public final ComposerCheckInFooterBarController createController(
      @Nonnull TipManager tipManager,
      @Nonnull LazyFooterView<BadgeableFooterButton> badgeableFooterButtonProvider,
      @Nonnull ComposerPhotoFooterBarController$PhotoFooterDataProvider photoFooterDataProvider,
      @Nonnull ComposerCheckInFooterBarController$Listener listener,
      @Nonnull ComposerCheckInFooterBarController$CheckInFooterDataProvider dataProvider) {
    return new ComposerCheckInFooterBarController(
        tipManager,
        badgeableFooterButtonProvider,
        photoFooterDataProvider,
        listener,
        dataProvider,
        getInstance(Context.class),
        FbNetworkManager.getInstance(this),
        ComposerCheckinCapability.getInstance(this));
  }
}
