/*
 * Wraps the composer service's additional data load as a deferred call, so nothing is fetched
 * until call runs.
 */
package com.facebook.composer.activity;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

class ComposerFragment$45
  implements Callable<ListenableFuture<String>>
{
  final ComposerFragment fragment;

  ComposerFragment$45(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  public ListenableFuture<String> call()
  {
    return this.fragment.composerService.loadAdditionalData();
  }
}
