/*
 * Tracks the audience selector opening and closing. Opening hides the keyboard outside tablet
 * layouts, pushes a title bar state, suppresses the interstitial tip and sets the typeahead
 * overlay mode. Closing resets the overlay mode, pops the title bar state, and refreshes content
 * and focus. pushState and popState have to stay paired.
 */
package com.facebook.composer.activity;

import com.facebook.R;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.tip.Tip;
import com.facebook.composer.ui.AudienceSelectorListener;
import com.facebook.composer.ui.titlebar.ComposerTitleBar;
import com.facebook.composer.ui.titlebar.ComposerTitleBar$StateBuilder;
import com.facebook.ipc.composer.model.ComposerType;

class ComposerFragment$62 extends AudienceSelectorListener
{
  final ComposerFragment fragment;

  ComposerFragment$62(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onSelectorOpened()
  {
    // On tablet layouts the keyboard stays up; elsewhere it is hidden only when it is visible.
    if ((!this.fragment.isTabletLayout()) && (this.fragment.keyboardTracker.isKeyboardVisible()))
      this.fragment.statusView.hideKeyboard();
    // The pushed state hides the back button and is removed by popState when the selector closes.
    this.fragment.titleBar.pushState(new ComposerTitleBar$StateBuilder().setTitle(this.fragment.getString(R.string.composer_audience_selector_title_text)).setPrimaryButton(this.fragment.getTitleBarButtonSpec()).setBackButtonVisible(false).build());
    this.fragment.tipManager.setTipSuppressed(Tip.INTERSTITIAL_NUX, true);
    // For album creation, the album creator is collapsed while the selector is shown.
    if (this.fragment.composerState.configuration.composerType == ComposerType.ALBUM_CREATION)
      this.fragment.albumCreatorController.collapse();
    this.fragment.overlayMode = ComposerFragment$OverlayMode.AUDIENCE_TYPEAHEAD;
  }

  public final void onSelectorClosed()
  {
    this.fragment.overlayMode = ComposerFragment$OverlayMode.NONE;
    this.fragment.titleBar.popState();
    this.fragment.onContentChanged();
    // Focus is restored for every composer type except a share without app attribution.
    if ((this.fragment.composerState.configuration.composerType != ComposerType.SHARE) || (this.fragment.composerState.appAttribution != null))
      this.fragment.focusController.restoreFocus();
    // The overlay-closed notification comes last, after the title bar, content and focus have been
    // updated.
    this.fragment.onOverlayClosed();
  }

  public final void onTagExpansionDisabled()
  {
    ComposerFragment.dispatchEvent(this.fragment, ComposerEvent.ON_TAG_EXPANSION_DISABLED);
  }
}
