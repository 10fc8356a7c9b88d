/*
 * Drives a person card through two child presenters. Attaching the card view hands its header and
 * footer subviews to the header and footer presenters and reports the model id to the perf logger.
 * Dropping the view releases those subviews before the base presenter lets go of the card.
 */
package com.facebook.entitycardsplugins.person.presenter;

import com.facebook.entitycards.analytics.EntityCardsPerfLogger;
import com.facebook.entitycardsplugins.person.protocol.PersonCardGraphQLModels$PersonCardModel;
import com.facebook.entitycardsplugins.person.view.PersonCardView;
import com.facebook.entitycardsplugins.person.widget.footer.PersonCardFooterPresenter;
import com.facebook.entitycardsplugins.person.widget.header.PersonCardHeaderPresenter;
import com.facebook.presenter.ViewPresenter;
import com.google.common.base.Optional;

/**
 * Drives a whole person card by handing its header and footer to their own presenters; the first
 * card bound is reported to the perf logger.
 */
public class PersonCardPresenter extends ViewPresenter<PersonCardView> {
  private final PersonCardGraphQLModels$PersonCardModel model;
  private final PersonCardHeaderPresenter headerPresenter;
  private final PersonCardFooterPresenter footerPresenter;
  private final EntityCardsPerfLogger perfLogger;

  public PersonCardPresenter(
      PersonCardGraphQLModels$PersonCardModel model,
      PersonCardHeaderPresenter headerPresenter,
      PersonCardFooterPresenter footerPresenter,
      EntityCardsPerfLogger perfLogger) {
    this.model = model;
    this.headerPresenter = headerPresenter;
    this.footerPresenter = footerPresenter;
    this.perfLogger = perfLogger;
  }

  @Override
  protected final void onViewAttached() {
    Optional<PersonCardView> view = getView();
    // With no view present nothing is attached or logged; onCardBound runs on every attach that
    // has a view, not only the first.
    if (view.isPresent()) {
      headerPresenter.takeView(view.get().getHeaderView());
      footerPresenter.takeView(view.get().getFooterView());
      perfLogger.onCardBound(model.getId());
    }
  }

  @Override
  public final void dropView(Object view) {
    // The children are released before super.dropView, while their subviews are still reachable
    // from the passed card; an object that is not a PersonCardView goes straight to the base drop.
    if (view instanceof PersonCardView) {
      headerPresenter.dropView(((PersonCardView) view).getHeaderView());
      footerPresenter.dropView(((PersonCardView) view).getFooterView());
    }
    super.dropView(view);
  }
}
