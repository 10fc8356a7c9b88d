/*
 * Starts generating an Open Graph preview. It uses the action type and action data captured at
 * construction, together with the app attribution read from the fragment's composer state at the
 * moment call runs rather than when the object was built.
 */
package com.facebook.composer.activity;

import com.facebook.fbservice.service.OperationResult;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

class ComposerFragment$39
  implements Callable<ListenableFuture<OperationResult>>
{
  final ComposerFragment fragment;
  final String actionType;
  final String actionData;

  ComposerFragment$39(ComposerFragment fragment, String actionType, String actionData)
  {
    this.fragment = fragment;
    this.actionType = actionType;
    this.actionData = actionData;
  }

  public ListenableFuture<OperationResult> call()
  {
    return this.fragment.openGraphPreviewController.generatePreview(this.actionType, this.actionData, this.fragment.composerState.appAttribution);
  }
}
