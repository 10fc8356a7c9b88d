/*
 * Provides a context-scoped broadcast manager that talks straight to the Android Context with no
 * permission on either side, so its broadcasts are system-wide. getInstance returns the instance
 * stored in the context's property bag, or a static fallback when there is no bag, and creates it
 * once under a per-class lock. The three overrides forward sending, registering and unregistering
 * to mContext.
 */
package com.facebook.base.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.base.Preconditions;

import javax.inject.Inject;

/** A simple wrapper around {@link android.content.Context}. */
@ContextScoped
public class GlobalFbBroadcastManager extends BaseFbBroadcastManager {

  private static GlobalFbBroadcastManager sInstance;

  private static volatile Object sScopeKey = null;

  /**
   * The Context that every broadcast call goes through; the constructor guarantees it is non-null.
   */
  protected final Context mContext;

  @Inject
  public GlobalFbBroadcastManager(Context context) {
    // A null context fails here with NullPointerException rather than on the first broadcast.
    mContext = Preconditions.checkNotNull(context);
  }

  public static GlobalFbBroadcastManager getInstance(final InjectorLike injector) {
    if (sScopeKey == null) {
      synchronized (GlobalFbBroadcastManager.class) {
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
      synchronized (sScopeKey) {
        GlobalFbBroadcastManager obj = null;
        if (pb != null) {
          obj = (GlobalFbBroadcastManager) pb.getProperty(sScopeKey);
        } else {
          obj = sInstance;
        }
        // The first call for a given bag, or for the fallback, builds the instance; later calls
        // return the stored one.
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

  private static GlobalFbBroadcastManager createInstance(final InjectorLike injector) {
    return new GlobalFbBroadcastManager(
      injector.getInstance(Context.class)
    );
  }

  public static Lazy<GlobalFbBroadcastManager> getLazyInstance(InjectorLike injector) {
    return new Lazy_GlobalFbBroadcastManager__com_facebook_base_broadcast_GlobalFbBroadcastManager__com_facebook_base_broadcast_GlobalFbBroadcast__INJECTED_BY_TemplateInjector(injector);
  }

  @Override
  public final void sendBroadcast(Intent intent) {
    // pass null permission, so receivers need no permission.
    mContext.sendBroadcast(intent, null);
  }

  @Override
  protected final void registerReceiver(
      BroadcastReceiver receiver, IntentFilter filter, Handler scheduler) {
    // A null broadcast permission lets a broadcast from any app reach this receiver. onReceive
    // runs on the scheduler's thread, or on the main thread when scheduler is null.
    mContext.registerReceiver(receiver, filter, null, scheduler);
  }

  @Override
  protected final void unregisterReceiver(BroadcastReceiver receiver) {
    // Android throws IllegalArgumentException if the receiver was never registered with this
    // context.
    mContext.unregisterReceiver(receiver);
  }
}
