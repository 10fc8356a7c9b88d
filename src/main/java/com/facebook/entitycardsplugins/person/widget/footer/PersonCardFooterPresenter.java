/*
 * Presents the footer of a person card: once a view is attached it gives the view this presenter
 * and a localized view-profile label, and when the view reports a tap it logs it and opens the
 * person's timeline. The constructor registers a model-changed subscriber on the datasource event
 * bus, so the subscription exists before any view is attached. The subscriber is built around this
 * presenter, and the card model sits in a package-visible, non-final field that it can reach.
 */
package com.facebook.entitycardsplugins.person.widget.footer;

import com.facebook.R;
import com.facebook.content.event.FbEventSubscriber;
import com.facebook.entitycards.analytics.EntityCardsAnalyticsLogger;
import com.facebook.entitycards.model.event.EntityCardsDatasourceEventBus;
import com.facebook.entitycards.model.event.EntityModelChangedEventSubscriber;
import com.facebook.entitycardsplugins.person.TimelineLauncher;
import com.facebook.entitycardsplugins.person.protocol.PersonCardGraphQLModels$PersonCardModel;
import com.facebook.inject.Assisted;
import com.facebook.presenter.ViewPresenter;
import com.google.common.base.Optional;

import javax.inject.Inject;
import com.facebook.entitycards.analytics.EntityCardsAnalytics$Events;
import com.facebook.entitycards.analytics.EntityCardsAnalytics$TapSurfaces;

public class PersonCardFooterPresenter extends ViewPresenter<PersonCardFooterView> {
  private final TimelineLauncher timelineLauncher;
  private final EntityCardsAnalyticsLogger analyticsLogger;
  private final EntityModelChangedEventSubscriber modelChangedSubscriber =
      new PersonCardFooterPresenter$1(this);
  /**
   * Not final, so it can be replaced after construction; openProfile reads whichever model is
   * current at tap time.
   */
  PersonCardGraphQLModels$PersonCardModel model;

  @Inject
  public PersonCardFooterPresenter(
      @Assisted final PersonCardGraphQLModels$PersonCardModel model,
      @Assisted EntityCardsDatasourceEventBus eventBus,
      TimelineLauncher timelineLauncher,
      @Assisted final EntityCardsAnalyticsLogger analyticsLogger) {
    this.model = model;
    this.timelineLauncher = timelineLauncher;
    this.analyticsLogger = analyticsLogger;

    subscribeToEvents(eventBus);
  }

  /**
   * Does nothing when no view is bound; otherwise wires the view back to this presenter so its
   * taps reach openProfile.
   */
  protected final void onViewAttached() {
    Optional<PersonCardFooterView> view = getView();
    if (view.isPresent()) {
      configureFooter(view.get());
    }
  }

  private void configureFooter(PersonCardFooterView view) {
    view.setPresenter(this);
    view.setupFooter(view.getResources().getString(R.string.entitycardsplugins_person_view_profile));
  }

  /**
   * Only acts when isCurrentView accepts the view; a tap from any other view is dropped, with
   * nothing logged and no navigation.
   */
  public final void openProfile(PersonCardFooterView view) {
    if (isCurrentView(view)) {
      // Logs the tap on the default-action surface with no extra data, then the navigation event
      // for the same id, and only then launches the timeline.
      analyticsLogger.logTap(
          model.getId(),
          EntityCardsAnalytics$TapSurfaces.DEFAULT_ACTION,
          Optional.absent(),
          Optional.absent());
      analyticsLogger.logEvent(
          EntityCardsAnalytics$Events.ENTITY_CARDS_NAVIGATED_TO_ENTITY,
          Optional.of(model.getId()));
      timelineLauncher.launch(view.getContext(), model);
    }
  }

  private void subscribeToEvents(EntityCardsDatasourceEventBus eventBus) {
    eventBus.register((FbEventSubscriber) modelChangedSubscriber);
  }
}
