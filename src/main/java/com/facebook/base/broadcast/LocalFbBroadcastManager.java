/*
 * Provides a context-scoped broadcast manager that keeps broadcasts inside the app's process
 * through the support library's LocalBroadcastManager. getInstance returns the instance held in
 * the context's property bag, or a static fallback when the context has none, and creates it once
 * under a per-class lock. The overrides forward sending, registering and unregistering to
 * mLocalManager and report the manager as not global.
 */
package com.facebook.base.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.base.Preconditions;

import javax.inject.Inject;

/**
 * This is a simple wrapper around {@link android.support.v4.content.LocalBroadcastManager}.
 */
@ContextScoped
public class LocalFbBroadcastManager extends BaseFbBroadcastManager {

  private static LocalFbBroadcastManager sInstance;

  private static volatile Object sScopeKey = null;

  /**
   * Process-wide LocalBroadcastManager obtained from the context, so every LocalFbBroadcastManager
   * in the process shares its receiver table.
   */
  private final LocalBroadcastManager mLocalManager;

  @Inject
  public LocalFbBroadcastManager(Context context) {
    // Checked explicitly so that a null context fails with NullPointerException before
    // LocalBroadcastManager is consulted.
    Preconditions.checkNotNull(context);
    mLocalManager = LocalBroadcastManager.getInstance(context);
  }

  public static LocalFbBroadcastManager getInstance(final InjectorLike injector) {
    if (sScopeKey == null) {
      synchronized (LocalFbBroadcastManager.class) {
        if (sScopeKey == null) {
          sScopeKey = new Object();
        }
      }
    }
    ScopeSet $scopeSet = ScopeSet.get();
    byte $curScopeMask = $scopeSet.enter((byte) 8);
    try {
      Context context = injector.getInjector().getScopeAwareInjector().getContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag pb = ContextScope.getPropertyBag(context);
      // sScopeKey is both the lock and the bag key, so concurrent callers for one context end up
      // with a single instance.
      synchronized (sScopeKey) {
        LocalFbBroadcastManager obj = null;
        if (pb != null) {
          obj = (LocalFbBroadcastManager) pb.getProperty(sScopeKey);
        } else {
          obj = sInstance;
        }
        if (obj == null) {
          obj = createInstance(injector);
          if (pb != null) {
            pb.setProperty(sScopeKey, obj);
          } else {
            sInstance = obj;
          }
        }
        return obj;
      }
    } finally {
      $scopeSet.exit($curScopeMask);
    }
  }

  private static LocalFbBroadcastManager createInstance(final InjectorLike injector) {
    return new LocalFbBroadcastManager(
      injector.getInstance(Context.class)
    );
  }

  public static Lazy<LocalFbBroadcastManager> getLazyInstance(InjectorLike injector) {
    return new Lazy_LocalFbBroadcastManager__com_facebook_base_broadcast_LocalFbBroadcastManager__com_facebook_base_broadcast_LocalBroadcast__INJECTED_BY_TemplateInjector(injector);
  }

  @Override
  public final void sendBroadcast(Intent intent) {
    // Delivery is queued for the main thread; the boolean result that tells whether any receiver
    // matched is dropped.
    mLocalManager.sendBroadcast(intent);
  }

  @Override
  protected final void registerReceiver(
      BroadcastReceiver receiver, IntentFilter filter, Handler scheduler) {
    // The scheduler is ignored, because LocalBroadcastManager always delivers on the main thread
    // whatever Handler the caller passes.
    mLocalManager.registerReceiver(receiver, filter);
  }

  @Override
  protected final void unregisterReceiver(BroadcastReceiver receiver) {
    // Removes the receiver from every filter it was registered with.
    mLocalManager.unregisterReceiver(receiver);
  }

  /** Local broadcasts never leave this app. */
  @Override
  protected final boolean isGlobal() {
    return false;
  }
}
