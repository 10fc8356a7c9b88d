/*
 * Builds the notifications content URI from an injected authority string and offers a lazily made,
 * process-wide instance. getInstance uses double-checked locking on the class with a volatile
 * field. It creates the instance inside the singleton scope, using the application injector.
 */
package com.facebook.ipc.notifications;

import android.net.Uri;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Where the notifications content provider is reached: its authority comes from the app's
 * binding, and contentUri names its notifications table, so observers of it hear every change.
 */
@Singleton
public class GraphQLNotificationsContract {
  public final String authority;
  public final Uri contentUri;

  @Inject
  public GraphQLNotificationsContract(@GraphQLNotificationsAuthority String authority) {
    this.authority = authority;
    this.contentUri = Uri.parse("content://" + authority + "/gql_notifications");
  }

  private static volatile GraphQLNotificationsContract instance;

  private static GraphQLNotificationsContract createInstance(InjectorLike injector) {
    return new GraphQLNotificationsContract(
        injector.getInstance(String.class, GraphQLNotificationsAuthority.class));
  }

  /**
   * Returns null while no instance exists and the injector passed is null; once the instance is
   * set, it is returned without locking or using the injector.
   */
  public static GraphQLNotificationsContract getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GraphQLNotificationsContract.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          // The scope state is saved before entering the singleton scope and restored in finally,
          // so a failure during creation leaves the caller's scope as it was.
          byte scopeState = scopeSet.saveState();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(scopeState);
          }
        }
      }
    }
    return instance;
  }
}
