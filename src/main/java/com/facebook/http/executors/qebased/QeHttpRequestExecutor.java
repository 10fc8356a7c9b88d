/*
 * Sends each HTTP request to either an Apache-based or a Liger executor, chosen once per instance
 * from HttpExecutorExperiment. getInstance builds the single process-wide object inside the
 * singleton scope. Every public operation goes through getActiveExecutor, which calls
 * selectExecutor on first use and then keeps its result. Only the chosen executor is taken from
 * its Lazy, except that a failed Liger creation falls back to Apache.
 */
package com.facebook.http.executors.qebased;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.http.annotations.ApacheExecutor;
import com.facebook.http.common.executorimpl.apache.FbHttpClientRequestExecutor;
import com.facebook.http.engine.HttpRequestExecutor;
import com.facebook.http.executors.liger.annotations.LigerExecutor;
import com.facebook.http.interfaces.RequestState;
import com.facebook.http.observer.HttpFlowStatistics;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

@Singleton
@SuppressWarnings({"SynchronizeOnNonFinalField"})
public class QeHttpRequestExecutor implements HttpRequestExecutor {
  // Set once by getInstance under the class lock; volatile lets the unlocked first null check see
  // a fully built object.
  private static volatile QeHttpRequestExecutor instance;

  private final HttpExecutorExperiment experiment;
  // Held as Lazy so that an engine which is not selected is never constructed.
  private final Lazy<HttpRequestExecutor> apacheExecutor;
  private final Lazy<HttpRequestExecutor> ligerExecutor;
  private final FbErrorReporter errorReporter;

  // Chosen once on first use and then kept for the lifetime of this instance; guarded by this
  // object's lock.
  private HttpRequestExecutor activeExecutor;

  private static QeHttpRequestExecutor createInstance(InjectorLike injector) {
    // The experiment comes from its own singleton getInstance, so the experiment state it caches
    // is shared with any other user of that singleton.
    return new QeHttpRequestExecutor(HttpExecutorExperiment.getInstance(injector),
        FbHttpClientRequestExecutor.getLazy(injector),
        HttpRequestExecutor_LigerExecutorMethodAutoProvider.getLazyLigerExecutor(injector),
        FbErrorReporterImpl.getInstance(injector));
  }

  public static QeHttpRequestExecutor getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (QeHttpRequestExecutor.class) {
        // A null injector with no existing instance leaves instance unset, and null is returned.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // Both scopes are restored in the finally blocks even if createInstance throws, so a
          // failed creation does not leave this thread in the singleton scope.
          byte previousScope = scopeSet.enterSingletonScope();
          try {
            InjectorThreadStack threadStack = injector.getInstance(SingletonScope.class)
                .enterScope();
            try {
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreScope(previousScope);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public QeHttpRequestExecutor(
      HttpExecutorExperiment experiment,
      @ApacheExecutor Lazy<HttpRequestExecutor> apacheExecutor,
      @LigerExecutor Lazy<HttpRequestExecutor> ligerExecutor,
      FbErrorReporter errorReporter) {
    this.experiment = experiment;
    this.apacheExecutor = apacheExecutor;
    this.ligerExecutor = ligerExecutor;
    this.errorReporter = errorReporter;
  }

  @Override
  public final HttpResponse execute(
      HttpUriRequest request,
      RequestState requestState,
      HttpContext context,
      HttpFlowStatistics flowStatistics) throws IOException {
    // Every operation goes through the same lazily chosen executor.
    return getActiveExecutor().execute(request, requestState, context, flowStatistics);
  }

  @Override
  public final void reset() {
    getActiveExecutor().reset();
  }

  @Override
  public final String getEngineName() {
    return getActiveExecutor().getEngineName();
  }

  @Override
  public final boolean isAvailable() {
    return getActiveExecutor().isAvailable();
  }

  // Synchronized so that concurrent first calls run selectExecutor once; otherwise two threads
  // could each pick an executor and overwrite activeExecutor.
  private synchronized HttpRequestExecutor getActiveExecutor() {
    if (activeExecutor == null) {
      activeExecutor = selectExecutor();
      // The chosen engine's name is recorded once for error reports.
      errorReporter.putCustomData("HTTP_ENGINE", activeExecutor.getEngineName());
    }

    return activeExecutor;
  }

  private HttpRequestExecutor selectExecutor() {
    // If the Liger executor cannot be created, the failure is soft-reported and Apache is used
    // instead, so selection never fails on that path.
    if (experiment.getHttpEngine() == HttpExecutorExperiment.HttpEngine.LIGER) {
      // Asking for the engine may read the experiments and log their exposure on the first call;
      // later calls reuse the cached states.
      try {
        return ligerExecutor.get();
      } catch (Throwable e) {
       // Catching Throwable means that errors as well as exceptions from building the Liger
       // executor lead to the Apache fallback.
       errorReporter.softReport("liger_init", e);
      }
    }

    // Reached when the engine is APACHE or when Liger creation failed.
    return apacheExecutor.get();
  }

  public static Lazy<QeHttpRequestExecutor> getLazy(InjectorLike injector) {
    return new Provider_QeHttpRequestExecutor__com_facebook_http_executors_qebased_QeHttpRequestExecutor__com_facebook_http_executors_qebased_QeBasedHttpExecutor__INJECTED_BY_TemplateInjector(injector);
  }
}
