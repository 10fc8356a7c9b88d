/*
 * Drives the quick-cam footer button. On first draw and on each dataset change, it asks the
 * quick-cam capability whether the button is enabled and accessible, given the composer state read
 * from a weakly held data provider. An enabled button is shown, tinted with the active color while
 * quick cam is present. It is wired either to a listener that opens or closes quick cam, or to a
 * tooltip listener; otherwise it is hidden. Once the provider is collected, the capability falls
 * back to UNSUPPORTED and quick cam reads as inactive.
 */
package com.facebook.composer.ui.footerbar;

import com.facebook.R;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.facebook.common.util.StringUtil;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.capability.ComposerQuickCamCapability;
import com.facebook.composer.capability.ComposerQuickCamCapability$Capability;
import com.facebook.composer.ui.ComposerEventHandler;
import com.facebook.fbui.glyph.GlyphButton;
import com.facebook.fbui.popover.PopoverWindow$Position;
import com.facebook.fbui.tooltip.Tooltip;
import com.facebook.inject.Assisted;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class ComposerQuickCamFooterBarController implements ComposerEventHandler {
  private ComposerQuickCamCapability capability;
  final LazyFooterView<GlyphButton> footerView;

  final ComposerQuickCamFooterBarController$Listener listener;

  private final WeakReference<ComposerQuickCamFooterBarController$DataProvider> dataProviderRef;
  private final Resources resources;
  final Context context;

  /**
   * One listener handles both directions: the active state is read at click time, so it closes
   * quick cam when present and opens it otherwise.
   */
  private final View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (isQuickCamActive()) {
        listener.closeQuickCam();
      } else {
        listener.openQuickCam();
      }
    }
  };

  @Inject
  public ComposerQuickCamFooterBarController(
    ComposerQuickCamCapability capability,
    @Assisted @Nonnull LazyFooterView<GlyphButton> footerView,
    @Assisted @Nonnull ComposerQuickCamFooterBarController$Listener listener,
    @Assisted @Nonnull ComposerQuickCamFooterBarController$DataProvider dataProvider,
    Resources resources,
    Context context) {
    this.capability = capability;
    this.footerView = footerView;
    this.listener = listener;
    this.resources = resources;
    this.context = context;
    this.dataProviderRef = new WeakReference<>(dataProvider);
  }

  @Override
  public final void onEvent(ComposerEvent event) {
    // Computed before the switch, so the capability is evaluated even for events that are then
    // ignored.
    ComposerQuickCamCapability$Capability capabilityInfo = getCapability();

    switch (event) {
      case ON_FIRST_DRAW:
      case ON_DATASET_CHANGE:
        if (capabilityInfo.isEnabled()) {
          if (isQuickCamActive()) {
            footerView.getView().setGlyphColor(resources.getColor(R.color.footer_button_active_color));
          } else {
            footerView.getView().setGlyphColor(resources.getColorStateList(R.color.footer_button_color));
          }
          footerView.getView().setVisibility(View.VISIBLE);
          // When createTooltipListener returns null because the description is empty, the button
          // ends up with no click handler.
          footerView.getView().setOnClickListener(capabilityInfo.isAccessible() ? clickListener : createTooltipListener(capabilityInfo));
        } else {
          footerView.hideIfInflated();
        }
        break;
    }
  }

  private ComposerQuickCamCapability$Capability getCapability() {
    ComposerQuickCamFooterBarController$DataProvider dataProvider = dataProviderRef.get();

    if (dataProvider == null) {
      return ComposerQuickCamCapability$Capability.UNSUPPORTED;
    }

    // Arguments follow the capability's parameter order, which differs from the interface's
    // declaration order. isQuickCamPresent is not an input here; it only affects the active tint
    // and the click behaviour.
    return capability.getCapability(
      dataProvider.isEditing(),
      dataProvider.getTargetType(),
      dataProvider.getComposerType(),
      dataProvider.hasLinkForShare(),
      dataProvider.isEditTagEnabled(),
      dataProvider.isSellWithProduct(),
      dataProvider.isPhotoEnabled());
  }

  private View.OnClickListener createTooltipListener(final ComposerQuickCamCapability$Capability capability) {
    // The description is resolved once, each time an enabling event builds this listener, and the
    // listener captures it. A new tooltip is then created on every click, anchored above the
    // button.
    final String description = capability.getDescription(resources);
    if (StringUtil.isEmpty(description)) {
      return null;
    }

    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Tooltip tooltip = new Tooltip(context);
        tooltip.setText(description);
        tooltip.setAnchorView(footerView.getView());
        tooltip.setPosition(PopoverWindow$Position.ABOVE);
        tooltip.show();
      }
    };
  }

  final boolean isQuickCamActive() {
    ComposerQuickCamFooterBarController$DataProvider dataProvider = dataProviderRef.get();

    if (dataProvider == null) {
      return false;
    }

    return dataProvider.isQuickCamPresent();
  }
}
