/*
 * Declares a flag a view sets and reads about its window attachment.
 */
package com.facebook.widget;

/**
 * A view that remembers whether it has been attached to a window since it was last bound.
 */
public interface IViewAttachAware {
  void setHasBeenAttached(boolean hasBeenAttached);

  boolean hasBeenAttached();
}
