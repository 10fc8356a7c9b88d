package com.facebook.composer.activity;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.ipc.composer.model.ComposerAppAttribution;
import com.google.common.base.Strings;

/**
 * Handles the result of the app-name lookup.
 */
class ComposerFragment$38 extends AbstractDisposableFutureCallback<String>
{
  final ComposerFragment fragment;

  ComposerFragment$38(ComposerFragment paramComposerFragment)
  {
    this.fragment = paramComposerFragment;
  }

  protected void handleSuccess(String paramString)
  {
    // A null or empty name is handled like a failure, so the attribution keeps its old name.
    if (Strings.isNullOrEmpty(paramString))
    {
      ComposerFragment.onAsyncTaskFailed(this.fragment, null, "Failed to get app name.");
      return;
    }
    // Rebuilds the attribution with the same app id and key hash and only the fetched name
    // replaced.
    this.fragment.composerState = this.fragment.composerState.toBuilder().setAppAttribution(new ComposerAppAttribution(this.fragment.composerState.appAttribution.getAppId(), paramString, this.fragment.composerState.appAttribution.getKeyHash())).build();
    if (this.fragment.sharePreviewController != null)
      this.fragment.sharePreviewController.setAppName(paramString);
    // Only success signals completion here. Both failure paths go through the shared error call
    // instead.
    this.fragment.onAsyncTaskFinished();
  }

  protected void handleFailure(Throwable paramThrowable)
  {
    ComposerFragment.onAsyncTaskFailed(this.fragment, paramThrowable, "Failed to get app name.");
  }
}
