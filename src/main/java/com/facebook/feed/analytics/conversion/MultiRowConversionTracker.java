/*
 * Gives each Android context one MultiRowConversionTracker that wraps an AnalyticsLogger.
 * getInstance lazily creates a shared key object, enters the context scope and reads the current
 * context from the injector's thread state. It then looks the tracker up in that context's
 * property bag under the key, creating and storing one if absent. When the context has no property
 * bag, one static fallback instance is used instead.
 */
package com.facebook.feed.analytics.conversion;

import android.content.Context;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

@ContextScoped
public class MultiRowConversionTracker {

  private int rowCount = 0;
  private int conversionCount = 0;

  /**
   * Volatile so the double-checked initialization below publishes the key to other threads. The
   * same object is both the property-bag key and the lock for lookup and creation.
   */
  private static volatile Object contextKey = null;
  /**
   * Shared by every context that has no property bag; read and written only while holding the
   * contextKey lock.
   */
  private static MultiRowConversionTracker fallbackInstance = null;
  private final AnalyticsLogger analyticsLogger;

  private static MultiRowConversionTracker createTracker(InjectorLike injector) {
    return new MultiRowConversionTracker(DefaultAnalyticsLogger.getInstance(injector));
  }

  @Inject
  public MultiRowConversionTracker(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  public static MultiRowConversionTracker getInstance(InjectorLike injector) {
    // The outer check skips locking once the key exists. The inner check stops two racing threads
    // from each creating a key, which would split instances across two keys.
    if (contextKey == null) {
      synchronized (MultiRowConversionTracker.class) {
        if (contextKey == null) {
          contextKey = new Object();
        }
      }
    }

    ScopeSet scopeSet = ScopeSet.get();
    // The context scope stays entered while the instance is provisioned. The finally block restores the
    // previous scopes even when provisioning throws.
    byte previousScopes = scopeSet.enter(ScopeSet.CONTEXT);
    try {
      Context context = injector.getThreadState().getContextHolder().getContext();
      // Without a current context there is no bag to store the instance in, so provisioning fails
      // instead of creating an unscoped tracker.
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag propertyBag = ContextScope.getPropertyBag(context);

      // One instance per context, kept in the context's property bag when it has one.
      MultiRowConversionTracker result;
      // Holding the lock makes check-then-create atomic, so concurrent callers for the same
      // context get the same tracker.
      synchronized (contextKey) {
        if (propertyBag != null) {
          result = (MultiRowConversionTracker) propertyBag.getProperty(contextKey);
        } else {
          result = fallbackInstance;
        }

        if (result == null) {
          result = createTracker(injector);
          if (propertyBag != null) {
            propertyBag.setProperty(contextKey, result);
          } else {
            fallbackInstance = result;
          }
        }
      }
      return result;
    } finally {
      scopeSet.restore(previousScopes);
    }
  }
}
