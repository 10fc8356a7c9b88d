package com.facebook.composer.activity;

/**
 * Writes the album title and description straight into content. No content-change notification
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
    this.fragment.composerState.content.setAlbumTitle(paramString);
  }

  public final void onDescriptionChanged(String paramString)
  {
    this.fragment.composerState.content.setAlbumDescription(paramString);
  }
}
