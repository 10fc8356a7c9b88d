package com.facebook.composer.activity;

/**
 * Writes the album title and description into the composition. No content-change notification
 * follows.
 */
class ComposerFragment$58
  implements AlbumCreatorController$AlbumCreatorCallback
{
  final ComposerFragment fragment;

  ComposerFragment$58(ComposerFragment paramComposerFragment)
  {
    this.fragment = paramComposerFragment;
  }

  public final void onTitleChanged(String paramString)
  {
    this.fragment.composerState = this.fragment.composerState.toBuilder().setComposition(this.fragment.composerState.composition.toBuilder().setAlbumTitle(paramString).build()).build();
  }

  public final void onDescriptionChanged(String paramString)
  {
    this.fragment.composerState = this.fragment.composerState.toBuilder().setComposition(this.fragment.composerState.composition.toBuilder().setAlbumDescription(paramString).build()).build();
  }
}
