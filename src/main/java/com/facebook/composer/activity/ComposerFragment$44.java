/*
 * Reports the end of the initial prefetch to the fragment. Success and failure are handled
 * identically, and the result value is ignored.
 */
package com.facebook.composer.activity;

import com.facebook.common.futures.AbstractDisposableFutureCallback;

class ComposerFragment$44 extends AbstractDisposableFutureCallback
{
  final ComposerFragment fragment;

  ComposerFragment$44(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  protected void handleFailure(Throwable throwable)
  {
    // The failure is not surfaced; the prefetch counts as finished either way.
    this.fragment.onPrefetchFinished();
  }

  protected void handleSuccess(Object result)
  {
    this.fragment.onPrefetchFinished();
  }
}
