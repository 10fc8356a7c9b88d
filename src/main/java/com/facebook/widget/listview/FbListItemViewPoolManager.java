/*
 * Keeps a stack of row views per key in a map: release pushes views, and obtain pops until it
 * finds one with no parent that was built with the asking context. The first release whose context
 * leads to an Application registers activity callbacks once. When any activity is destroyed, they
 * remove pooled views whose context unwraps to that activity, so the pool stops holding that
 * activity's views.
 */
package com.facebook.widget.listview;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;

import com.facebook.inject.InjectorLike;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One app-wide pool of list row views that a list gave back when it left the screen, so that the
 * next list of the same screen (Context) showing the same kind of row takes them instead of
 * inflating new ones. Rows are kept per kind (the key their adapter gives), at most
 * MAX_VIEWS_PER_KEY of each. UI thread only.
 */
@Singleton
public class FbListItemViewPoolManager {
  private static final int MAX_VIEWS_PER_KEY = 10;
  /**
   * The field is volatile for the double-checked creation in getInstance.
   */
  private static volatile FbListItemViewPoolManager instance;

  private final Map<Object, ArrayDeque<View>> pools = new HashMap<Object, ArrayDeque<View>>();
  private boolean destroyHookAdded;

  @Inject
  public FbListItemViewPoolManager() {
  }

  /**
   * When no instance exists yet and the injector is null, none is created and null is returned.
   */
  public static FbListItemViewPoolManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FbListItemViewPoolManager.class) {
        if (instance == null && injector != null) {
          instance = new FbListItemViewPoolManager();
        }
      }
    }
    return instance;
  }

  /**
   * A pooled row of this kind, built with the context, that no parent holds, or null when there is
   * none. Rows of another context are let go: they would open what they show (the gallery) on a
   * screen that may be gone.
   */
  @Nullable
  public final View obtain(Object key, Context context) {
    ArrayDeque<View> pool = pools.get(key);
    while (pool != null && !pool.isEmpty()) {
      // Views that do not match are dropped rather than put back. Because pop and push work on the
      // same end, the last row released is offered first.
      View view = pool.pop();
      if (view.getParent() == null && view.getContext() == context) {
        return view;
      }
    }
    return null;
  }

  /** Keeps the row for a later obtain of the same kind; false when that kind's pool is full. */
  public final boolean release(Object key, View view) {
    ArrayDeque<View> pool = pools.get(key);
    // The pool for a key is created on its first release.
    if (pool == null) {
      pool = new ArrayDeque<View>();
      pools.put(key, pool);
    }
    // A view that is already pooled is refused, so obtain cannot hand out the same view twice.
    if (pool.size() >= MAX_VIEWS_PER_KEY || pool.contains(view)) {
      return false;
    }
    // The hook is added before the view is pooled, so a view whose activity is destroyed later
    // will be removed.
    addDestroyHook(view.getContext());
    pool.push(view);
    return true;
  }

  private void addDestroyHook(Context context) {
    Context app = context.getApplicationContext();
    // The flag is set only once a hook is registered. A context whose application context is not
    // an Application leaves it unset, and later releases try again.
    if (destroyHookAdded || !(app instanceof Application)) {
      return;
    }
    destroyHookAdded = true;
    ((Application) app).registerActivityLifecycleCallbacks(
        new Application.ActivityLifecycleCallbacks() {
          @Override
          public void onActivityDestroyed(Activity activity) {
            for (ArrayDeque<View> pool : pools.values()) {
              for (Iterator<View> it = pool.iterator(); it.hasNext(); ) {
                Context c = it.next().getContext();
                // The walk goes down through wrapper base contexts, so a view built with a themed
                // wrapper around the activity is matched too.
                while (c != activity && c instanceof ContextWrapper) {
                  c = ((ContextWrapper) c).getBaseContext();
                }
                if (c == activity) {
                  // Removal goes through the iterator, which ArrayDeque allows during iteration.
                  it.remove();
                }
              }
            }
          }

          @Override
          public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
          }

          @Override
          public void onActivityStarted(Activity activity) {
          }

          @Override
          public void onActivityResumed(Activity activity) {
          }

          @Override
          public void onActivityPaused(Activity activity) {
          }

          @Override
          public void onActivityStopped(Activity activity) {
          }

          @Override
          public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
          }
        });
  }
}
