/*
 * A vertical LinearLayout that owns a header and a footer, both built from the constructor's
 * context. It keeps no data of its own: callers bind content through the two getters.
 */
package com.facebook.entitycardsplugins.person.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.entitycardsplugins.person.widget.footer.PersonCardFooterView;
import com.facebook.entitycardsplugins.person.widget.header.PersonCardHeaderView;

/**
 * A person card: the header (cover photo, profile picture, name) above the footer that opens the
 * person's profile.
 */
public class PersonCardView extends LinearLayout {
  private final PersonCardHeaderView headerView;
  private final PersonCardFooterView footerView;

  public PersonCardView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    headerView = new PersonCardHeaderView(context);
    footerView = new PersonCardFooterView(context);
    // The add order sets the on-screen order, so the first view added sits at the top.
    addView(headerView);
    addView(footerView);
  }

  public final PersonCardHeaderView getHeaderView() {
    return headerView;
  }

  public final PersonCardFooterView getFooterView() {
    return footerView;
  }
}
