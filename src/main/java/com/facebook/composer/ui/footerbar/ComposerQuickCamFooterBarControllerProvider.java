/*
 * Builds a quick-cam footer controller. The capability is resolved first because the constructor
 * takes it as its first argument. The caller's footer view, listener and data provider follow,
 * then resources and a Context fetched through this provider.
 */
package com.facebook.composer.ui.footerbar;

import android.content.Context;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.composer.capability.ComposerQuickCamCapability;
import com.facebook.fbui.glyph.GlyphButton;
import com.facebook.inject.AbstractAssistedProvider;

import javax.annotation.Nonnull;

public class ComposerQuickCamFooterBarControllerProvider extends AbstractAssistedProvider<ComposerQuickCamFooterBarController> {
  public final ComposerQuickCamFooterBarController create(@Nonnull LazyFooterView<GlyphButton> footerView, @Nonnull ComposerQuickCamFooterBarController$Listener listener, @Nonnull ComposerQuickCamFooterBarController$DataProvider dataProvider) {
    return new ComposerQuickCamFooterBarController(ComposerQuickCamCapability.getInstance(this), footerView, listener, dataProvider, ResourcesMethodAutoProvider.getResources(this), getInstance(Context.class));
  }
}
