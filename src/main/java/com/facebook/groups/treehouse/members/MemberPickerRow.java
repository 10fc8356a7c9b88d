/*
 * A list row for a member picker that fills a layout of pog image, name label, checkbox toggle and
 * existing-member label from either a typeahead token or a fixed invite entry. initViews runs from
 * the constructor and must come first, because bindInvite and bind read the resources field and
 * the child views it sets. bind keeps the last token and compares it, plus the checkbox and label
 * state, with the new arguments to skip redundant work. The view tag marks tag-expansion rows and
 * is reset to an empty string otherwise.
 */
package com.facebook.groups.treehouse.members;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ToggleButton;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.groups.widget.remotepogview.RemotePogView;
import com.facebook.inject.FbInjector;
import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.text.BetterTextView;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;

import javax.inject.Inject;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken$Type;

class MemberPickerRow extends CustomFrameLayout {

  /**
   * Filled by the static inject helper below, not by a framework, before any dimension, string or
   * drawable is read.
   */
  @Inject Resources resources;

  private BetterTextView existingMemberText;
  private RemotePogView pog;
  private BetterTextView name;
  private ToggleButton pickedCheckbox;
  private BaseToken token;

  public MemberPickerRow(Context context) {
    super(context);
    initViews();
  }

  private void initViews() {
    // Must precede setMinimumHeight, which reads the resources field; moved later, that field
    // would still be null there.
    inject(this);
    setContentView(R.layout.member_picker_row);

    setMinimumHeight(
        this.resources.getDimensionPixelOffset(R.dimen.member_picker_row_height));
    setBackgroundDrawable(null);

    this.pog = getView(R.id.member_pog);
    this.name = getView(R.id.member_name);
    this.pickedCheckbox = getView(R.id.is_picked_checkbox);
    // Swaps the toggle's background for the two-state drawable below, so it draws as a
    // multi-choice checkbox.
    this.pickedCheckbox.setBackgroundDrawable(new ToggleButtonStateListDrawable());
    this.existingMemberText = getView(R.id.existing_member_text);
  }

  public final void bindInvite() {
    // Clearing the cached token means the next bind call cannot hit its early return, so a
    // recycled invite row is fully rebound.
    this.token = null;
    this.pickedCheckbox.setVisibility(GONE);
    this.name.setText(this.resources.getString(R.string.member_picker_invite_button_label));

    // mutate gives this drawable its own state, so the color filter does not tint other users of
    // the same resource.
    Drawable invitePog = this.resources.getDrawable(R.drawable.invite_member_pog).mutate();
    invitePog.setColorFilter(
        this.resources.getColor(R.color.groups_highlight_color), PorterDuff.Mode.SRC_IN);
    this.pog.setPogDrawable(invitePog);

    this.existingMemberText.setVisibility(GONE);

    setClickable(false);
    setTag("");
  }

  public final void bind(BaseToken token, boolean isSelected, boolean isFriend) {
    // Skip the rebind when the same token is bound with the same checked and friend state, which
    // avoids resetting the text and reloading the pog on every adapter refresh.
    if ((token == this.token) && (isSelected == this.pickedCheckbox.isChecked())
        && ((isFriend ? VISIBLE : GONE) == this.existingMemberText.getVisibility())) {
      return;
    }
    this.token = token;
    this.name.setText(this.token.getDisplayText());

    // Friends and uncheckable tokens get no checkbox; otherwise a disabled token shows checked
    // even when not selected, e.g. isSelected false with isEnabled false yields a checked box.
    if (isFriend || !this.token.isCheckable()) {
      this.pickedCheckbox.setVisibility(GONE);
    } else {
      this.pickedCheckbox.setChecked(isSelected || !this.token.isEnabled());
      this.pickedCheckbox.setVisibility(VISIBLE);
    }

    if (isFriend) {
      setClickable(true);
      this.existingMemberText.setVisibility(VISIBLE);
    } else {
      setClickable(false);
      this.existingMemberText.setVisibility(GONE);
    }

    String iconUri = token.getIconUri();
    this.pog.setPogUri(iconUri);

    // Lets code holding only the View tell tag-expansion rows apart; every other row, invite rows
    // included, carries the empty tag.
    if (token.type == BaseToken$Type.TAG_EXPANSION) {
      setTag("TAG_EXPANSION_VIEW");
    } else {
      setTag("");
    }
  }

  private static <T extends View> void inject(T view) {
    inject(view, view.getContext());
  }

  /**
   * Casts without a check, so any object other than a MemberPickerRow throws ClassCastException;
   * resources come from the injector tied to the context.
   */
  private static void inject(Object row, Context context) {
    FbInjector injector = FbInjector.get(context);
    ((MemberPickerRow) row).resources = ResourcesMethodAutoProvider.getInstance(injector);
  }

  /**
   * Non-static inner class so it can reach the row's context and resources.
   */
  private class ToggleButtonStateListDrawable extends StateListDrawable {
    public ToggleButtonStateListDrawable() {
      TypedArray attrs = getContext().obtainStyledAttributes(new int[] { R.attr.listChoiceIndicatorMultiple});

      // The checked state uses the themed indicator; the negated attribute on the next line
      // matches whenever checked is not set.
      addState(new int[] {android.R.attr.state_checked}, attrs.getDrawable(0));
      addState(new int[] { -android.R.attr.state_checked}, MemberPickerRow.this.getResources().getDrawable(R.drawable.abc_btn_check_off_holo_light));
      setLevel(1);

      // Recycled only after getDrawable has read index 0.
      attrs.recycle();
    }
  }

}
