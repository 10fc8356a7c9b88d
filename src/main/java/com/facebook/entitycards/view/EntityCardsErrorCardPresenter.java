/*
 * Links an error card view to its ScrollLoadError. On attach the view receives this presenter and
 * on drop its reference is cleared. onRetry passes the stored error to the error service.
 */
package com.facebook.entitycards.view;

import com.facebook.entitycards.model.EntityCardFetchErrorService;
import com.facebook.entitycards.model.ScrollLoadError;
import com.facebook.presenter.ViewPresenter;

/**
 * Presenter of the error card: it binds itself to the card, and the card's retry button asks the
 * error service to fetch the failed cards again.
 */
public class EntityCardsErrorCardPresenter extends ViewPresenter<EntityCardsErrorCardView> {
  final ScrollLoadError error;
  final EntityCardFetchErrorService errorService;

  public EntityCardsErrorCardPresenter(ScrollLoadError error, EntityCardFetchErrorService errorService) {
    this.error = error;
    this.errorService = errorService;
  }

  @Override
  protected void onViewAttached() {
    getView().get().setPresenter(this);
  }

  @Override
  public void dropView(Object view) {
    // The view's back-reference is cleared only when it is the view this presenter currently
    // holds, so dropping a stale view never unhooks a card bound to another presenter.
    if (view instanceof EntityCardsErrorCardView && isCurrentView((EntityCardsErrorCardView) view)) {
      ((EntityCardsErrorCardView) view).setPresenter(null);
    }
    super.dropView(view);
  }

  final void onRetry() {
    errorService.retryFetch(error);
  }
}
