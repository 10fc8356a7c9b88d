/*
 * Text watcher that refilters the adapter on every edit and refreshes the fragment's picked-token
 * list. It pushes the selection to the adapter and the exclusion report only when the number of
 * tokens changes.
 */
package com.facebook.composer.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.widget.tokenizedtypeahead.model.BaseToken;

import java.util.List;

/**
 * Filters the typeahead by the typed text and reports changes to the picked tokens.
 */
class CustomPrivacyTypeaheadFragment$3
  implements TextWatcher
{
  /**
   * Only the size of this list is compared, so an edit that leaves the token count unchanged is
   * not propagated.
   */
  private List<BaseToken> lastTokens;
  private final CustomPrivacyTypeaheadFragment fragment;

  CustomPrivacyTypeaheadFragment$3(CustomPrivacyTypeaheadFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
public void beforeTextChanged(CharSequence s, int start, int before, int after)
  {
  }

  @Override
public void onTextChanged(CharSequence s, int start, int before, int count)
  {
  }

  @Override
public void afterTextChanged(Editable s)
  {
    fragment.adapter.getCustomFilter().filter(fragment.autoCompleteInput.getUserEnteredPlainText());
    fragment.tokens = CustomPrivacyTypeaheadFragment.getPickedTokens(fragment.autoCompleteInput);
    // The list is null on the first edit, so that edit always propagates. For example, going from
    // 3 tokens to 2 triggers an update, but typing letters while keeping 3 tokens does not.
    if (this.lastTokens == null || this.lastTokens.size() != fragment.tokens.size())
      {
        lastTokens = fragment.tokens;
        fragment.adapter.setSelectedTokens(fragment.tokens);
        fragment.updateExcludedMembers();
      }
  }
}
