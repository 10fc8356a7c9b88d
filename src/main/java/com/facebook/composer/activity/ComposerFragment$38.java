/*
 * Handles the result of the app-name fetch. A non-empty name is written into the composer state
 * and the share preview, and then the task is marked finished. A null name, an empty name and a
 * failed fetch all report the same failure message.
 */
package com.facebook.composer.activity;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.ipc.composer.model.ComposerAppAttribution;
import com.google.common.base.Strings;

class ComposerFragment$38 extends AbstractDisposableFutureCallback<String>
{
  final ComposerFragment fragment;

  ComposerFragment$38(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  protected void handleSuccess(String appName)
  {
    // An empty string is treated as a failure, the same as null, so a blank name never reaches the
    // attribution.
    if (Strings.isNullOrEmpty(appName))
    {
      ComposerFragment.onAsyncTaskFailed(this.fragment, null, "Failed to get app name.");
      return;
    }
    // The composer state is rebuilt rather than mutated. The new attribution keeps the existing
    // app id and key hash and replaces only the name.
    this.fragment.composerState = this.fragment.composerState.toBuilder().setAppAttribution(new ComposerAppAttribution(this.fragment.composerState.appAttribution.getAppId(), appName, this.fragment.composerState.appAttribution.getKeyHash())).build();
    // The share preview controller may be absent, so the name is pushed to it only when one
    // exists.
    if (this.fragment.sharePreviewController != null)
      this.fragment.sharePreviewController.setAppName(appName);
    this.fragment.onAsyncTaskFinished();
  }

  protected void handleFailure(Throwable throwable)
  {
    ComposerFragment.onAsyncTaskFailed(this.fragment, throwable, "Failed to get app name.");
  }
}
