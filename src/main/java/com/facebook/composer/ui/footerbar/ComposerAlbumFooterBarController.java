/*
 * Reacts to composer events by reading the composer's state through a weakly held data provider,
 * then either shows and tints the album button or hides it. Only ON_FIRST_DRAW and
 * ON_DATASET_CHANGE do any work, and every other event is ignored. Each refresh asks the album
 * capability using the configuration, the composition and the target data. The click listener set
 * on the view always calls the injected listener. The show path calls getView, while the hide path
 * uses only hideIfInflated.
 */
package com.facebook.composer.ui.footerbar;

import android.content.res.Resources;
import android.view.View;

import com.facebook.R;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.Composition;
import com.facebook.composer.Composition$Type;
import com.facebook.composer.capability.ComposerAlbumCapability;
import com.facebook.composer.ui.ComposerEventHandler;
import com.facebook.fbui.glyph.GlyphButton;
import com.facebook.inject.Assisted;
import com.facebook.ipc.composer.intent.ComposerConfiguration;
import com.facebook.ipc.composer.intent.ComposerTargetData;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * Shows the add-to-album button while photos of a new post could go into an album, colored as
 * active once an album is chosen, and forwards clicks to the listener.
 */
public class ComposerAlbumFooterBarController implements ComposerEventHandler {
  private final LazyFooterView<GlyphButton> footerView;
  /**
   * Held weakly, so the controller does not keep the provider alive; once the provider has been
   * collected, every refresh hides the button.
   */
  private final WeakReference<ComposerAlbumFooterBarController$AlbumFooterBarDataProvider> dataProviderRef;
  final ComposerAlbumFooterBarController$Listener listener;
  private final ComposerAlbumCapability albumCapability;
  private final Resources resources;

  /**
   * Made once and set again on every refresh, so repeated events reuse the same handler object.
   */
  private final View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      listener.onAlbumFooterBarClicked();
    }
  };

  @Inject
  public ComposerAlbumFooterBarController(
      @Assisted @Nonnull LazyFooterView<GlyphButton> footerView,
      @Assisted @Nonnull ComposerAlbumFooterBarController$AlbumFooterBarDataProvider dataProvider,
      @Assisted @Nonnull ComposerAlbumFooterBarController$Listener listener,
      ComposerAlbumCapability albumCapability,
      Resources resources) {
    this.footerView = footerView;
    this.dataProviderRef = new WeakReference<>(dataProvider);
    this.listener = listener;
    this.albumCapability = albumCapability;
    this.resources = resources;
  }

  @Override
  public final void onEvent(ComposerEvent event) {
    switch (event) {
      // Both events fall through to one refresh, so the first draw and each later change apply the
      // same rules.
      case ON_FIRST_DRAW:
      case ON_DATASET_CHANGE:
        ComposerAlbumFooterBarController$AlbumFooterBarDataProvider dataProvider =
            dataProviderRef.get();
        // A collected provider and a capability refusal lead to the same result, which is hiding
        // the button.
        if (dataProvider != null && canAddToAlbum(dataProvider)) {
          // A chosen album gets a single active color; without one, the color state list lets the
          // glyph follow view states such as pressed.
          if (dataProvider.getComposition().hasAlbum()) {
            footerView.getView().setGlyphColor(
                resources.getColor(R.color.footer_button_active_color));
          } else {
            footerView.getView().setGlyphColor(
                resources.getColorStateList(R.color.footer_button_color));
          }
          // Visibility and the click handler are set on every refresh, because an earlier refresh
          // may have hidden the button.
          footerView.getView().setVisibility(View.VISIBLE);
          footerView.getView().setOnClickListener(clickListener);
        } else {
          // Unlike the show path, this never calls getView.
          footerView.hideIfInflated();
        }
        break;
      default:
        break;
    }
  }

  /**
   * An album takes the photos of a post that is not an edit; a video goes in no photo album; a
   * page target must be the page's own (restricted) album choice.
   */
  private boolean canAddToAlbum(
      ComposerAlbumFooterBarController$AlbumFooterBarDataProvider dataProvider) {
    // All three values are read fresh from the provider, so the answer reflects the composer at
    // this event.
    ComposerConfiguration configuration = dataProvider.getConfiguration();
    Composition composition = dataProvider.getComposition();
    ComposerTargetData targetData = dataProvider.getTargetData();
    // The last argument turns the type into a flag: a VIDEO composition passes true, and any other
    // type passes false.
    return albumCapability.isSupported(
        configuration.composerType,
        targetData.targetType,
        composition.getPublishMode(),
        composition.isEditing(),
        composition.hasMediaAttached(),
        false,
        targetData.isPageTarget(),
        composition.getType() == Composition$Type.VIDEO);
  }
}
