/*
 * Drives a text footer button that lets the viewer promote a post for a page. On first draw and on
 * each dataset change it asks whether promotion is allowed. If it is, it shows the view, wires a
 * click listener that calls onPromoteClicked, and sets text that is either a plain promote label
 * or the chosen budget formatted as currency. Otherwise it hides the view only if it was already
 * inflated. The data provider is held weakly, and if it has been collected both canPromote and
 * buildButtonText throw NullPointerException with the message given.
 */
package com.facebook.composer.ui.footerbar;

import com.facebook.R;
import android.content.Context;
import android.view.View;

import com.facebook.composer.ComposerEvent;
import com.facebook.composer.Composition;
import com.facebook.composer.publish.common.PublishMode;
import com.facebook.composer.ui.ComposerEventHandler;
import com.facebook.inject.Assisted;
import com.facebook.ipc.composer.intent.ComposerPageData;
import com.facebook.pages.promotion.ui.PagesPromotionHelper;
import com.facebook.resources.ui.FbTextView;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class ComposerBoostFooterBarController implements ComposerEventHandler {
  private final LazyFooterView<FbTextView> footerView;
  /**
   * Held weakly so this controller does not keep the provider alive.
   */
  private final WeakReference<ComposerBoostFooterBarController$BoostFooterDataProvider> dataProviderRef;
  final ComposerBoostFooterBarController$Listener listener;
  private final View.OnClickListener clickListener =
      new ComposerBoostFooterBarController$1(this);
  private NumberFormat currencyFormat;
  private final Context context;

  @Inject
  public ComposerBoostFooterBarController(
      @Assisted @Nonnull LazyFooterView<FbTextView> footerView,
      @Assisted @Nonnull ComposerBoostFooterBarController$BoostFooterDataProvider dataProvider,
      @Assisted @Nonnull ComposerBoostFooterBarController$Listener listener,
      Context context) {
    this.footerView = footerView;
    this.dataProviderRef =
        new WeakReference<ComposerBoostFooterBarController$BoostFooterDataProvider>(dataProvider);
    this.listener = listener;
    this.context = context;
  }

  @Override
  public final void onEvent(ComposerEvent event) {
    switch (event) {
      case ON_FIRST_DRAW:
      case ON_DATASET_CHANGE:
        if (canPromote()) {
          footerView.getView().setVisibility(canPromote() ? View.VISIBLE : View.GONE);
          footerView.getView().setOnClickListener(clickListener);
          footerView.getView().setText(buildButtonText());
        } else {
          // Calls hideIfInflated rather than getView, so this branch never asks for the view
          // itself.
          footerView.hideIfInflated();
        }
        break;
    }
  }

  private String buildButtonText() {
    // A new currency formatter for the default locale is built on each call. With at most two and
    // at least zero fraction digits, in a dollar locale 25 formats as $25 and 12.34 as $12.34.
    currencyFormat = NumberFormat.getCurrencyInstance();
    currencyFormat.setMaximumFractionDigits(2);
    currencyFormat.setMinimumFractionDigits(0);

    ComposerBoostFooterBarController$BoostFooterDataProvider dataProvider =
        Preconditions.checkNotNull(dataProviderRef.get(),
          "dataProvider was garbage collected");
    Composition composition = dataProvider.getComposition();
    String buttonText;
    // A missing composition or missing budget falls back to the plain promote label, as does a
    // budget amount of zero or less on the next branch.
    if (composition == null || composition.getPromotionBudget() == null) {
      buttonText = context.getString(R.string.promote_story);
    } else {
      long promotionBudget = PagesPromotionHelper.getBudgetAmount(composition.getPromotionBudget());
      if (promotionBudget <= 0) {
        buttonText = context.getString(R.string.promote_story);
      } else {
        buttonText = context.getString(
            R.string.story_promotion_promoted_for,
            currencyFormat.format(promotionBudget / composition.getPromotionBudget().getAmountOffset()));
      }
    }

    return buttonText;
  }

  @VisibleForTesting
  private boolean canPromote() {
    ComposerBoostFooterBarController$BoostFooterDataProvider dataProvider =
        Preconditions.checkNotNull(dataProviderRef.get(),
          "dataProvider was garbage collected");
    ComposerPageData pageData = dataProvider.getPageData();
    Composition composition = dataProvider.getComposition();
    // Promotion needs page data with canViewerPromoteForPage set, a composition that is not being
    // edited, and publish mode NORMAL. Null page data returns false before the composition is
    // read.
    return pageData != null &&
        pageData.canViewerPromoteForPage &&
        !composition.isEditing() &&
        composition.getPublishMode() == PublishMode.NORMAL;
  }
}
