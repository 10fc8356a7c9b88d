/*
 * Each callback rebuilds state through builders: a new composition with one album field changed,
 * then a new composer state holding it, which replaces the fragment's reference.
 */
package com.facebook.composer.activity;

/**
 * Writes the album title and description into the composition. No content-change notification
 * follows.
 */
class ComposerFragment$58
  implements AlbumCreatorController$AlbumCreatorCallback
{
  final ComposerFragment fragment;

  ComposerFragment$58(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onTitleChanged(String title)
  {
    // Every other composition field, including the album description, carries over from the
    // current composition.
    this.fragment.composerState = this.fragment.composerState.toBuilder().setComposition(this.fragment.composerState.composition.toBuilder().setAlbumTitle(title).build()).build();
  }

  public final void onDescriptionChanged(String description)
  {
    this.fragment.composerState = this.fragment.composerState.toBuilder().setComposition(this.fragment.composerState.composition.toBuilder().setAlbumDescription(description).build()).build();
  }
}
