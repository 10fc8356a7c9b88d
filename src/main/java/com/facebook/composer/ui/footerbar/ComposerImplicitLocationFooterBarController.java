/*
 * Shows a text footer labelled with the composition's implicit location, and hides it whenever a
 * rule forbids it. The controller reacts only to the first-draw and dataset-change events. Each of
 * these re-runs shouldShow, which reads the composition, configuration and page data fresh from
 * the data provider, along with the media items' capture times and a places feature flag. The
 * provider is held weakly, so once it is collected the footer stays hidden. getView is called only
 * on the showing path; the hiding path goes through hideIfInflated.
 */
package com.facebook.composer.ui.footerbar;

import android.text.format.DateUtils;
import android.view.View;

import com.facebook.common.time.Clock;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.Composition;
import com.facebook.composer.attachments.MediaItemMetaDataExtractor;
import com.facebook.composer.ui.ComposerEventHandler;
import com.facebook.debug.log.BLog;
import com.facebook.inject.Assisted;
import com.facebook.ipc.composer.intent.ComposerConfiguration;
import com.facebook.ipc.composer.intent.ComposerPageData;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.media.MediaItem;
import com.facebook.places.features.PlacesFeatures;
import com.facebook.resources.ui.FbTextView;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class ComposerImplicitLocationFooterBarController
    implements ComposerEventHandler {

  /**
   * Tag for the debug log written when a media item's capture time lies after the current clock
   * time.
   */
  private static final String logTag = ComposerImplicitLocationFooterBarController.class.getSimpleName();

  private final PlacesFeatures placesFeatures;
  private final Clock clock;
  private final MediaItemMetaDataExtractor metaDataExtractor;

  private final LazyFooterView<FbTextView> footerView;

  /**
   * Weak, so this controller never keeps the data provider alive, and every read of it must handle
   * a cleared referent.
   */
  private final WeakReference<ComposerImplicitLocationFooterBarController$ImplicitLocationFooterDataProvider> dataProviderRef;

  @Inject
  public ComposerImplicitLocationFooterBarController(
      @Assisted @Nonnull LazyFooterView<FbTextView> footerView,
      @Assisted @Nonnull ComposerImplicitLocationFooterBarController$ImplicitLocationFooterDataProvider dataProvider,
      PlacesFeatures placesFeatures,
      Clock clock,
      MediaItemMetaDataExtractor metaDataExtractor) {
    this.placesFeatures = placesFeatures;
    this.clock = clock;
    this.metaDataExtractor = metaDataExtractor;

    this.footerView = footerView;

    this.dataProviderRef = new WeakReference<>(dataProvider);
  }

  @Override
  public final void onEvent(ComposerEvent event) {
    // Events other than the two below are ignored, and the footer keeps whatever state it had.
    switch (event) {
      case ON_FIRST_DRAW:
      case ON_DATASET_CHANGE:
        if (shouldShow()) {
          footerView.getView().setVisibility(View.VISIBLE);

          // shouldShow saw a live provider, but the weak reference is read again here. If it was
          // cleared in between, this throws NullPointerException with the given message instead of
          // failing later.
          ComposerImplicitLocationFooterBarController$ImplicitLocationFooterDataProvider dataProvider = Preconditions.checkNotNull(
              dataProviderRef.get(), "dataProvider was garbage collected");
          // shouldShow returns true only when getImplicitLocation is non-null, so reading its
          // label here cannot hit a null location.
          footerView.getView().setText(dataProvider.getComposition().getImplicitLocation().label);
        } else {
          footerView.hideIfInflated();
        }
        break;
    }
  }

  @VisibleForTesting
  private boolean shouldShow() {
    final ComposerImplicitLocationFooterBarController$ImplicitLocationFooterDataProvider dataProvider = this.dataProviderRef.get();
    if (dataProvider == null) {
      return false;
    }

    Composition composition = dataProvider.getComposition();
    ComposerConfiguration config = dataProvider.getConfiguration();
    boolean enableSuggestedLocation = composition.getImplicitLocation() != null;
    if (!enableSuggestedLocation) {
      return false;
    }

    // Either the confirmed flag or a confirmed location object is enough to suppress the
    // suggestion.
    boolean hasConfirmedLocation = composition.isLocationConfirmed() || composition.getConfirmedLocation() != null;
    boolean isSpecialComposerType =
        config.composerType == ComposerType.EDIT ||
        config.composerType == ComposerType.SHARE ||
        config.composerType == ComposerType.ALBUM_CREATION;
    // The || short-circuits left to right, so the media scan in isAnyPhotoOld runs only when no
    // location is confirmed and tagging is not disabled.
    if (hasConfirmedLocation ||
        config.disableLocationTagging ||
        isAnyPhotoOld(dataProvider, this.clock, this.metaDataExtractor) ||
        isSpecialComposerType) {
      return false;
    }

    ComposerPageData pageData = dataProvider.getPageData();
    // Missing page data counts as a non-promotion composer.
    boolean isPromotionComposer = pageData != null && pageData.canViewerPromoteForPage;

    return !isPromotionComposer &&
        !placesFeatures.isImplicitLocationDisabled();
  }

  // True if any attached media item was taken more than an hour ago.
  private static boolean isAnyPhotoOld(
      ComposerImplicitLocationFooterBarController$ImplicitLocationFooterDataProvider dataProvider,
      Clock clock,
      MediaItemMetaDataExtractor metaDataExtractor) {
    long currentTime = clock.now();
    for (MediaItem item : dataProvider.getComposition().getMediaItems()) {
      long timeTaken = metaDataExtractor.getTimeTaken(item);
      // Example: a current time of 10,000,000 ms and a capture time of 6,000,000 ms give
      // 4,000,000, which is above the 3,600,000 ms in an hour, so the item is old. An empty media
      // list returns false.
      if (currentTime - timeTaken > DateUtils.HOUR_IN_MILLIS) {
        return true;
      }
      // A capture time after now gives a negative difference, so the item is not treated as old.
      // It is only logged, and the loop continues.
      if (currentTime < timeTaken) {
        BLog.d(logTag, "Error currentTime is smaller than Photo timeTaken");
      }
    }
    return false;
  }
}
