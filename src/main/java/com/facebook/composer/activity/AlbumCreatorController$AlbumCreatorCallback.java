/*
 * Callback the composer gives the album creator; each method gets the latest full text of one
 * field.
 */
package com.facebook.composer.activity;

/** Hands the album's title and description to the composer as the viewer types them. */
public interface AlbumCreatorController$AlbumCreatorCallback {
  void onTitleChanged(String title);

  void onDescriptionChanged(String description);
}
