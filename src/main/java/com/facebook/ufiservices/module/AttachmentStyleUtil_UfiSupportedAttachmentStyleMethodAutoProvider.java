/*
 * Two paths produce the util: getInstance caches one shared instance built inside the singleton
 * scope, while get builds a new one on every call through create. Both hand
 * provideUfiAttachmentStyleUtil a one-element set holding UFI's attachment style declaration.
 */
package com.facebook.ufiservices.module;

import com.facebook.attachments.AttachmentStyleSupportDeclaration;
import com.facebook.attachments.AttachmentStyleUtil;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ufiservices.ui.UfiAttachmentStyleSupportDeclaration;
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nullable;

/**
 * Provides the single UFI AttachmentStyleUtil, built from UFI's attachment style declaration.
 */
public final class AttachmentStyleUtil_UfiSupportedAttachmentStyleMethodAutoProvider extends AbstractProvider<AttachmentStyleUtil> {
  private static volatile AttachmentStyleUtil instance = null;

  @Override
  public final AttachmentStyleUtil get() {
    // Calls create directly, so each get returns a newly built util, not the one cached in
    // instance.
    return create(this);
  }

  private static AttachmentStyleUtil create(InjectorLike injector) {
    return UFIServicesModule.provideUfiAttachmentStyleUtil(
        ImmutableSet.<AttachmentStyleSupportDeclaration>of(UfiAttachmentStyleSupportDeclaration.getInstance(injector)));
  }

  /**
   * Returns null while nothing is cached and the injector is null; otherwise the first caller
   * builds the instance under the class lock.
   */
  public static AttachmentStyleUtil getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (AttachmentStyleUtil_UfiSupportedAttachmentStyleMethodAutoProvider.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope state is saved before entering and restored in finally, so a failing build
          // still leaves the thread's scopes as before.
          byte savedScope = scopeSet.saveState();
          try {
            InjectorThreadStack threadStack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = create(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreState(savedScope);
          }
        }
      }
    }
    return instance;
  }
}
