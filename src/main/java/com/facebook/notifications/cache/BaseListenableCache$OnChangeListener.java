/*
 * Callback that BaseListenableCache calls on the UI thread after each content change.
 */
package com.facebook.notifications.cache;

import java.util.Collection;

/**
 * Gets a copy of a listenable cache's values each time they change.
 */
public interface BaseListenableCache$OnChangeListener {
  void onChange(Collection values);
}
