/*
 * Lets the caption editor report a save, and every close, to whatever hosts it.
 */
package com.facebook.photos.consumptiongallery;

/**
 * Told of the caption saved in the caption editor, and of the editor closing.
 */
public interface EditCaptionView$EditCaptionViewListener {
  void onCaptionSaved(String caption);

  /**
   * Also called right after a save, because saving closes the editor.
   */
  void onEditorClosed();
}
