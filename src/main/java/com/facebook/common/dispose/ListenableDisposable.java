/*
 * DisposableContextHelper.disposeAll calls dispose once for each time the object was added.
 */
package com.facebook.common.dispose;

/**
 * Something that holds resources until its owner (an activity or a service) disposes it.
 */
public interface ListenableDisposable {
  void dispose();
}
