/*
 * Builds a photo footer controller from the caller's glyph button, data provider and listener,
 * then fills the remaining constructor arguments. The photo capability and the quick-cam
 * experiment come from getInstance calls that take no arguments, while the resources and the quick
 * experiment controller are resolved through this provider.
 */
package com.facebook.composer.ui.footerbar;

import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.composer.abtest.ComposerQuickCamExperiment;
import com.facebook.composer.capability.ComposerPhotoCapability;
import com.facebook.fbui.glyph.GlyphButton;
import com.facebook.inject.AbstractAssistedProvider;

import javax.annotation.Nonnull;

public class ComposerPhotoFooterBarControllerProvider extends AbstractAssistedProvider<ComposerPhotoFooterBarController> {
  public final ComposerPhotoFooterBarController create(@Nonnull LazyFooterView<GlyphButton> footerView, @Nonnull ComposerPhotoFooterBarController$PhotoFooterDataProvider dataProvider, @Nonnull ComposerPhotoFooterBarController$Listener listener) {
    return new ComposerPhotoFooterBarController(footerView, dataProvider, listener, ComposerPhotoCapability.getInstance(), ResourcesMethodAutoProvider.getResources(this), ComposerQuickCamExperiment.getInstance(), QuickExperimentControllerImpl.getInstance(this));
  }
}
