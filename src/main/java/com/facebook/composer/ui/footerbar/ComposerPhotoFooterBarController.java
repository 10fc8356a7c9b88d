/*
 * Keeps the photo button in step with the composer's state. On the first draw and on each data
 * change, it reads the weakly held provider and asks ComposerPhotoCapability for a capability
 * level, showing the button unless that level is UNSUPPORTED. A shown glyph takes the active color
 * while media is attached and the normal state-list color otherwise, and clicks go to the injected
 * listener. A collected provider or an unsupported level hides the button, and other events change
 * nothing.
 */
package com.facebook.composer.ui.footerbar;

import android.content.res.Resources;
import android.view.View;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.abtest.ComposerQuickCamExperiment;
import com.facebook.composer.capability.ComposerPhotoCapability;
import com.facebook.composer.capability.ComposerPhotoCapability$Capability;
import com.facebook.composer.ui.ComposerEventHandler;
import com.facebook.fbui.glyph.GlyphButton;
import com.facebook.inject.Assisted;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * Shows the photo button when the composer may attach photos, colored as active while media is
 * attached, and forwards clicks to the listener.
 */
public class ComposerPhotoFooterBarController implements ComposerEventHandler {
  private final LazyFooterView<GlyphButton> footerView;
  /**
   * Weak, so after the provider is collected every refresh takes the hide path.
   */
  private final WeakReference<ComposerPhotoFooterBarController$PhotoFooterDataProvider> dataProviderRef;
  final ComposerPhotoFooterBarController$Listener listener;
  private final Resources resources;

  /**
   * One handler instance is reused across refreshes.
   */
  private final View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      listener.onFooterButtonClicked();
    }
  };

  @Inject
  public ComposerPhotoFooterBarController(
      @Assisted @Nonnull LazyFooterView<GlyphButton> footerView,
      @Assisted @Nonnull ComposerPhotoFooterBarController$PhotoFooterDataProvider dataProvider,
      @Assisted @Nonnull ComposerPhotoFooterBarController$Listener listener,
      ComposerPhotoCapability photoCapability,
      Resources resources,
      ComposerQuickCamExperiment quickCamExperiment,
      QuickExperimentController quickExperimentController) {
    this.footerView = footerView;
    this.dataProviderRef = new WeakReference<>(dataProvider);
    this.listener = listener;
    this.resources = resources;
  }

  @Override
  public final void onEvent(ComposerEvent event) {
    switch (event) {
      case ON_FIRST_DRAW:
      case ON_DATASET_CHANGE:
        ComposerPhotoFooterBarController$PhotoFooterDataProvider dataProvider = dataProviderRef.get();
        if (dataProvider != null && canAttachPhotos(dataProvider)) {
          // This only sets the tint; whether the button shows was already decided above.
          if (dataProvider.hasMediaAttached()) {
            footerView.getView().setGlyphColor(
                resources.getColor(R.color.footer_button_active_color));
          } else {
            footerView.getView().setGlyphColor(
                resources.getColorStateList(R.color.footer_button_color));
          }
          // Visibility and the click handler are applied on every show, because a previous refresh
          // may have hidden the button.
          footerView.getView().setVisibility(View.VISIBLE);
          footerView.getView().setOnClickListener(clickListener);
        } else {
          // This path never calls getView.
          footerView.hideIfInflated();
        }
        break;
      default:
        break;
    }
  }

  /** Photos can be attached when the capability allows one or more. */
  private boolean canAttachPhotos(
      ComposerPhotoFooterBarController$PhotoFooterDataProvider dataProvider) {
    // getCapability is called on the class itself, not on an instance, with six values read fresh
    // from the provider.
    ComposerPhotoCapability$Capability capability = ComposerPhotoCapability.getCapability(
        dataProvider.getComposerType(),
        dataProvider.getTargetType(),
        dataProvider.hasLinkForShare(),
        dataProvider.isEditTagEnabled(),
        dataProvider.isPhotoEnabled(),
        dataProvider.isSellWithProduct());
    // Only UNSUPPORTED hides the button; every other level shows it.
    return capability != ComposerPhotoCapability$Capability.UNSUPPORTED;
  }
}
