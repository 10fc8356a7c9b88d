/*
 * Receives the outcome of a preview-generation operation. On success, the result data is handed to
 * the Open Graph preview controller as robotext and the async task is marked finished. A service
 * exception reports a failure with a fixed message instead.
 */
package com.facebook.composer.activity;

import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.platform.opengraph.model.OpenGraphActionRobotext;

class ComposerFragment$40 extends OperationResultFutureCallback
{
  final ComposerFragment fragment;

  ComposerFragment$40(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  protected void onSuccessfulResult(Object result)
  {
    OperationResult operationResult = (OperationResult) result;
    // The cast requires the operation's result data to be robotext; any other type throws
    // ClassCastException here.
    OpenGraphActionRobotext robotext = (OpenGraphActionRobotext)operationResult.getResultData();
    this.fragment.openGraphPreviewController.setRobotext(robotext);
    this.fragment.onAsyncTaskFinished();
  }

  protected void onServiceException(ServiceException serviceException)
  {
    ComposerFragment.onAsyncTaskFailed(this.fragment, serviceException, "Failed to generate preview for user.");
  }
}
