/*
 * A plain flag accessor pair; the interface sets no rule on when the flag is reset.
 */
package com.facebook.widget;

/**
 * A view that is detached and attached again as it is reused; it remembers whether it has been
 * attached, so the owner knows whether to attach it anew or re-add it.
 */
public interface RecyclableView {
  void setHasBeenAttached(boolean hasBeenAttached);

  boolean hasBeenAttached();
}
