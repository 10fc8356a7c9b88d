/*
 * An INVITE-type typeahead token that carries no data. Its value, display text and icon URI are
 * null, its member count and icon resource id are -1, and it is not checkable.
 */
package com.facebook.groups.treehouse.members;

import com.facebook.widget.tokenizedtypeahead.model.BaseToken;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken$Type;

/**
 * Token for the invite intent.
 */
public class InviteIntentToken extends BaseToken {

  public InviteIntentToken() {
    super(BaseToken$Type.INVITE);
  }

  @Override
  public final Object getValue() {
    return null;
  }

  @Override
  public final String getDisplayText() {
    return null;
  }

  /**
   * Returns -1 unconditionally, so no member count can be read from this token.
   */
  public final int getMemberCount() {
    return -1;
  }

  public final int getIconResId() {
    return -1;
  }

  @Override
  public final String getIconUri() {
    return null;
  }

  @Override
  public final boolean isCheckable() {
    return false;
  }
}
