/*
 * Builds ComposerAlbumFooterBarController instances by combining the three caller-supplied
 * arguments (view, data provider, listener) with an album capability and the Resources obtained
 * through this provider from the injector.
 */
package com.facebook.composer.ui.footerbar;

import android.content.res.Resources;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.composer.capability.ComposerAlbumCapability;
import com.facebook.fbui.glyph.GlyphButton;
import com.facebook.inject.AbstractAssistedProvider;

import javax.annotation.Nonnull;

public class ComposerAlbumFooterBarControllerProvider
    extends AbstractAssistedProvider<ComposerAlbumFooterBarController> {
  public final ComposerAlbumFooterBarController createController(
      @Nonnull LazyFooterView<GlyphButton> view,
      @Nonnull ComposerAlbumFooterBarController$AlbumFooterBarDataProvider dataProvider,
      @Nonnull ComposerAlbumFooterBarController$Listener listener) {
    return new ComposerAlbumFooterBarController(
        view,
        dataProvider,
        listener,
        ComposerAlbumCapability.getInstance(this),
        ResourcesMethodAutoProvider.getResources(this));
  }
}
