/*
 * Supplies the inherited status-utilities base class with one fixed content URI and wires it to a
 * content resolver and an error reporter taken from the injector. getInstance builds one shared
 * instance, through createInstance, the first time it is called with an injector, and returns that
 * same object on every later call.
 */
package com.facebook.messages.ipc;

import android.content.ContentResolver;

import com.facebook.common.android.ContentResolverMethodAutoProvider;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ipc.appuserstatus.BaseAppUserStatusUtils;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MessengerUserUtils extends BaseAppUserStatusUtils {
  private static volatile MessengerUserUtils instance;

  /**
   * Returns a constant content URI string; the base class gets it through this override rather
   * than through the constructor.
   */
  @Override
  protected final String getLoggedInUserUri() {
    return "content://com.facebook.orca.notify.MessengerLoggedInUserProvider/logged_in_user";
  }

  @Inject
  public MessengerUserUtils(
      ContentResolver contentResolver,
      FbErrorReporter fbErrorReporter) {
    super(contentResolver, fbErrorReporter);
  }

  /**
   * Double-checked locking: the volatile field lets later callers skip the lock, and the second
   * null check stops two racing threads from each building an instance. With a null injector and
   * no instance yet, it returns null.
   */
  public static MessengerUserUtils getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      synchronized (MessengerUserUtils.class) {
        if (instance == null) {
          if (injectorLike != null) {
            // The scope push and the SingletonScope entry are undone in finally blocks in reverse
            // order, so the thread's scope state is restored even if construction throws.
            ScopeSet scopeSet = ScopeSet.get();
            byte scopeState = scopeSet.pushScope();
            try {
              InjectorThreadStack stack =
                  injectorLike.getInstance(SingletonScope.class).enterScope();
              try {
                instance = createInstance(injectorLike.getInjector());
              } finally {
                SingletonScope.exitScope(stack);
              }
            } finally {
              scopeSet.popScope(scopeState);
            }
          }
        }
      }
    }
    return instance;
  }

  private static MessengerUserUtils createInstance(InjectorLike injectorLike) {
    return new MessengerUserUtils(
        ContentResolverMethodAutoProvider.getInstance(injectorLike),
        FbErrorReporterImpl.getInstance(injectorLike));
  }
}
