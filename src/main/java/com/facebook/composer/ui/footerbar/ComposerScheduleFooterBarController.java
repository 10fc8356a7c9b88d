/*
 * Decides, on dataset changes and first draw, whether the schedule footer button appears and how
 * it is tinted, reading the composition through a weakly held data provider. onEvent runs the
 * product, flag and composition checks in canShowScheduleButton, then tints the glyph according to
 * isScheduled and attaches the shared click listener. When the checks fail, the button is hidden,
 * but only if it is already inflated. If the data provider has been collected, both checks report
 * false and the button is hidden.
 */
package com.facebook.composer.ui.footerbar;

import com.facebook.R;
import android.content.res.Resources;
import android.view.View;

import com.facebook.common.util.TriState;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.Composition;
import com.facebook.composer.ui.ComposerEventHandler;
import com.facebook.config.application.Product;
import com.facebook.fbui.glyph.GlyphButton;
import com.facebook.inject.Assisted;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.pages.annotation.IsConsolidatedComposerActionsEnabled;
import com.facebook.pages.promotion.ui.PagesPromotionHelper;
import com.google.common.annotations.VisibleForTesting;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A controller to show the schedule footer button and update the button appearance
 * based on the composition state.
 */
public class ComposerScheduleFooterBarController implements ComposerEventHandler {
  private final LazyFooterView<GlyphButton> footerView;
  /**
   * Held weakly so the controller does not keep the data provider alive; every read goes through
   * get() and treats null as "cannot show" and "not scheduled".
   */
  private final WeakReference<ComposerScheduleFooterBarController$ScheduleFooterDataProvider> dataProviderRef;
  final ComposerScheduleFooterBarController$Listener listener;
  private final Product product;
  private final Provider<TriState> consolidatedActionsProvider;
  private final Resources resources;
  /**
   * One listener instance is created with this controller and reattached on every qualifying event
   * rather than rebuilt.
   */
  private final View.OnClickListener clickListener = new ComposerScheduleFooterBarController$1(this);

  @Inject
  public ComposerScheduleFooterBarController(
      final @Assisted @Nonnull LazyFooterView<GlyphButton> footerView,
      final @Assisted @Nonnull ComposerScheduleFooterBarController$ScheduleFooterDataProvider dataProvider,
      final @Assisted @Nonnull ComposerScheduleFooterBarController$Listener listener,
      Product product,
      @IsConsolidatedComposerActionsEnabled
      final Provider<TriState> isConsolidatedActionsEnabledProvider,
      final Resources resources) {

    this.footerView = footerView;
    this.dataProviderRef =
        new WeakReference<ComposerScheduleFooterBarController$ScheduleFooterDataProvider>(dataProvider);
    this.listener = listener;
    this.product = product;
    this.consolidatedActionsProvider = isConsolidatedActionsEnabledProvider;
    this.resources = resources;
  }

  @Override
  public final void onEvent(final ComposerEvent event) {
    // Only these two events are handled; any other event leaves the button as it is.
    switch (event) {
      case ON_DATASET_CHANGE:
      case ON_FIRST_DRAW:
        if (canShowScheduleButton()) {
          // A scheduled composition gets one fixed active color; otherwise the color state list
          // lets the glyph color follow the button's view states.
          if (isScheduled()) {
            footerView.getView().setGlyphColor(
              resources.getColor(R.color.footer_button_active_color));
          } else {
            footerView.getView().setGlyphColor(
              resources.getColorStateList(R.color.footer_button_color));
          }
          footerView.getView().setVisibility(View.VISIBLE);
          footerView.getView().setOnClickListener(clickListener);
        } else {
          // Avoids creating the lazy button only to hide it; an uninflated button stays
          // uninflated.
          footerView.hideIfInflated();
        }
        break;
    }
  }

  @VisibleForTesting
  private boolean canShowScheduleButton() {
    // Returns before reading the data provider. Only product PAA qualifies, and asBoolean(false)
    // counts an unset flag as off, so only a flag set to true suppresses the button.
    if (!product.equals(Product.PAA)
        || consolidatedActionsProvider.get().asBoolean(false)) {
      return false;
    }
    ComposerScheduleFooterBarController$ScheduleFooterDataProvider dataProvider = dataProviderRef.get();
    if (dataProvider == null) {
      return false;
    }
    Composition composition = dataProvider.getComposition();
    // All must hold: a page target (pages schedule posts), not editing, not a share, not backdated, and either no
    // promotion data or a promotion budget of exactly zero.
    return dataProvider.getTargetData().isPageTarget() &&
        !composition.isEditing() &&
        dataProvider.getConfiguration().composerType != ComposerType.SHARE &&
        !(composition.isBackdated()) &&
        (composition.getPromotionBudget() == null ||
         PagesPromotionHelper.getBudgetAmount(composition.getPromotionBudget()) == 0L);
  }

  @VisibleForTesting
  private boolean isScheduled() {
    ComposerScheduleFooterBarController$ScheduleFooterDataProvider dataProvider = dataProviderRef.get();
    // The schedule time is an Optional, so any present value counts as scheduled, whatever time it
    // holds.
    return dataProvider != null ? dataProvider.getComposition().getScheduleTime().isPresent() : false;
  }
}
