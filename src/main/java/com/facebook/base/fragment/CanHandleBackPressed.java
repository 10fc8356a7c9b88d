package com.facebook.base.fragment;

/**
 * A fragment that may consume the back button before its host does.
 */
public interface CanHandleBackPressed {
  /**
   * True when the fragment handled the press, so the host does nothing more.
   */
  boolean onBackPressed();
}
