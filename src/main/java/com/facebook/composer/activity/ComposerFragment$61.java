/*
 * Applies a privacy choice made in the audience typeahead. It copies the current privacy data,
 * swaps in the new selectable privacy, and passes the result to the privacy controller.
 */
package com.facebook.composer.activity;

import com.facebook.composer.privacy.ComposerPrivacyData;
import com.facebook.composer.privacy.ComposerPrivacyData$Builder;
import com.facebook.composer.privacy.ComposerSelectablePrivacyData;
import com.facebook.composer.ui.AudienceTypeaheadFragment$AudienceTypeaheadPrivacyUpdater;

class ComposerFragment$61
  implements AudienceTypeaheadFragment$AudienceTypeaheadPrivacyUpdater
{
  final ComposerFragment fragment;

  ComposerFragment$61(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void updatePrivacy(ComposerSelectablePrivacyData selectablePrivacyData)
  {
    ComposerPrivacyData privacyData = new ComposerPrivacyData$Builder(this.fragment.composerState.privacyData).setSelectablePrivacyData(selectablePrivacyData).build();
    // The composer state is not updated here; the new privacy data goes only to the privacy
    // controller.
    this.fragment.privacyController.setPrivacyData(privacyData);
  }
}
