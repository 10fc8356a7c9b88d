/*
 * Builds an implicit-location footer controller from the caller's footer view and data provider.
 * The places feature flags, the system clock and the media metadata extractor are resolved through
 * this provider's getInstance lookups and passed in the constructor's order.
 */
package com.facebook.composer.ui.footerbar;

import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.composer.attachments.MediaItemMetaDataExtractor;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.places.features.PlacesFeatures;
import com.facebook.resources.ui.FbTextView;

import javax.annotation.Nonnull;

public class ComposerImplicitLocationFooterBarControllerProvider extends AbstractAssistedProvider<ComposerImplicitLocationFooterBarController> {
  public final ComposerImplicitLocationFooterBarController create(@Nonnull LazyFooterView<FbTextView> footerView, @Nonnull ComposerImplicitLocationFooterBarController$ImplicitLocationFooterDataProvider dataProvider) {
    return new ComposerImplicitLocationFooterBarController(footerView, dataProvider, PlacesFeatures.getInstance(this), SystemClockMethodAutoProvider.getInstance(this), MediaItemMetaDataExtractor.getInstance(this));
  }
}
