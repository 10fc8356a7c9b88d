/*
 * Receives the outcome of the topic fetch task that the manager starts. On success it unpacks a
 * FetchPageTopicsResult, has the manager rebuild all its topic views and then notifies the
 * manager's listeners. On failure it does nothing, so the previously loaded topics stay in place.
 */
package com.facebook.places.pagetopics;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationResult$NoResultDataParcelableException;

class PlaceCategoriesManager$FetchTopicsCallback extends AbstractDisposableFutureCallback<OperationResult> {
  final PlaceCategoriesManager manager;

  private void onResult(OperationResult operationresult) {
    try {
      FetchPageTopicsResult fetchpagetopicsresult = (FetchPageTopicsResult)operationresult.getResultDataParcelableOrThrow();
      // The views are rebuilt before notifying, so listeners that read topics in
      // onCategoriesUpdated already see the new data.
      manager.updateTopics(fetchpagetopicsresult.getPageTopics());
      manager.notifyListeners();
    } catch (OperationResult$NoResultDataParcelableException noresultdataparcelableexception) {
      // Without result data the current topics are kept.
    }
  }

  @Override
  protected final void handleSuccess(OperationResult operationresult) {
    onResult(operationresult);
  }

  @Override
  protected final void handleFailure(Throwable throwable) {
  }

  PlaceCategoriesManager$FetchTopicsCallback(PlaceCategoriesManager placecategoriesmanager) {
    manager = placecategoriesmanager;
  }
}
