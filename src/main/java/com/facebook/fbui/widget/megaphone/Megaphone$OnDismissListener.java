/*
 * Called with the Megaphone after its close button has hidden it.
 */
package com.facebook.fbui.widget.megaphone;

/**
 * Told when the user closes a megaphone.
 */
public interface Megaphone$OnDismissListener {
  void onDismiss(Megaphone megaphone);
}
