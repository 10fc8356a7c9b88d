/*
 * Forwards Underwood composer events to a PhotoFlowLogger and provides one instance per Android
 * context. getInstance creates a shared lock-and-key object on first use and enters a scope. It
 * then looks up the logger in the context's property bag, or in the static fallback field when no
 * bag exists. If none is found it creates one with createInstance, and it always restores the
 * scopes at the end. getLazy defers the same lookup until the wrapper's first get(). The logging
 * methods simply pass through and keep no state of their own.
 */
package com.facebook.composer.ui.underwood;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.common.util.StringUtil;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.photos.base.analytics.DefaultPhotoFlowLogger;
import com.facebook.photos.base.analytics.PhotoFlowLogger;
import com.google.common.base.Preconditions;

import javax.inject.Inject;

/**
 * Logs Underwood composer events through the photo flow logger.
 */
@ContextScoped
public class UnderwoodLogger {

  // Used when there is no property bag for the current context
  private static UnderwoodLogger instance;
  // Lock and property bag key for the context scoped instance
  private static volatile Object scopeKey;

  private final PhotoFlowLogger flowLogger;

  private static UnderwoodLogger createInstance(InjectorLike injector) {
    // The flow logger is resolved through the same injector that getInstance received.
    return new UnderwoodLogger((PhotoFlowLogger) DefaultPhotoFlowLogger.getInstance(injector));
  }

  @Inject
  public UnderwoodLogger(PhotoFlowLogger flowLogger) {
    this.flowLogger = flowLogger;
  }

  public final void logEvent(String event) {
    // An empty event name fails with IllegalArgumentException before anything reaches the flow
    // logger.
    Preconditions.checkArgument(!StringUtil.isEmpty(event));
    flowLogger.logEvent(event);
  }

  public final void logStart() {
    flowLogger.logStart();
  }

  public final void logCounts(int numPhotos, int numTagged) {
    flowLogger.logCounts(numPhotos, numTagged);
  }

  public final void logEnd() {
    flowLogger.logEnd();
  }

  public static UnderwoodLogger getInstance(InjectorLike injector) {
    // Double-checked creation; the volatile field lets other threads see the fully constructed key
    // once it is set.
    if (scopeKey == null) {
      synchronized (UnderwoodLogger.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    byte oldScopes = scopeSet.enterScopes((byte) 8);
    UnderwoodLogger logger;
    try {
      Context context = injector.getInjector().getScopeAwareInjector().getContext();
      // Without a context there is nowhere to store a per-context instance, so provisioning fails;
      // the finally block still restores scopes.
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag bag = ContextScope.getPropertyBag(context);
      // Lookup and creation share this lock, so concurrent callers for the same context end up
      // with one logger.
      synchronized (scopeKey) {
        if (bag != null) {
          logger = (UnderwoodLogger) bag.getProperty(scopeKey);
        } else {
          logger = UnderwoodLogger.instance;
        }
        // When a bag exists, each context keeps its own logger under scopeKey; otherwise every
        // bag-less caller shares the single static instance.
        if (logger == null) {
          logger = createInstance(injector);
          if (bag != null) {
            bag.setProperty(scopeKey, logger);
          } else {
            UnderwoodLogger.instance = logger;
          }
        }
      }
    } finally {
      scopeSet.restoreScopes(oldScopes);
    }
    return logger;
  }

  public final void logPause() {
    flowLogger.logPause();;
  }

  public final void logResume() {
    flowLogger.logResume();
  }

  public final void logStop() {
    flowLogger.logStop();
  }

  /**
   * Logs showing/hiding tags with the current tag count
   */
  public final void logToggle(boolean showingTags, int numberOfTaggedPhotos) {
    flowLogger.logToggle(showingTags, numberOfTaggedPhotos);
  }

  public static Lazy<UnderwoodLogger> getLazy(InjectorLike injector) {
    // Each call returns a new wrapper; the logger itself is resolved on that wrapper's first
    // get().
    return new Lazy_UnderwoodLogger__com_facebook_composer_ui_underwood_UnderwoodLogger__INJECTED_BY_TemplateInjector(injector);
  }

}
