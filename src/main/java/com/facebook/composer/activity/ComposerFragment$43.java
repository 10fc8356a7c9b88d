/*
 * Wraps the composer service's initial data load as a deferred call, so the load starts only when
 * call is invoked, not on construction.
 */
package com.facebook.composer.activity;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

class ComposerFragment$43
  implements Callable<ListenableFuture<String>>
{
  final ComposerFragment fragment;

  ComposerFragment$43(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  public ListenableFuture<String> call()
  {
    return this.fragment.composerService.loadInitialData();
  }
}
