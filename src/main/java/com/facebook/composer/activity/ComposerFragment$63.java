/*
 * Runs after each edit to the status text. It stores the text and rebuilds the product item for
 * sell composers. It then signals a content change, refreshes the link preview when enabled, and
 * finally broadcasts a status-text-changed event. The composer state is replaced by rebuilt copies
 * along the way, so later steps read the newer state.
 */
package com.facebook.composer.activity;

import android.text.Editable;

import com.facebook.R;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.sell.GroupsSellComposerHelper;
import com.facebook.composer.sell.ProductItemAttachment;
import com.facebook.composer.sell.ProductItemAttachment$Builder;
import com.facebook.composer.sell.ProductItemAttachment$PriceType;
import com.facebook.ipc.composer.intent.ComposerShareParams;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.widget.text.watcher.BaseTextWatcher;

class ComposerFragment$63 extends BaseTextWatcher
{
  final ComposerFragment fragment;

  ComposerFragment$63(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  public void afterTextChanged(Editable editable)
  {
    ComposerFragment.updateStatusText(this.fragment, this.fragment.statusView.getStatusText());
    // Only sell composers keep a product item. It is rebuilt on every edit from the title,
    // pickup/delivery, description, price and negotiability fields.
    if (this.fragment.composerState.configuration.composerType == ComposerType.SELL)
    {
      ProductItemAttachment productItem = new ProductItemAttachment$Builder().setTitle(this.fragment.statusView.getTitleText().toString()).setPickupDelivery(this.fragment.statusView.getPickupDeliveryText().toString()).setDescription(this.fragment.statusView.getStatusText().toString()).setPrice(this.fragment.statusView.getPrice().orNull()).setPriceType(this.fragment.statusView.isPriceNegotiable() ? ProductItemAttachment$PriceType.NEGOTIABLE : ProductItemAttachment$PriceType.FIXED).build();
      // A formatted price is added only when the item has a price. The negotiable option text is
      // passed to the formatter only for negotiable prices, and null otherwise.
      ProductItemAttachment formattedProductItem = productItem.hasPrice() ? productItem.toBuilder().setFormattedPrice(GroupsSellComposerHelper.formatPrice(productItem.price, productItem.currency, this.fragment.statusView.isPriceNegotiable() ? this.fragment.getString(R.string.sell_item_price_option_desc) : null)).build() : productItem;
      this.fragment.composerState = this.fragment.composerState.toBuilder().setComposition(this.fragment.composerState.composition.toBuilder().setProductItem(formattedProductItem).build()).build();
    }
    this.fragment.onContentChanged();
    if (this.fragment.isLinkPreviewEnabled())
    {
      // The share params are rebuilt from the edited text, the current link for share and the
      // composition's removed URLs.
      ComposerShareParams shareParams = this.fragment.linkShareParamsBuilder.buildShareParams(editable.toString(), this.fragment.composerState.shareParams.linkForShare, this.fragment.composerState.composition.getRemovedUrls());
      // A null result leaves the existing share params and preview untouched.
      if (shareParams != null)
      {
        // The state is updated before the preview controller and status view refresh, and a
        // dataset change is broadcast afterwards.
        this.fragment.composerState = this.fragment.composerState.toBuilder().setShareParams(shareParams).build();
        this.fragment.sharePreviewController.setShareParams(shareParams, this.fragment.composerState.composition.getSessionId());
        this.fragment.statusView.refreshLinkPreview();
        ComposerFragment.dispatchEvent(this.fragment, ComposerEvent.ON_DATASET_CHANGE);
      }
    }
    // The status-text-changed event is sent on every edit, whether or not the link preview
    // changed.
    ComposerFragment.dispatchEvent(this.fragment, ComposerEvent.ON_STATUS_TEXT_CHANGED);
  }
}
