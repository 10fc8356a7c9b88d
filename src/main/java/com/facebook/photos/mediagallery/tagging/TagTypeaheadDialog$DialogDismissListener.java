/*
 * Single-method callback that TagTypeaheadDialog calls last when it is dismissed.
 */
package com.facebook.photos.mediagallery.tagging;

/** Told when the tag typeahead dialog has closed. */
public interface TagTypeaheadDialog$DialogDismissListener {
  void onDismiss();
}
