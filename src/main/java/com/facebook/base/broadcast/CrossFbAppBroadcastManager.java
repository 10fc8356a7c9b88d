/*
 * Provides a context-scoped broadcast manager whose broadcasts and receivers are guarded by the
 * permission taken from the injected SignatureType. getInstance finds or builds one instance per
 * context property bag, keyed by a private object that is made on first use, and builds it through
 * createInstance. getLazyInstance wraps that lookup so it runs on the first get().
 */
package com.facebook.base.broadcast;

import android.content.Context;

import com.facebook.common.build.SignatureType;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.config.application.SignatureTypeMethodAutoProvider;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

/**
 * A BroadcastManager whose senders and listeners need the permission given by
 * the app's {@link SignatureType}.
 */
@ContextScoped
public class CrossFbAppBroadcastManager extends PermissionBasedFbBroadcastManager {

  /**
   * Fallback instance shared by every context that has no property bag; it is read and written
   * only while holding the sScopeKey lock.
   */
  private static CrossFbAppBroadcastManager sInstance;

  /**
   * Identity key for this class's entry in each context's property bag, created once on the first
   * getInstance and also used as the lock. It is volatile so the unsynchronized null check sees a
   * fully published object.
   */
  private static volatile Object sScopeKey = null;

  @Inject
  public CrossFbAppBroadcastManager(
      Context context,
      SignatureType signatureType) {
    super(context, signatureType.getPermission());
  }

  public static CrossFbAppBroadcastManager getInstance(final InjectorLike injector) {
    if (sScopeKey == null) {
      synchronized (CrossFbAppBroadcastManager.class) {
        if (sScopeKey == null) {
          sScopeKey = new Object();
        }
      }
    }
    ScopeSet $scopeSet = ScopeSet.get();
    // Enters scope mask 8 for the lookup; the previous mask returned here is restored in the
    // finally block, even when provisioning throws.
    byte $curScopeMask = $scopeSet.enter((byte) 8);
    try {
      Context context = injector.getInjector().getScopeAwareInjector().getContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag pb = ContextScope.getPropertyBag(context);
      // Lookup and creation happen under one lock, so two threads asking for the same context get
      // the same instance rather than each creating one.
      synchronized (sScopeKey) {
        CrossFbAppBroadcastManager obj = null;
        if (pb != null) {
          obj = (CrossFbAppBroadcastManager) pb.getProperty(sScopeKey);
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

  private static CrossFbAppBroadcastManager createInstance(final InjectorLike injector) {
    return new CrossFbAppBroadcastManager(
      injector.getInstance(Context.class),
      SignatureTypeMethodAutoProvider.getInstance(injector)
    );
  }

  public static Lazy<CrossFbAppBroadcastManager> getLazyInstance(InjectorLike injector) {
    return new Lazy_CrossFbAppBroadcastManager__com_facebook_base_broadcast_CrossFbAppBroadcastManager__com_facebook_base_broadcast_CrossFbAppBroadcast__INJECTED_BY_TemplateInjector(injector);
  }
}
