/*
 * Controls the check-in (tag place) button in the composer footer bar together with its tag-place
 * tooltip tip. The constructor registers a tip controller with the TipManager immediately. On
 * first draw and on each dataset change, the button is hidden if the data provider is gone or the
 * check-in capability rejects the current composer state. Otherwise the button is shown, marked
 * active when a place is set, wired to onCheckInClicked, and its badge refreshed. Both data
 * providers are held weakly, and the tip controller and tooltip classes read this controller's
 * package-private fields directly.
 */
package com.facebook.composer.ui.footerbar;

import com.facebook.R;
import android.content.Context;
import android.view.View;

import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.Composition$Type;
import com.facebook.composer.capability.ComposerCheckinCapability;
import com.facebook.composer.tip.Tip;
import com.facebook.composer.ui.ComposerEventHandler;
import com.facebook.composer.ui.dialog.TipManager;
import com.facebook.inject.Assisted;
import com.facebook.places.checkin.animations.TagPlaceAnimationView;
import com.google.common.annotations.VisibleForTesting;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class ComposerCheckInFooterBarController implements ComposerEventHandler {
  /**
   * Held weakly, so once the provider is collected every check here treats check-in as unavailable
   * instead of throwing.
   */
  final WeakReference<ComposerCheckInFooterBarController$CheckInFooterDataProvider> dataProviderRef;
  final WeakReference<ComposerPhotoFooterBarController$PhotoFooterDataProvider> photoProviderRef;
  final ComposerCheckInFooterBarController$Listener listener;
  final LazyFooterView<BadgeableFooterButton> footerView;
  final Context context;
  final FbNetworkManager networkManager;
  private final ComposerCheckinCapability checkinCapability;
  private final View.OnClickListener clickListener =
      new ComposerCheckInFooterBarController$1(this);

  @Inject
  public ComposerCheckInFooterBarController(
      @Assisted @Nonnull TipManager tipManager,
      @Assisted @Nonnull LazyFooterView<BadgeableFooterButton> footerView,
      @Assisted @Nonnull ComposerPhotoFooterBarController$PhotoFooterDataProvider photoFooterDataProvider,
      @Assisted @Nonnull ComposerCheckInFooterBarController$Listener listener,
      @Assisted @Nonnull ComposerCheckInFooterBarController$CheckInFooterDataProvider dataProvider,
      Context context,
      FbNetworkManager networkManager,
      ComposerCheckinCapability checkinCapability) {
    this.dataProviderRef =
        new WeakReference<ComposerCheckInFooterBarController$CheckInFooterDataProvider>(dataProvider);
    this.context = context;
    this.networkManager = networkManager;
    this.checkinCapability = checkinCapability;
    this.photoProviderRef =
        new WeakReference<ComposerPhotoFooterBarController$PhotoFooterDataProvider>(photoFooterDataProvider);
    this.listener = listener;
    this.footerView = footerView;
    // Runs after every field is assigned, since the registered tip controller reads these fields.
    registerTip(tipManager);
  }

  @Override
  public final void onEvent(ComposerEvent event) {
    switch (event) {
      case ON_FIRST_DRAW:
      case ON_DATASET_CHANGE:
        ComposerCheckInFooterBarController$CheckInFooterDataProvider dataProvider = dataProviderRef.get();
        if (dataProvider == null || !canShowCheckIn()) {
          footerView.hideIfInflated();
        } else {
          // The active glyph color marks that a place is already tagged.
          footerView.getView().setActive(dataProvider.hasPlace());
          footerView.getView().setVisibility(View.VISIBLE);
          footerView.getView().setOnClickListener(clickListener);

          updateBadge();
        }
        break;
    }
  }

  private void updateBadge() {
    ComposerCheckInFooterBarController$CheckInFooterDataProvider dataProvider = dataProviderRef.get();
    if (dataProvider != null) {
      // An absent count counts as zero, which hides the badge.
      int badgeCount = dataProvider.getBadgeCount().isPresent()
          ? dataProvider.getBadgeCount().get() : 0;

      if (badgeCount != 0) {
        // The badge layout configured for this button must inflate to a TagPlaceAnimationView, or
        // this cast throws ClassCastException. The badge is inflated here on the first nonzero
        // count.
        TagPlaceAnimationView badgeView =
            (TagPlaceAnimationView) footerView.getView().getBadgeView();

        badgeView.setCount(badgeCount);
        badgeView.setVisibility(View.VISIBLE);
      } else {
        // With a zero count, hideBadge leaves a never-inflated badge uninflated.
        footerView.getView().hideBadge();
      }
    }
  }

  @VisibleForTesting
  final boolean canShowCheckIn() {
    ComposerCheckInFooterBarController$CheckInFooterDataProvider dataProvider = dataProviderRef.get();
    if (dataProvider == null) {
      return false;
    }

    // The capability decides from the composer type, the target type and the two tagging flags.
    // This method adds only the null check on the provider.
    return checkinCapability.isSupported(
        dataProvider.getComposerType(),
        dataProvider.getTargetType(),
        dataProvider.isEditTagEnabled(),
        dataProvider.isLocationTaggingDisabled());
  }

  private void registerTip(TipManager tipManager) {
    ComposerCheckInFooterBarController$2 tipController = new ComposerCheckInFooterBarController$2(this);

    // The manager receives the tip controller under TAG_PLACE_AFTER_PHOTO, not this controller.
    tipManager.registerTipController(Tip.TAG_PLACE_AFTER_PHOTO, tipController);
  }

  // Returns the hint text matching the type of the attached media
  final int getHintResId() {
    // The plural photos hint is used when the provider is gone and for every composition type
    // other than SINGLE_PHOTO and VIDEO.
    int stringId = R.string.composer_hint_tag_place_to_photos;

    ComposerCheckInFooterBarController$CheckInFooterDataProvider dataProvider = dataProviderRef.get();
    if (dataProvider != null) {
      switch (dataProvider.getCompositionType()) {
        case SINGLE_PHOTO:
          stringId = R.string.composer_hint_tag_place_to_photo;
          break;
        case VIDEO:
          stringId = R.string.composer_hint_tag_place_to_video;
          break;
        default:
          stringId = R.string.composer_hint_tag_place_to_photos;
      }
    }

    return stringId;
  }
}
