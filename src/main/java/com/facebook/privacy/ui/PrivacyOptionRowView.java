/*
 * Builds the row's look once in the constructor and fills it for each option in bindOption.
 */
package com.facebook.privacy.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.CheckedTextView;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.inject.FbInjector;

/**
 * One row of the privacy options list: the option's icon and name, with a radio mark that shows
 * whether it is the selected option.
 */
public class PrivacyOptionRowView extends CheckedTextView {
  private final PrivacyIcons privacyIcons;

  public PrivacyOptionRowView(Context context) {
    super(context);
    this.privacyIcons = PrivacyIcons.getInstance(FbInjector.get(context));
    // 12 dp converted to pixels and rounded; it pads all four sides and sets the gap between icon
    // and text. Density 2.0 gives 24 px, and 1.5 gives 18.
    int padding = Math.round(12 * getResources().getDisplayMetrics().density);
    setPadding(padding, padding, padding, padding);
    setCompoundDrawablePadding(padding);
    setGravity(Gravity.CENTER_VERTICAL);
    setCheckMarkDrawable(android.R.drawable.btn_radio);
  }

  public final void bindOption(GraphQLPrivacyOption option, boolean isSelected) {
    setText(option.getName());
    // The icon goes in the left slot; each 0 leaves one of the other three slots empty.
    setCompoundDrawablesWithIntrinsicBounds(
        privacyIcons.getIconResForImage(option.getIconImage(), PrivacyIcons$Size.LIST), 0, 0, 0);
    // Text, icon and check are all set on every call, so rebinding a row to another option leaves
    // nothing of the old one.
    setChecked(isSelected);
  }
}
