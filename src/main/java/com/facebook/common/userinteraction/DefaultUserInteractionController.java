/*
 * Keeps the set of views that are interacting now, and the user counts as interacting while that
 * set is not empty. startInteraction, endInteraction and endAllInteractions update the set under
 * the object's lock and note whether it crossed between empty and non-empty. They then notify
 * listeners after leaving the lock, so no lock is held while listener code runs. Listeners sit in
 * a copy-on-write set, so they can be added or removed while a notification is under way.
 */
package com.facebook.common.userinteraction;

import android.view.View;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.Sets;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The user is interacting while any view has started an interaction and not ended it. Listeners
 * hear only the changes between interacting and not.
 */
@Singleton
public class DefaultUserInteractionController implements UserInteractionController {
  /**
   * Set only by getInstance, with double-checked locking. It is volatile so that other threads see
   * a fully built instance.
   */
  private static volatile DefaultUserInteractionController sInstance;

  private final Set<View> interactingViews = Sets.newHashSet();
  private final Set<UserInteractionListener> listeners =
      new CopyOnWriteArraySet<UserInteractionListener>();

  @Inject
  public DefaultUserInteractionController() {
  }

  /**
   * The first call creates the instance inside the injector's singleton scope and restores the
   * saved scope state in finally, even if creation throws. While no instance exists, a null
   * injector makes this return null.
   */
  public static DefaultUserInteractionController getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (DefaultUserInteractionController.class) {
        if (sInstance == null && injector != null) {
          ScopeSet previousScopes = ScopeSet.get();
          byte previousScopeState = previousScopes.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              sInstance = new DefaultUserInteractionController();
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            previousScopes.restoreState(previousScopeState);
          }
        }
      }
    }
    return sInstance;
  }

  @Override
  public final void startInteraction(@Nullable View view) {
    boolean changed;
    synchronized (this) {
      boolean wasInteracting = !interactingViews.isEmpty();
      // Adding a view already in the set changes nothing, and a second start while interacting
      // sends no event. A null view is stored like any other.
      interactingViews.add(view);
      changed = !wasInteracting;
    }
    if (changed) {
      notifyListeners(true);
    }
  }

  @Override
  public final void endInteraction(@Nullable View view) {
    boolean changed;
    synchronized (this) {
      // Only removing the last view reports a change. Ending a view that never started makes
      // remove return false, so nothing is sent. Example: with A and B started, ending A keeps the
      // state, and ending B notifies false.
      changed = interactingViews.remove(view) && interactingViews.isEmpty();
    }
    if (changed) {
      notifyListeners(false);
    }
  }

  /** Ends every interaction, e.g. when the activity goes to the background mid-scroll. */
  final void endAllInteractions() {
    boolean changed;
    synchronized (this) {
      changed = !interactingViews.isEmpty();
      interactingViews.clear();
    }
    if (changed) {
      notifyListeners(false);
    }
  }

  @Override
  public final synchronized boolean isUserInteracting() {
    return !interactingViews.isEmpty();
  }

  @Override
  public final void addListener(UserInteractionListener listener) {
    listeners.add(listener);
  }

  @Override
  public final void removeListener(UserInteractionListener listener) {
    listeners.remove(listener);
  }

  private void notifyListeners(boolean isUserInteracting) {
    // The copy-on-write set iterates over a snapshot, so changes a listener makes take effect only
    // from the next notification.
    for (UserInteractionListener listener : listeners) {
      listener.onUserInteractionChanged(isUserInteracting);
    }
  }
}
