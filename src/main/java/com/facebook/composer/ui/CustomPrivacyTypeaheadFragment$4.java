/*
 * Click handler for typeahead rows. It toggles the clicked token through the fragment's
 * onTokenPicked, except when the click would add a new user while 25 or more tokens are already
 * picked; in that case it shows an alert instead.
 */
package com.facebook.composer.ui;

import android.view.View;
import android.widget.AdapterView;

import com.facebook.R;
import com.facebook.fbui.dialog.AlertDialog;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;

import java.util.List;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken$Type;
import com.facebook.fbui.dialog.AlertDialog$Builder;

/**
 * Picks the clicked token, or shows a dialog when the user limit is reached.
 */
class CustomPrivacyTypeaheadFragment$4
  implements AdapterView.OnItemClickListener
{
  private final CustomPrivacyTypeaheadFragment fragment;

  CustomPrivacyTypeaheadFragment$4(CustomPrivacyTypeaheadFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    List pickedTokens = CustomPrivacyTypeaheadFragment.getPickedTokens(fragment.autoCompleteInput);
    // Rows whose item is null are ignored.
    BaseToken token = (BaseToken)fragment.adapter.getItem(position);
    if (token != null)
      {
        // The limit applies only to adding users. The count includes every picked token, friend
        // lists too, and an already-picked user passes so that clicking it can remove it. With 25
        // picked, a 26th user is refused, but a friend list is still allowed.
        if ((token.type == BaseToken$Type.USER) && (pickedTokens.size() >= 25) && (!pickedTokens.contains(token)))
          {
            String message = fragment.getString(R.string.composer_audience_exclusion_limit_message, new Object[] { Integer.valueOf(25) });

            new AlertDialog$Builder(fragment.getContext()).setTitle(fragment.getString(R.string.composer_audience_user_limit_title)).setMessage(message).setPositiveButton(R.string.dialog_ok, null).setCancelable(true).show();
          }
        else
          {
            fragment.onTokenPicked(token, fragment.autoCompleteInput);
            // Runs after onTokenPicked so the input sees the updated token set.
            fragment.autoCompleteInput.afterTokenPicked();
          }
      }
  }
}
