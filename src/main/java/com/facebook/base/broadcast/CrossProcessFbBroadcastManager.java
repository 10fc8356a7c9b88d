/*
 * Provides a context-scoped broadcast manager whose permission is derived from the app's package
 * name and whose outgoing intents are pinned to that package. getInstance reuses one instance per
 * context property bag, or a shared static one when the context has none, and creates it through
 * createInstance under a per-class lock. getLazyInstance defers that lookup until first use.
 */
package com.facebook.base.broadcast;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

/**
 * A BroadcastManager guarded by a permission specific to this app's package. Its broadcasts
 * are delivered only within the same package.
 */
@ContextScoped
public class CrossProcessFbBroadcastManager extends PermissionBasedFbBroadcastManager {

  private static CrossProcessFbBroadcastManager sInstance;

  private static volatile Object sScopeKey = null;

  @Inject
  public CrossProcessFbBroadcastManager(Context context) {
    // For a package named com.example.app, the permission string becomes
    // com.example.app.permission.CROSS_PROCESS_BROADCAST_MANAGER, so each app package gets its own
    // permission name.
    super(context, context.getPackageName() + ".permission.CROSS_PROCESS_BROADCAST_MANAGER");
  }

  public static CrossProcessFbBroadcastManager getInstance(final InjectorLike injector) {
    if (sScopeKey == null) {
      synchronized (CrossProcessFbBroadcastManager.class) {
        if (sScopeKey == null) {
          sScopeKey = new Object();
        }
      }
    }
    ScopeSet $scopeSet = ScopeSet.get();
    byte $curScopeMask = $scopeSet.enter((byte) 8);
    try {
      Context context = injector.getInjector().getScopeAwareInjector().getContext();
      // getInstance must be called inside a context scope; without a context there is nowhere to
      // store the per-context instance, so it fails with ProvisioningException.
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag pb = ContextScope.getPropertyBag(context);
      synchronized (sScopeKey) {
        CrossProcessFbBroadcastManager obj = null;
        if (pb != null) {
          obj = (CrossProcessFbBroadcastManager) pb.getProperty(sScopeKey);
        } else {
          obj = sInstance;
        }
        if (obj == null) {
          obj = createInstance(injector);
          if (pb != null) {
            pb.setProperty(sScopeKey, obj);
          } else {
            // Reached only when the context has no property bag, so every such context shares this
            // one instance.
            sInstance = obj;
          }
        }
        return obj;
      }
    } finally {
      $scopeSet.exit($curScopeMask);
    }
  }

  private static CrossProcessFbBroadcastManager createInstance(final InjectorLike injector) {
    return new CrossProcessFbBroadcastManager(
      injector.getInstance(Context.class)
    );
  }

  public static Lazy<CrossProcessFbBroadcastManager> getLazyInstance(InjectorLike injector) {
    return new Lazy_CrossProcessFbBroadcastManager__com_facebook_base_broadcast_CrossProcessFbBroadcastManager__com_facebook_base_broadcast_CrossFbProcessBroadcast__INJECTED_BY_TemplateInjector(injector);
  }

  /**
   * Copies the intent before calling setPackage, so the caller's Intent is left unchanged and can
   * be reused.
   */
  @Override
  public final void sendBroadcast(Intent intent) {
    // Restrict delivery to this app's own package.
    super.sendBroadcast(new Intent(intent).setPackage(mContext.getPackageName()));
  }
}
