/*
 * Preference row whose title and switch state come from a SwitchPreferenceDelegate. User changes
 * to the switch, from tapping the switch or clicking anywhere on the row, are reported to the
 * delegate's onCheckedChanged. State taken from the delegate is applied without being reported
 * back.
 */
package com.facebook.groups.widget.preferenceview;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.groups.widget.preferenceview.delegates.SwitchPreferenceDelegate;
import com.facebook.widget.BetterSwitch;
import com.facebook.widget.CustomFrameLayout;

/**
 * Preference row with a title and a switch, backed by a {@link SwitchPreferenceDelegate}.
 */
public class SwitchPreferenceView extends CustomFrameLayout {
	private TextView titleView;
  BetterSwitch switchView;

  /**
   * While true, switch changes are forwarded to the delegate. setSwitchCheckedSilently clears it
   * for the length of a programmatic change.
   */
  boolean ignoreCheckChanges = true;

  SwitchPreferenceDelegate delegate = null;

  public SwitchPreferenceView(Context context) {
    super(context);
    initViews();
  }

  /**
   * Sets the data source for this preference view.
   */
  public void setDelegate(SwitchPreferenceDelegate delegate) {
    // A null delegate is ignored and the previous one kept. The initial state is set silently so
    // the delegate is not told about its own value.
    if (delegate != null) {
      this.delegate = delegate;
      titleView.setText(delegate.getTitle());
      setSwitchCheckedSilently(delegate.isChecked());
    }
  }

  private void setSwitchCheckedSilently(boolean checked) {
    ignoreCheckChanges = false;
    switchView.setChecked(checked);
    ignoreCheckChanges = true;
  }

  private void initViews() {
    setContentView(R.layout.switch_preference_view);

    titleView = (TextView) getView(R.id.preference_title);
    switchView = (BetterSwitch) getView(R.id.preference_switch);

    switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (ignoreCheckChanges && delegate != null) {
          delegate.onCheckedChanged(isChecked);
        }
      }
    });

    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // setChecked fires the switch's listener, so a row click reaches the delegate the same way
        // as a direct switch tap.
        switchView.setChecked(!switchView.isChecked());
      }
    });
  }
}
