/*
 * Interaction listener for the header presenter: when an interaction ends it calls the presenter's
 * refresh(), and when an interaction starts it does nothing.
 */
package com.facebook.entitycardsplugins.person.widget.header;

import com.facebook.common.userinteraction.UserInteractionListener;

/**
 * Model changes that arrive while the user interacts are held back; once the interaction ends the
 * header shows the latest model.
 */
class PersonCardHeaderPresenter$4 implements UserInteractionListener {
  final PersonCardHeaderPresenter presenter;

  PersonCardHeaderPresenter$4(PersonCardHeaderPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onUserInteractionChanged(boolean isUserInteracting) {
    if (!isUserInteracting) {
      this.presenter.refresh();
    }
  }
}
