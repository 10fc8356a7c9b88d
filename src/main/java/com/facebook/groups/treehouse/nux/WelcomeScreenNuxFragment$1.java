/*
 * Handles the get-started tap: it marks the NUX as done, starts the intent the host activity got
 * as its "next" extra, and closes that activity.
 */
package com.facebook.groups.treehouse.nux;

import android.content.Intent;
import android.view.View;

import com.facebook.groups.treehouse.preferences.GroupsPrefKeys;

class WelcomeScreenNuxFragment$1 implements View.OnClickListener {
  final WelcomeScreenNuxFragment fragment;

  WelcomeScreenNuxFragment$1(WelcomeScreenNuxFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // The flag is written first, so it stays set even if starting the next activity throws and
    // finish is never reached.
    this.fragment.preferenceHelper.putBoolean(GroupsPrefKeys.NUX_COMPLETED, true);
    Intent nextIntent = (Intent) this.fragment.getActivity().getIntent().getParcelableExtra("next");
    this.fragment.secureContextHelper.startActivity(nextIntent, this.fragment.getContext());
    this.fragment.getActivity().finish();
  }
}
