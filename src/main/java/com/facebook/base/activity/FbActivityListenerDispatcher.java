/*
 * Fans activity lifecycle, input and menu callbacks out to registered listeners held in three
 * insertion-ordered sets: every ActivityListener, those that are also FbActivityListener, and
 * those that are also FbActivityOverrider, which are attached to the activity and its super-caller
 * when registered. Broadcast events call every member of one set, while overridable calls ask
 * members in registration order and stop at the first that handles the call or returns a usable
 * result. Every dispatch wraps its loop in beginDispatch and endDispatch, so adds and removes made
 * from inside a callback are queued and applied only after the outermost dispatch ends, and no set
 * is changed while it is being iterated. Several lifecycle dispatches first run a one-time
 * initialization step, which dispatchDestroy re-arms.
 */
package com.facebook.base.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.activitylistener.ActivityListener;
import com.facebook.common.activitylistener.FbActivityListener;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * One dispatcher serves one activity; the activity and activitySuper given to the constructor are
 * passed to callbacks and to each overrider's attach.
 */
public class FbActivityListenerDispatcher {
  private final Activity activity;
  private final FbActivitySuper activitySuper;
  /**
   * Set by dispatchInitialize and cleared only by dispatchDestroy; package-private rather than
   * private.
   */
  boolean initialized = false;

  /**
   * Insertion-ordered, so overriders are asked in the order they were registered; adding the same
   * object twice leaves one entry.
   */
  private final Set<FbActivityOverrider> overriders;
  private final Set<FbActivityListener> fbListeners;
  /**
   * Holds every registered listener; fbListeners and overriders are subsets of it, kept in step by
   * registerListener and unregisterListener.
   */
  private final Set<ActivityListener> listeners;
  // Nesting depth of running dispatches; while above zero, adds and removes are deferred.
  private int dispatchDepth = 0;
  /**
   * Created lazily and reset to null after being applied, so null means nothing is queued.
   */
  private List<ActivityListener> pendingRemovals;
  private List<ActivityListener> pendingAdditions;

  public FbActivityListenerDispatcher(Activity activity, FbActivitySuper activitySuper) {
    this.activity = activity;
    this.activitySuper = activitySuper;
    this.overriders = Sets.newLinkedHashSet();
    this.fbListeners = Sets.newLinkedHashSet();
    this.listeners = Sets.newLinkedHashSet();
  }

  /**
   * Registers at once when no dispatch is running; otherwise queues the listener, so a listener
   * added from inside, say, dispatchPause is not called by that same pause loop and joins only
   * when the outermost dispatch ends.
   */
  public final void addListener(ActivityListener activityListener) {
    if (dispatchDepth == 0) {
      registerListener(activityListener);
    } else {
      if (pendingAdditions == null) {
        pendingAdditions = Lists.newArrayListWithCapacity(1);
      }
      pendingAdditions.add(activityListener);
    }
  }

  /**
   * Files the listener into every set whose type it matches; an object that is both an
   * FbActivityListener and an FbActivityOverrider lands in all three sets.
   */
  private void registerListener(ActivityListener listener) {
    listeners.add(listener);
    if (listener instanceof FbActivityListener) {
      FbActivityListener listenerAsFb = (FbActivityListener) listener;
      fbListeners.add(listenerAsFb);
    }
    if (listener instanceof FbActivityOverrider) {
      FbActivityOverrider overrider = (FbActivityOverrider) listener;
      // attach runs before the set insert on every registration, so registering an overrider that
      // is already present calls attach again even though the set keeps one entry.
      overrider.attach(activity, activitySuper);
      overriders.add(overrider);
    }
  }

  /**
   * Mirrors addListener: removal is immediate at depth zero and queued otherwise, so a listener
   * removed mid-dispatch may still receive the current event if the loop has not reached it yet.
   */
  public final void removeListener(ActivityListener activityListener) {
    if (dispatchDepth == 0) {
      unregisterListener(activityListener);
    } else {
      if (pendingRemovals == null) {
        pendingRemovals = Lists.newArrayListWithCapacity(1);
      }
      pendingRemovals.add(activityListener);
    }
  }

  /**
   * Calls nest when a callback triggers another dispatch, so depth can exceed one; each increment
   * must be matched by endDispatch.
   */
  private void beginDispatch() {
    dispatchDepth++;
  }

  private void endDispatch() {
    // Preconditions.checkState throws IllegalStateException if endDispatch runs without a matching
    // beginDispatch.
    Preconditions.checkState(dispatchDepth > 0);
    dispatchDepth--;
    if (dispatchDepth > 0) {
      return;
    }
    // Outermost dispatch finished: apply the deferred removals, then the deferred additions.
    if (pendingRemovals != null) {
      for (ActivityListener listener : pendingRemovals) {
        unregisterListener(listener);
      }
      pendingRemovals = null;
    }
    if (pendingAdditions != null) {
      for (ActivityListener listener : pendingAdditions) {
        registerListener(listener);
      }
      pendingAdditions = null;
    }
  }

  /**
   * Removing from a set that lacks the listener does nothing, so calling this for an unknown
   * listener is harmless; no detach counterpart to attach is called.
   */
  private void unregisterListener(ActivityListener listener) {
    overriders.remove(listener);
    fbListeners.remove(listener);
    listeners.remove(listener);
  }

  /**
   * The first overrider whose onBackPressed returns true ends the loop and yields true; later
   * overriders are not asked, and false means none handled it.
   */
  public final boolean dispatchBackPressed() {
    beginDispatch();
    try {
      Iterator<FbActivityOverrider> iterator = overriders.iterator();
      FbActivityOverrider overrider;
      do {
        if (!iterator.hasNext()) {
          return false;
        }
        overrider = iterator.next();
      } while (!overrider.onBackPressed(activitySuper));
    } finally {
      // Running endDispatch in finally keeps the depth balanced on early returns and on exceptions
      // thrown by an overrider.
      endDispatch();
    }
    return true;
  }

  /**
   * Returns the first non-null Optional an overrider gives; an overrider returns null to pass, and
   * null is returned when every overrider passes or none is registered.
   */
  public final Optional<View> dispatchGetView(int resId) {
    beginDispatch();
    try {
      Iterator<FbActivityOverrider> iterator = overriders.iterator();
      Optional<View> result;
      do {
        if (!iterator.hasNext()) {
          return null;
        }
        FbActivityOverrider overrider = iterator.next();
        result = overrider.getView(resId);
      } while (result == null);
      return result;
    } finally {
      endDispatch();
    }
  }

  /**
   * An absent Optional means the overrider passes; a present one, even Optional.of(false), stops
   * the search and is returned as is.
   */
  public final Optional<Boolean> dispatchCreatePanelMenu(int featureId, Menu menu) {
    beginDispatch();
    try {
      Iterator<FbActivityOverrider> iterator = overriders.iterator();
      Optional<Boolean> result;
      do {
        if (!iterator.hasNext()) {
          return Optional.absent();
        }
        FbActivityOverrider overrider = iterator.next();
        result = overrider.onCreatePanelMenu(featureId, menu);
      } while (!result.isPresent());
      return result;
    } finally {
      endDispatch();
    }
  }

  /**
   * Same first-present rule as dispatchCreatePanelMenu, with the view and menu forwarded unchanged
   * to each overrider.
   */
  public final Optional<Boolean> dispatchPreparePanel(int featureId, View view, Menu menu) {
    beginDispatch();
    try {
      Iterator<FbActivityOverrider> iterator = overriders.iterator();
      Optional<Boolean> result;
      do {
        if (!iterator.hasNext()) {
          return Optional.absent();
        }
        FbActivityOverrider overrider = iterator.next();
        result = overrider.onPreparePanel(featureId, view, menu);
      } while (!result.isPresent());
      return result;
    } finally {
      endDispatch();
    }
  }

  /**
   * Unlike the panel calls, each overrider also receives the activity; absent is returned when no
   * overrider decides.
   */
  public final Optional<Boolean> dispatchMenuItemSelected(int featureId, MenuItem item) {
    beginDispatch();
    try {
      Iterator<FbActivityOverrider> iterator = overriders.iterator();
      Optional<Boolean> result;
      do {
        if (!iterator.hasNext()) {
          return Optional.absent();
        }
        FbActivityOverrider overrider = iterator.next();
        result = overrider.onMenuItemSelected(activity, featureId, item);
      } while (!result.isPresent());
      return result;
    } finally {
      endDispatch();
    }
  }

  /**
   * The first non-null inflater wins; null tells the caller that no overrider supplies one.
   */
  public final MenuInflater dispatchGetMenuInflater() {
    beginDispatch();
    try {
      Iterator<FbActivityOverrider> iterator = overriders.iterator();
      MenuInflater inflater;
      do {
        if (!iterator.hasNext()) {
          return null;
        }
        FbActivityOverrider overrider = iterator.next();
        inflater = overrider.getMenuInflater();
      } while (inflater == null);
      return inflater;
    } finally {
      endDispatch();
    }
  }

  /**
   * True as soon as one overrider accepts the feature request; false when every overrider declines
   * or none is registered.
   */
  public final boolean dispatchRequestFeature(int featureId) {
    beginDispatch();
    try {
      Iterator<FbActivityOverrider> iterator = overriders.iterator();
      FbActivityOverrider overrider;
      do {
        if (!iterator.hasNext()) {
          return false;
        }
        overrider = iterator.next();
      } while (!overrider.requestFeature(featureId));
    } finally {
      endDispatch();
    }
    return true;
  }

  /**
   * Each content-view dispatch below follows this pattern: the first overrider returning true
   * takes over the call, and false leaves it to the caller.
   */
  public final boolean dispatchSetContentView(View view) {
    beginDispatch();
    try {
      Iterator<FbActivityOverrider> iterator = overriders.iterator();
      FbActivityOverrider overrider;
      do {
        if (!iterator.hasNext()) {
          return false;
        }
        overrider = iterator.next();
      } while (!overrider.setContentView(view));
    } finally {
      endDispatch();
    }
    return true;
  }

  /**
   * Passes the view and layout params unchanged to each overrider until one returns true.
   */
  public final boolean dispatchAddContentView(View view, ViewGroup.LayoutParams params) {
    beginDispatch();
    try {
      Iterator<FbActivityOverrider> iterator = overriders.iterator();
      FbActivityOverrider overrider;
      do {
        if (!iterator.hasNext()) {
          return false;
        }
        overrider = iterator.next();
      } while (!overrider.addContentView(view, params));
    } finally {
      endDispatch();
    }
    return true;
  }

  /**
   * Same first-true rule as dispatchSetContentView, with the layout params forwarded as well.
   */
  public final boolean dispatchSetContentViewWithParams(View view, ViewGroup.LayoutParams params) {
    beginDispatch();
    try {
      Iterator<FbActivityOverrider> iterator = overriders.iterator();
      FbActivityOverrider overrider;
      do {
        if (!iterator.hasNext()) {
          return false;
        }
        overrider = iterator.next();
      } while (!overrider.setContentViewWithParams(view, params));
    } finally {
      endDispatch();
    }
    return true;
  }

  // Stops at the first listener after which the activity is finishing.
  public final boolean dispatchRestoreInstanceState(final Bundle savedInstanceState) {
    // Initialization runs before beginDispatch; at depth zero its own endDispatch flushes any
    // queued adds or removes before the restore loop starts.
    this.dispatchInitialize();
    this.beginDispatch();

    try {
      Iterator<FbActivityListener> iterator = this.fbListeners.iterator();

      do {
        if (!iterator.hasNext()) {
          return false;
        }

        // The finishing check follows each call, so the first listener always runs, even if the
        // activity is already finishing.
        iterator.next().onRestoreInstanceState(this.activity, savedInstanceState);
      } while (!this.activity.isFinishing());
    } finally {
      this.endDispatch();
    }

    return true;
  }

  /**
   * Returns whether the activity is finishing once the loop stops; with three listeners where the
   * second calls finish, the third is skipped and true is returned.
   */
  public final boolean dispatchCreate(final Bundle savedInstanceState) {
    this.dispatchInitialize();
    this.beginDispatch();

    try {
      for (FbActivityListener listener : this.fbListeners) {
        // The check comes before each call, so if the activity is already finishing no listener
        // sees onCreate and true is returned.
        if (this.activity.isFinishing()) {
          return true;
        }

        listener.onCreate(this.activity, savedInstanceState);
      }
    } finally {
      this.endDispatch();
    }

    return this.activity.isFinishing();
  }

  /**
   * Covers every ActivityListener, not just the Fb subset, and stops silently once the activity is
   * finishing.
   */
  public final void dispatchStart() {
    this.beginDispatch();

    try {
      for (ActivityListener listener : this.listeners) {
        if (this.activity.isFinishing()) {
          return;
        }

        listener.onStart(this.activity);
      }
    } finally {
      this.endDispatch();
    }

  }

  /**
   * No finishing check here: every FbActivityListener receives the same bundle in registration
   * order.
   */
  public final void dispatchSaveInstanceState(final Bundle bundle) {
    this.beginDispatch();

    try {
      for (FbActivityListener listener : this.fbListeners) {
        listener.onSaveInstanceState(bundle);
      }
    } finally {
      this.endDispatch();
    }

  }

  /**
   * Broadcast to the Fb subset only; plain ActivityListeners receive onResume, onStart,
   * onLowMemory and onDestroy but not onPause.
   */
  public final void dispatchPause() {
    this.beginDispatch();

    try {
      for (FbActivityListener listener : this.fbListeners) {
        listener.onPause(this.activity);
      }
    } finally {
      this.endDispatch();
    }

  }

  /**
   * Initializes first, then notifies every ActivityListener regardless of finishing state.
   */
  public final void dispatchResume() {
    this.dispatchInitialize();
    this.beginDispatch();

    try {
      for (ActivityListener listener : this.listeners) {
        listener.onResume(this.activity);
      }
    } finally {
      this.endDispatch();
    }

  }

  /**
   * Also initializes, so whichever of create, restore, resume, post-resume or post-create comes
   * first after a destroy performs the initialization.
   */
  public final void dispatchPostResume() {
    this.dispatchInitialize();
    this.beginDispatch();

    try {
      for (FbActivityListener listener : this.fbListeners) {
        listener.onPostResume();
      }
    } finally {
      this.endDispatch();
    }

  }

  /**
   * Reaches every registered ActivityListener with no activity argument.
   */
  public final void dispatchLowMemory() {
    this.beginDispatch();

    try {
      for (ActivityListener listener : this.listeners) {
        listener.onLowMemory();
      }
    } finally {
      this.endDispatch();
    }

  }

  public final void dispatchDestroy() {
    // Cleared before the broadcast so a later create or resume on this dispatcher initializes
    // again; listeners stay registered after destroy.
    this.initialized = false;
    this.beginDispatch();

    try {
      for (ActivityListener listener : this.listeners) {
        listener.onDestroy(this.activity);
      }
    } finally {
      this.endDispatch();
    }

  }

  /**
   * Initializes if needed, then calls onPostCreate on every Fb listener in order with the saved
   * state.
   */
  public final void dispatchPostCreate(final Bundle savedInstanceState) {
    this.dispatchInitialize();
    this.beginDispatch();

    try {
      for (FbActivityListener listener : this.fbListeners) {
        listener.onPostCreate(this.activity, savedInstanceState);
      }
    } finally {
      this.endDispatch();
    }

  }

  /**
   * Broadcast to the Fb subset; each listener receives the activity.
   */
  public final void dispatchUserLeaveHint() {
    this.beginDispatch();

    try {
      for (FbActivityListener listener : this.fbListeners) {
        listener.onUserLeaveHint(this.activity);
      }
    } finally {
      this.endDispatch();
    }

  }

  /**
   * Broadcast to the Fb subset with the activity.
   */
  public final void dispatchContentChanged() {
    this.beginDispatch();

    try {
      for (FbActivityListener listener : this.fbListeners) {
        listener.onContentChanged(this.activity);
      }
    } finally {
      this.endDispatch();
    }

  }

  /**
   * Every Fb listener sees the same MotionEvent; none can consume it to stop the others.
   */
  public final void dispatchTouchEvent(final MotionEvent event) {
    this.beginDispatch();

    try {
      for (FbActivityListener listener : this.fbListeners) {
        listener.onTouchEvent(this.activity, event);
      }
    } finally {
      this.endDispatch();
    }

  }

  /**
   * Broadcast to all Fb listeners with no early exit.
   */
  public final void dispatchUserInteraction() {
    this.beginDispatch();

    try {
      for (FbActivityListener listener : this.fbListeners) {
        listener.onUserInteraction(this.activity);
      }
    } finally {
      this.endDispatch();
    }

  }

  /**
   * True means some listener's onActivityException claimed the exception and later listeners were
   * not asked; false means none claimed it.
   */
  public final boolean dispatchException(final Throwable exception) {
    this.beginDispatch();

    try {
      Iterator<FbActivityListener> iterator = this.fbListeners.iterator();

      do {
        if (!iterator.hasNext()) {
          return false;
        }
      } while (!iterator.next().onActivityException(this.activity, exception));
    } finally {
      this.endDispatch();
    }

    return true;
  }

  /**
   * First-present rule: absent means no listener decided, and a present false still stops the
   * search.
   */
  public final Optional<Boolean> dispatchPrepareOptionsMenu() {
    this.beginDispatch();

    try {
      Iterator<FbActivityListener> iterator = this.fbListeners.iterator();

      Optional<Boolean> result;
      do {
        if (!iterator.hasNext()) {
          return Optional.absent();
        }

        FbActivityListener listener = iterator.next();
        result = listener.onPrepareOptionsMenu();
      } while (!result.isPresent());

      return result;
    } finally {
      this.endDispatch();
    }
  }

  /**
   * The first listener returning a present value decides the key-down result; later listeners are
   * not asked.
   */
  public final Optional<Boolean> dispatchKeyDown(final int keyCode, final KeyEvent event) {
    this.beginDispatch();

    try {
      Iterator<FbActivityListener> iterator = this.fbListeners.iterator();

      Optional<Boolean> result;
      do {
        if (!iterator.hasNext()) {
          return Optional.absent();
        }

        FbActivityListener listener = iterator.next();
        result = listener.onKeyDown(this.activity, keyCode, event);
      } while (!result.isPresent());

      return result;
    } finally {
      this.endDispatch();
    }
  }

  /**
   * Same first-present rule as dispatchKeyDown, applied to key-up.
   */
  public final Optional<Boolean> dispatchKeyUp(final int keyCode, final KeyEvent event) {
    this.beginDispatch();

    try {
      Iterator<FbActivityListener> iterator = this.fbListeners.iterator();

      Optional<Boolean> result;
      do {
        if (!iterator.hasNext()) {
          return Optional.absent();
        }

        FbActivityListener listener = iterator.next();
        result = listener.onKeyUp(this.activity, keyCode, event);
      } while (!result.isPresent());

      return result;
    } finally {
      this.endDispatch();
    }
  }

  /**
   * Broadcast to every Fb listener with the activity.
   */
  public final void dispatchNewIntent() {
    this.beginDispatch();

    try {
      for (FbActivityListener listener : this.fbListeners) {
        listener.onNewIntent(this.activity);
      }
    } finally {
      this.endDispatch();
    }

  }

  public final void dispatchRetainState() {
    this.beginDispatch();

    try {
      for (FbActivityListener listener : this.fbListeners) {
      }
    } finally {
      this.endDispatch();
    }

  }

  public final void dispatchNoOpEvent() {
    this.beginDispatch();

    try {
      for (FbActivityListener listener : this.fbListeners) {
      }
    } finally {
      this.endDispatch();
    }

  }

  public final Dialog dispatchCreateDialog() {
    this.beginDispatch();

    try {
      for (FbActivityListener listener : this.fbListeners) {
      }
    } finally {
      this.endDispatch();
    }

    return null;
  }

  public final boolean dispatchMenuOpened() {
    this.beginDispatch();

    try {
      for (FbActivityListener listener : this.fbListeners) {
      }
    } finally {
      this.endDispatch();
    }

    return false;
  }

  /**
   * True as soon as one listener's onSearchRequested returns true; false when all decline or none
   * is registered.
   */
  public final boolean dispatchSearchRequested() {
    this.beginDispatch();

    try {
      Iterator<FbActivityListener> iterator = this.fbListeners.iterator();

      FbActivityListener listener;
      do {
        if (!iterator.hasNext()) {
          return false;
        }

        listener = iterator.next();
      } while (!listener.onSearchRequested());
    } finally {
      this.endDispatch();
    }

    return true;
  }

  public final void dispatchConfigurationChanged(final Configuration newConfig) {
    this.beginDispatch();

    try {
      for (FbActivityListener listener : this.fbListeners) {
        listener.onConfigurationChanged(this.activity);
      }
    } finally {
      this.endDispatch();
    }

  }

  public final void dispatchContextMenuClosed() {
    this.beginDispatch();

    try {
      for (FbActivityListener listener : this.fbListeners) {
      }
    } finally {
      this.endDispatch();
    }

  }

  public final void dispatchOptionsMenuClosed() {
    this.beginDispatch();

    try {
      for (FbActivityListener listener : this.fbListeners) {
      }
    } finally {
      this.endDispatch();
    }

  }

  public final boolean dispatchTrackballEvent() {
    this.beginDispatch();

    try {
      for (FbActivityListener listener : this.fbListeners) {
      }
    } finally {
      this.endDispatch();
    }

    return false;
  }

  public final void dispatchAttachedToWindow() {
    this.beginDispatch();

    try {
      for (FbActivityListener listener : this.fbListeners) {
      }
    } finally {
      this.endDispatch();
    }

  }

  /**
   * Broadcast with no arguments to every Fb listener in registration order.
   */
  public final void dispatchActivityFinished() {
    this.beginDispatch();

    try {
      for (FbActivityListener listener : this.fbListeners) {
        listener.onActivityFinished();
      }
    } finally {
      this.endDispatch();
    }

  }

  /**
   * Each Fb listener receives only the activity.
   */
  public final void dispatchWindowFocusChanged() {
    this.beginDispatch();

    try {
      for (FbActivityListener listener : this.fbListeners) {
        listener.onWindowFocusChanged(this.activity);
      }
    } finally {
      this.endDispatch();
    }

  }

  public final void dispatchDetachedFromWindow() {
    this.beginDispatch();

    try {
      for (FbActivityListener listener : this.fbListeners) {
      }
    } finally {
      this.endDispatch();
    }

  }

  // Runs only once until dispatchDestroy resets the flag.
  private void dispatchInitialize() {
    if (!this.initialized) {
      // The flag is set before the dispatch starts, so a nested call made while it runs sees it
      // already set and returns at once.
      this.initialized = true;
      this.beginDispatch();

      try {
        for (FbActivityListener listener : this.fbListeners) {
        }
      } finally {
        this.endDispatch();
      }

    }
  }
}
