/*
 * Supplies a deferred fetch of the attributed app's display name. The lookup uses the app id read
 * from the fragment's composer state when call runs.
 */
package com.facebook.composer.activity;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

class ComposerFragment$37
  implements Callable<ListenableFuture<String>>
{
  final ComposerFragment fragment;

  ComposerFragment$37(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  public ListenableFuture<String> call()
  {
    return this.fragment.composerService.fetchAppName(this.fragment.composerState.appAttribution.getAppId());
  }
}
