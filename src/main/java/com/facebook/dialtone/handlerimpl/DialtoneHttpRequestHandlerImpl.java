/*
 * Tags outgoing Apache HTTP requests with a zero-rating category header whenever the dialtone
 * controller reports dialtone mode. One instance is shared process-wide: getInstance builds it
 * lazily under a class lock with double-checked locking on a volatile field. It enters the
 * singleton scope around creation, and the constructor receives the controller from the injector's
 * scope-aware view.
 */
package com.facebook.dialtone.handlerimpl;

import com.facebook.dialtone.DialtoneController;
import com.facebook.dialtone.DialtoneControllerMethodAutoProvider;
import com.facebook.dialtone.handler.DialtoneHttpRequestHandler;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.http.HttpRequest;

@Singleton
public class DialtoneHttpRequestHandlerImpl extends DialtoneHttpRequestHandler {
  @Inject
  public DialtoneHttpRequestHandlerImpl(DialtoneController dialtoneController) {
    this.dialtoneController = dialtoneController;
  }

  /**
   * The header is added per request, so each request reflects the mode at the moment it is built;
   * outside dialtone mode the request is left unchanged.
   */
  public final void addDialtoneHeader(HttpRequest request) {
    if (dialtoneController.isDialtoneMode()) {
      request.addHeader("X-ZERO-CATEGORY", "dialtone");
    }
  }

  private DialtoneController dialtoneController;

  private static volatile DialtoneHttpRequestHandlerImpl sInstance;

  private static DialtoneHttpRequestHandlerImpl createInstance(InjectorLike injector) {
    return new DialtoneHttpRequestHandlerImpl(DialtoneControllerMethodAutoProvider.getInstance(injector));
  }

  /**
   * With a null injector and no instance yet, nothing is created and null is returned; a later
   * call with an injector can still create it.
   */
  public static DialtoneHttpRequestHandlerImpl getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (DialtoneHttpRequestHandlerImpl.class) {
        if (sInstance == null) {
          if (injector != null) {
            final ScopeSet scopeSet = ScopeSet.getInstance();
            
            // The scope set and the singleton scope are left in finally blocks in the reverse
            // order they were entered, so a failing constructor still restores both.
            final byte wasEntered = scopeSet.enter();
            try {
              final InjectorThreadStack threadStack =
                  injector.getInstance(SingletonScope.class).enterScope();
              try {
                final InjectorLike scopeAwareInjector = injector.getScopeAwareInjector();
                sInstance = createInstance(scopeAwareInjector);
              } finally {
            SingletonScope.exitScope(threadStack);

              }
            } finally {
            scopeSet.exit(wasEntered);

            }
          }
        }
      }
    }
    return sInstance;
  }
}
