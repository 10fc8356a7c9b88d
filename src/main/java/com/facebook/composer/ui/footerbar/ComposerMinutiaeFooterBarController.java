/*
 * On ON_FIRST_DRAW and ON_DATASET_CHANGE, this controller reads the weakly held provider and asks
 * the minutiae capability whether the button may show. If so, it shows the button with its active
 * state and click listener; if not, it hides it. Other events are ignored, and a provider that has
 * been collected always leads to hiding.
 */
package com.facebook.composer.ui.footerbar;

import android.view.View;

import com.facebook.composer.ComposerEvent;
import com.facebook.composer.capability.ComposerMinutiaeCapability;
import com.facebook.composer.ui.ComposerEventHandler;
import com.facebook.inject.Assisted;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * Shows the minutiae (feeling or activity) button where the composer may tag one, active while one
 * is tagged, and forwards clicks to the listener.
 */
public class ComposerMinutiaeFooterBarController implements ComposerEventHandler {
  private final LazyFooterView<BadgeableFooterButton> footerView;
  /**
   * A weak reference, so once the provider is collected, get returns null and the button is
   * hidden.
   */
  private final WeakReference<ComposerMinutiaeFooterBarController$MinutiaeFooterBarDataProvider> dataProviderRef;
  final ComposerMinutiaeFooterBarController$Listener listener;
  private final ComposerMinutiaeCapability minutiaeCapability;

  /**
   * Created once and reattached on each refresh.
   */
  private final View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      listener.onFooterButtonClicked();
    }
  };

  @Inject
  public ComposerMinutiaeFooterBarController(
      @Assisted @Nonnull LazyFooterView<BadgeableFooterButton> footerView,
      @Assisted @Nonnull ComposerMinutiaeFooterBarController$MinutiaeFooterBarDataProvider dataProvider,
      @Assisted @Nonnull ComposerMinutiaeFooterBarController$Listener listener,
      ComposerMinutiaeCapability minutiaeCapability) {
    this.footerView = footerView;
    this.dataProviderRef = new WeakReference<>(dataProvider);
    this.listener = listener;
    this.minutiaeCapability = minutiaeCapability;
  }

  @Override
  public final void onEvent(ComposerEvent event) {
    switch (event) {
      case ON_FIRST_DRAW:
      case ON_DATASET_CHANGE:
        ComposerMinutiaeFooterBarController$MinutiaeFooterBarDataProvider dataProvider =
            dataProviderRef.get();
        // The footer flag is inverted on the way in: a provider whose isFooterEnabled returns true
        // sends false to the capability.
        if (dataProvider != null && minutiaeCapability.isSupported(
            dataProvider.getComposerType(),
            dataProvider.getTargetType(),
            !dataProvider.isFooterEnabled(),
            dataProvider.isEditTagEnabled())) {
          footerView.getView().setVisibility(View.VISIBLE);
          // Active follows hasMinutiae on every refresh, so clearing the tag turns it off again at
          // the next data change.
          footerView.getView().setActive(dataProvider.hasMinutiae());
          // Set again each time, since a button hidden by an earlier refresh may be shown again.
          footerView.getView().setOnClickListener(clickListener);
        } else {
          footerView.hideIfInflated();
        }
        break;
      default:
        break;
    }
  }
}
