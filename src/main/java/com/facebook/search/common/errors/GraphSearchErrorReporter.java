/*
 * Lazily creates one reporter from the injector and forwards each failure to
 * FbErrorReporter.softReport with a prefixed category. report takes category and message from a
 * GraphSearchException, and reportError takes them directly.
 */
package com.facebook.search.common.errors;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Sends graph search failures to the error reporter as soft errors, each under a category that
 * starts with "graph_search_" so they can be told apart from other features' errors.
 */
@Singleton
public class GraphSearchErrorReporter {
  private static final String CATEGORY_PREFIX = "graph_search_";

  /**
   * volatile, so the unsynchronized first check in getInstance sees a fully built instance.
   */
  private static volatile GraphSearchErrorReporter instance;

  private final FbErrorReporter errorReporter;

  @Inject
  public GraphSearchErrorReporter(FbErrorReporter errorReporter) {
    this.errorReporter = errorReporter;
  }

  public static GraphSearchErrorReporter getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GraphSearchErrorReporter.class) {
        // With a null injector nothing is built and null is returned; a later call with an
        // injector can still create it.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte scopeWasEntered = scopeSet.enter();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              InjectorLike applicationInjector = injector.getApplicationInjector();
              instance = new GraphSearchErrorReporter(
                  (FbErrorReporter) FbErrorReporterImpl.getInstance(applicationInjector));
            } finally {
              // Scopes are left in reverse order of entry, each in a finally, so an exception
              // while building still restores them.
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.exit(scopeWasEntered);
          }
        }
      }
    }
    return instance;
  }

  public final void report(GraphSearchException exception) {
    reportError(exception.getCategory(), exception.getMessage(), exception);
  }

  public final void reportError(String category, String message, @Nullable Throwable cause) {
    // For example, category bootstrap_entity_validation_failed is reported as
    // graph_search_bootstrap_entity_validation_failed.
    errorReporter.softReport(CATEGORY_PREFIX + category, message, cause);
  }
}
