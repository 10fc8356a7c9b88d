/*
 * Marks the fragment's async task finished whether the additional data load succeeds or fails. The
 * loaded result is discarded, and errors are not reported.
 */
package com.facebook.composer.activity;

import com.facebook.common.futures.AbstractDisposableFutureCallback;

class ComposerFragment$46 extends AbstractDisposableFutureCallback
{
  final ComposerFragment fragment;

  ComposerFragment$46(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  protected void handleFailure(Throwable throwable)
  {
    this.fragment.onAsyncTaskFinished();
  }

  protected void handleSuccess(Object result)
  {
    this.fragment.onAsyncTaskFinished();
  }
}
