/*
 * Supplies the composer's current share parameters on demand.
 */
package com.facebook.composer.activity;

import com.facebook.composer.ComposerDataProviders$ShareParamsProvider;
import com.facebook.ipc.composer.intent.ComposerShareParams;

class ComposerFragment$6
  implements ComposerDataProviders$ShareParamsProvider
{
  final ComposerFragment fragment;

  ComposerFragment$6(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  public final ComposerShareParams getShareParams()
  {
    // Returns null before any composer state exists, so callers get null both when state is
    // missing and when share params are missing.
    if (this.fragment.composerState == null)
      return null;
    return this.fragment.composerState.shareParams;
  }
}
