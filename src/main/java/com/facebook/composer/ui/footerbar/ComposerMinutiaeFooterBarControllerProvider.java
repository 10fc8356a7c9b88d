/*
 * Builds a minutiae footer controller from the caller's footer button, data provider and listener,
 * and adds the minutiae capability looked up through this provider as the last constructor
 * argument.
 */
package com.facebook.composer.ui.footerbar;

import com.facebook.composer.capability.ComposerMinutiaeCapability;
import com.facebook.inject.AbstractAssistedProvider;

import javax.annotation.Nonnull;

public class ComposerMinutiaeFooterBarControllerProvider extends AbstractAssistedProvider<ComposerMinutiaeFooterBarController> {
  public final ComposerMinutiaeFooterBarController create(@Nonnull LazyFooterView<BadgeableFooterButton> footerView, @Nonnull ComposerMinutiaeFooterBarController$MinutiaeFooterBarDataProvider dataProvider, @Nonnull ComposerMinutiaeFooterBarController$Listener listener) {
    return new ComposerMinutiaeFooterBarController(footerView, dataProvider, listener, ComposerMinutiaeCapability.getInstance(this));
  }
}
