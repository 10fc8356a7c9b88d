/*
 * Keeps the header presenter's model in step with datasource updates: canHandleEvent lets through
 * only person-card models for the same entity id, and handleEvent swaps in the new model while
 * keeping the old profile picture, then redraws unless the user is interacting.
 */
package com.facebook.entitycardsplugins.person.widget.header;

import com.facebook.content.event.FbEvent;
import com.facebook.entitycards.model.event.EntityModelChangedEvent;
import com.facebook.entitycards.model.event.EntityModelChangedEventSubscriber;
import com.facebook.entitycardsplugins.person.protocol.PersonCardGraphQLModels$PersonCardModel;
import com.google.common.base.Objects;
import com.facebook.entitycardsplugins.person.protocol.PersonCardGraphQLModels$PersonCardModel$Builder;

class PersonCardHeaderPresenter$3 extends EntityModelChangedEventSubscriber {
  final PersonCardHeaderPresenter presenter;

  PersonCardHeaderPresenter$3(PersonCardHeaderPresenter presenter) {
    this.presenter = presenter;
  }

  public final void handleEvent(FbEvent event) {
    applyModelChange((EntityModelChangedEvent) event);
  }

  public final boolean canHandleEvent(FbEvent event) {
    return isRelevant((EntityModelChangedEvent) event);
  }

  /**
   * Accepts only non-null PersonCardGraphQLModels$PersonCardModel updates whose key id matches the current model's id;
   * other entities' changes are ignored.
   */
  private boolean isRelevant(EntityModelChangedEvent event) {
    return event.getModel() != null && event.getModel() instanceof PersonCardGraphQLModels$PersonCardModel &&
        Objects.equal(this.presenter.model.getId(), event.getKey().getId());
  }

  private void applyModelChange(EntityModelChangedEvent event) {
    // The incoming model is copied with the presenter's previous profile picture, so an update
    // that changes, say, the name still leaves the picture field as it was.
    this.presenter.model = PersonCardGraphQLModels$PersonCardModel$Builder.from(
        (PersonCardGraphQLModels$PersonCardModel) event.getModel())
        .setProfilePicture(this.presenter.model.getProfilePicture()).build();
    // While the user is interacting, the model is still replaced but the view is not redrawn; a
    // later refresh, such as the one in onViewAttached, shows the new data.
    if (!this.presenter.userInteractionController.isUserInteracting()) {
      this.presenter.refresh();
    }
  }
}
