package com.facebook.composer.activity;

import com.facebook.composer.privacy.ComposerPrivacyData;
import com.facebook.composer.privacy.ComposerPrivacyData$Builder;
import com.facebook.composer.privacy.ComposerSelectablePrivacyData;
import com.facebook.composer.ui.AudienceTypeaheadFragment$AudienceTypeaheadPrivacyUpdater;

/**
 * Applies privacy picked in the audience typeahead.
 */
class ComposerFragment$61
  implements AudienceTypeaheadFragment$AudienceTypeaheadPrivacyUpdater
{
  final ComposerFragment fragment;

  ComposerFragment$61(ComposerFragment paramComposerFragment)
  {
    this.fragment = paramComposerFragment;
  }

  public final void updatePrivacy(ComposerSelectablePrivacyData paramComposerSelectablePrivacyData)
  {
    // Copies the current privacy data with only the selectable part replaced. The copy goes to the
    // privacy controller, not straight into state.
    ComposerPrivacyData localComposerPrivacyData = new ComposerPrivacyData$Builder(this.fragment.composerState.privacyData).setSelectablePrivacyData(paramComposerSelectablePrivacyData).build();
    this.fragment.privacyController.setPrivacyData(localComposerPrivacyData);
  }
}
