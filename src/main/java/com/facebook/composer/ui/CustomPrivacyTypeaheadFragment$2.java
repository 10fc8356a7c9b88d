/*
 * Success callback for the friend-loading task. It wraps the tokens in a user section, installs
 * that section at the user index of the adapter, and then tells the fragment that the section is
 * ready.
 */
package com.facebook.composer.ui;

import com.facebook.R;
import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.widget.listview.SectionedListSection;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.facebook.widget.tokenizedtypeahead.ui.listview.UserSectionedListSection;
import com.google.common.collect.ImmutableList;

/**
 * Puts the loaded friend tokens into the user section of the typeahead.
 */
class CustomPrivacyTypeaheadFragment$2
  extends AbstractDisposableFutureCallback<ImmutableList<SimpleUserToken>> {
  private final CustomPrivacyTypeaheadFragment fragment;

  CustomPrivacyTypeaheadFragment$2(CustomPrivacyTypeaheadFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  protected final void handleSuccess(ImmutableList<SimpleUserToken> result) {
    onTokensLoaded(result);
  }

  private void onTokensLoaded(ImmutableList<SimpleUserToken> result) {
    // The header is shown only when the friends-except-lists gate is on, and an unset TriState
    // counts as off; otherwise the section gets a null header.
    String header = fragment.friendsExceptListsEnabled.get().asBoolean(false) ?
        fragment.getString(R.string.exclude_these_people_header) : null;
    UserSectionedListSection section =
        new UserSectionedListSection(header, result);
    fragment.adapter.setSection(CustomPrivacyTypeaheadFragment$ExclusionSectionIndices.USER_SECTION, (SectionedListSection) section);
    // This must come after setSection, because onUserSectionLoaded looks up stored excluded users
    // in this section to turn them back into tokens.
    fragment.onUserSectionLoaded();
  }

protected final void handleFailure(Throwable t){}

}
