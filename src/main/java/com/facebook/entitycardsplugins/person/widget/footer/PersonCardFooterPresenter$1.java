/*
 * Event subscriber that keeps the footer presenter's model field current. canHandleEvent accepts
 * only person-card models whose key id equals the id of the presenter's current model. handleEvent
 * then replaces that field with the event's model.
 */
package com.facebook.entitycardsplugins.person.widget.footer;

import com.facebook.content.event.FbEvent;
import com.facebook.entitycards.model.event.EntityModelChangedEvent;
import com.facebook.entitycards.model.event.EntityModelChangedEventSubscriber;
import com.facebook.entitycardsplugins.person.protocol.PersonCardGraphQLModels$PersonCardModel;
import com.google.common.base.Objects;

/**
 * Keeps the footer's model current: a new model of the same person replaces the old one, so the
 * profile that a tap opens is the latest.
 */
class PersonCardFooterPresenter$1 extends EntityModelChangedEventSubscriber {
  final PersonCardFooterPresenter presenter;

  PersonCardFooterPresenter$1(PersonCardFooterPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final boolean canHandleEvent(FbEvent event) {
    // The cast requires that only EntityModelChangedEvent instances reach this subscriber; the
    // presenter's model must also be non-null for getId below.
    EntityModelChangedEvent changed = (EntityModelChangedEvent) event;
    return changed.getModel() instanceof PersonCardGraphQLModels$PersonCardModel
        && Objects.equal(this.presenter.model.getId(), changed.getKey().getId());
  }

  @Override
  public final void handleEvent(FbEvent event) {
    this.presenter.model = (PersonCardGraphQLModels$PersonCardModel) ((EntityModelChangedEvent) event).getModel();
  }
}
