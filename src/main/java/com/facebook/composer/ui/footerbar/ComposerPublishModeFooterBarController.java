/*
 * Decides, on each first-draw or dataset-change event, whether the publish-mode button should be
 * visible, then configures or hides the lazily created footer view. Visibility is worked out fresh
 * each time from composer state pulled from a data provider that is held only weakly. The state
 * passes through three gates in order: the product or experiment check, the edit-tag check, then
 * the target, share and publish conditions.
 */
package com.facebook.composer.ui.footerbar;

import com.facebook.R;
import android.view.View;
import android.widget.ImageButton;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.Composition;
import com.facebook.composer.LazyQEConfig;
import com.facebook.composer.abtest.PagesComposerQuickExperiment;
import com.facebook.composer.ui.ComposerEventHandler;
import com.facebook.config.application.Product;
import com.facebook.inject.Assisted;
import com.facebook.ipc.composer.intent.ComposerConfiguration;
import com.facebook.ipc.composer.intent.ComposerShareParams;
import com.facebook.ipc.composer.intent.ComposerTargetData;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.pages.promotion.ui.PagesPromotionHelper;
import com.google.common.annotations.VisibleForTesting;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * Shows a publish-mode button in the footer for page targets when the experiment, or the PAA
 * product, allows it, and forwards clicks to the listener.
 */
public class ComposerPublishModeFooterBarController implements ComposerEventHandler {

  private final LazyFooterView<ImageButton> footerView;
  /**
   * Held weakly so the controller does not keep the provider alive. Once the provider is
   * collected, shouldShow returns false and the button is hidden.
   */
  private final WeakReference<ComposerPublishModeFooterBarController$PublishModeFooterDataProvider> dataProviderRef;

  /**
   * Wraps the experiment controller and experiment. getConfig is only reached when the product is
   * not PAA.
   */
  private final LazyQEConfig<PagesComposerQuickExperiment.Config> qeConfig;
  private final Product product;

  /**
   * Package-visible so the anonymous click listener can reach it.
   */
  final ComposerPublishModeFooterBarController$Listener listener;

  /**
   * Created once per controller, so every show attaches the same listener instance.
   */
  private final View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      ComposerPublishModeFooterBarController.this.listener.onFooterButtonClicked();
    }
  };

  @Inject
  public ComposerPublishModeFooterBarController(
      @Assisted @Nonnull LazyFooterView<ImageButton> footerView,
      @Assisted @Nonnull ComposerPublishModeFooterBarController$PublishModeFooterDataProvider dataProvider,
      @Assisted @Nonnull ComposerPublishModeFooterBarController$Listener listener,
      QuickExperimentController qeController,
      PagesComposerQuickExperiment qe,
      Product product) {
    this.footerView = footerView;
    this.dataProviderRef = new WeakReference<>(dataProvider);
    this.listener = listener;
    this.qeConfig = LazyQEConfig.of(qeController, qe);
    this.product = product;
  }

  @Override
  public final void onEvent(ComposerEvent event) {
    // Only the two draw and dataset events are handled. Any other event leaves the view as it was.
    switch (event) {
      case ON_FIRST_DRAW:
      case ON_DATASET_CHANGE:
        if (shouldShow()) {
          // The image, visibility and click listener are set on every show, so repeated events
          // leave the view in the same state.
          footerView.getView().setImageResource(R.drawable.three_dots_grey_l);
          footerView.getView().setVisibility(View.VISIBLE);
          footerView.getView().setOnClickListener(clickListener);
        } else {
          footerView.hideIfInflated();
        }
        break;
    }
  }

  @VisibleForTesting
  private boolean shouldShow() {
    ComposerPublishModeFooterBarController$PublishModeFooterDataProvider dataProvider = dataProviderRef.get();

    if (dataProvider == null) {
      return false;
    }

    ComposerTargetData targetData = dataProvider.getTargetData();
    Composition composition = dataProvider.getComposition();
    ComposerShareParams shareParams = dataProvider.getShareParams();
    ComposerConfiguration configuration = dataProvider.getConfiguration();

    // The PAA product always passes this gate, without consulting the experiment config.
    boolean qeShow = (product == Product.PAA) || qeConfig.getConfig().showPublishMode;
    if (!qeShow) {
      return false;
    }

    // Edits show the button only when tag editing is enabled for this edit.
    if (configuration.composerType == ComposerType.EDIT &&
        !configuration.isEditTagEnabled) {
      return false;
    }

    // All conditions must hold. A budget whose amount is 0 still allows the button, while a
    // nonzero amount hides it. A null shareParams counts the same as params with no shareable.
    return targetData.isPageTarget() &&
           !composition.hasPublishRestriction() &&
           (shareParams == null || shareParams.shareable == null) &&
           configuration.composerType != ComposerType.ALBUM_CREATION &&
           !composition.isPublishLocked() &&
           (composition.getPromotionBudget() == null || PagesPromotionHelper.getBudgetAmount(composition.getPromotionBudget()) == 0);
  }
}
