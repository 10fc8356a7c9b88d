/*
 * Creates and binds member-candidate rows for a typeahead list. Both item kinds create a
 * MemberPickerRow and share one bind path, which sends invite tokens to bindInvite and all others
 * to bind along with an existing-member flag. That flag is looked up in the id set given to
 * setMemberIds; while the set is null, no row counts as an existing member. Header views are empty
 * placeholders with nothing to bind, and view-more rows are inflated from a layout and only get a
 * click listener.
 */
package com.facebook.groups.treehouse.members;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.common.util.TriState;
import com.facebook.user.model.UserKey;
import com.facebook.widget.listview.SectionedListSection;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;
import com.google.common.collect.ImmutableSet;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken$Type;
import com.facebook.widget.tokenizedtypeahead.ui.listview.TypeaheadAdapter$ViewFactory;

class MemberPickerRowViewFactory implements TypeaheadAdapter$ViewFactory {

  private ImmutableSet<String> memberIds;

  @Override
  public final View createItemView(ViewGroup parent) {
    return new MemberPickerRow(parent.getContext());
  }

  @Override
  public final View createSubtitledItemView(ViewGroup parent) {
    return new MemberPickerRow(parent.getContext());
  }

  @Override
  public final void bindItemView(View view, BaseToken baseToken, boolean isSelected) {
    bindView(view, baseToken, isSelected);
  }

  @Override
  public final void bindSubtitledItemView(View view, BaseToken baseToken, boolean isSelected) {
    bindView(view, baseToken, isSelected);
  }

  /**
   * The casts assume the view came from createItemView or createSubtitledItemView.
   */
  private void bindView(View view, BaseToken baseToken, boolean isSelected) {
    if (baseToken.type == BaseToken$Type.INVITE) {
      ((MemberPickerRow) view).bindInvite();
    } else {
      final boolean isFriend = isExistingMember(baseToken);
      ((MemberPickerRow) view).bind(baseToken, isSelected, isFriend);
    }
  }

  private boolean isExistingMember(BaseToken token) {
    // Assumes every non-invite token value is a UserKey; any other key type throws
    // ClassCastException here.
    UserKey user = (UserKey) token.getValue();
    // The null check lets binding run before setMemberIds; e.g. with ids {"1","2"}, a token whose
    // UserKey id is "2" is flagged as an existing member.
    return memberIds != null && memberIds.contains(user.getId());
  }

  public final void setMemberIds(ImmutableSet<String> memberIds) {
    this.memberIds = memberIds;
  }

  @Override
  public final View createViewMoreView(ViewGroup parent) {
    return LayoutInflater.from(parent.getContext()).inflate(
        R.layout.typeahead_view_more_row_text,
        parent,
        false);
  }

  @Override
  public final View createHeaderView(ViewGroup parent) {
    // A bare View, so section headers show no content of their own.
    return new View(parent.getContext());
  }

  @Override
  public final void bindHeaderView(View view, SectionedListSection section) {
  }

  @Override
  public final void bindViewMoreView(View view, View.OnClickListener listener) {
    view.setOnClickListener(listener);
  }

  @Override
  public final TriState getAllItemsEnabled() {
    // NO tells the adapter that not every item is enabled.
    return TriState.NO;
  }

}
