/*
 * A centered TextView. setupFooter sets the text and installs a click listener that passes each
 * tap to the presenter, so setPresenter must have been called before the first tap.
 */
package com.facebook.entitycardsplugins.person.widget.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The person card's footer: one line of text that opens the person's profile when tapped.
 */
public class PersonCardFooterView extends TextView {
  private PersonCardFooterPresenter presenter;

  public PersonCardFooterView(Context context) {
    super(context);
    setGravity(Gravity.CENTER);
  }

  public final void setPresenter(PersonCardFooterPresenter presenter) {
    this.presenter = presenter;
  }

  public final void setupFooter(String text) {
    setText(text);
    // Each call replaces the earlier listener. The presenter field is read at tap time, so a
    // presenter set after setupFooter is still the one used.
    setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        presenter.openProfile(PersonCardFooterView.this);
      }
    });
  }
}
