/*
 * Turns add and remove requests into one server call each. Both entry points go to update, which
 * builds a request from the caller's params with the action set and sends it through
 * GraphPostService. The callback is attached to the result future through AndroidThreadUtil. On
 * success it only notifies the listener. On a ServiceException it notifies the listener with the
 * collection and the action, then files an error report that names the collection's id.
 */
package com.facebook.feed.ui.attachments.angora.util;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.api.feed.service.GraphPostService;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.feed.ui.attachments.CollectionUpdateRequestListener;
import com.facebook.feed.ui.attachments.CollectionUpdateResultListener;
import com.facebook.graphql.model.GraphQLTimelineAppCollection;
import com.facebook.inject.InjectorLike;
import com.facebook.story.UpdateTimelineAppCollectionParams;
import com.facebook.story.UpdateTimelineAppCollectionParams$Action;
import com.facebook.story.UpdateTimelineAppCollectionParams$Builder;

import javax.inject.Inject;

/**
 * Sends the collection updates that angora attachments' plus buttons ask for to the server and
 * tells the asking button the outcome on the UI thread.
 */
public class AngoraCollectionUpdateRequestListener implements CollectionUpdateRequestListener {
  private final GraphPostService graphPostService;
  private final AndroidThreadUtil threadUtil;
  private final FbErrorReporter errorReporter;

  /**
   * Builds a new listener on every call rather than sharing one.
   */
  public static AngoraCollectionUpdateRequestListener getInstance(InjectorLike injector) {
    return new AngoraCollectionUpdateRequestListener(GraphPostService.getInstance(injector),
        DefaultAndroidThreadUtil.getInstance(injector), FbErrorReporterImpl.getInstance(injector));
  }

  @Inject
  public AngoraCollectionUpdateRequestListener(GraphPostService graphPostService,
      AndroidThreadUtil threadUtil, FbErrorReporter errorReporter) {
    this.graphPostService = graphPostService;
    this.threadUtil = threadUtil;
    this.errorReporter = errorReporter;
  }

  @Override
  public final void addToCollection(CollectionUpdateResultListener listener,
      GraphQLTimelineAppCollection collection, UpdateTimelineAppCollectionParams params) {
    update(listener, collection, params, UpdateTimelineAppCollectionParams$Action.ADD);
  }

  @Override
  public final void removeFromCollection(CollectionUpdateResultListener listener,
      GraphQLTimelineAppCollection collection, UpdateTimelineAppCollectionParams params) {
    update(listener, collection, params, UpdateTimelineAppCollectionParams$Action.REMOVE);
  }

  private void update(final CollectionUpdateResultListener listener,
      final GraphQLTimelineAppCollection collection, UpdateTimelineAppCollectionParams params,
      final UpdateTimelineAppCollectionParams$Action action) {
    // The action passed by the entry point overrides whatever action the given params carry.
    UpdateTimelineAppCollectionParams request =
        new UpdateTimelineAppCollectionParams$Builder(params).setAction(action).build();
    threadUtil.addCallback(graphPostService.updateTimelineAppCollection(request),
        new OperationResultFutureCallback() {
          @Override
          protected void onSuccessfulResult(Object result) {
            // Success carries no data back; the result object is ignored.
            listener.onCollectionUpdateSucceeded();
          }

          @Override
          protected void onServiceException(ServiceException e) {
            // The listener hears of the failure before the report is filed, and it gets the
            // collection and action it asked for, which identify the failed request.
            listener.onCollectionUpdateFailed(collection, action);
            // The report key is fixed, and the message holds the collection id and the exception
            // text.
            errorReporter.report("AngoraCollectionUpdateRequestListener_update",
                "Failed to update Timeline Collection " + collection.getId() + ": " + e);
          }
        });
  }
}
