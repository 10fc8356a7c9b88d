/*
 * Chooses between the Apache and Liger HTTP engines. getHttpEngine allows Liger if it is forced.
 * Otherwise the JVM proxy properties must show no proxy user, no non-proxy hosts, no SOCKS host
 * and matching http and https proxy hosts, and a set proxy host also needs the proxy experiment
 * enabled. The Liger HTTP experiment then decides. Each experiment is read from the controller
 * once, its exposure is logged at that point, and the result is cached for the instance's
 * lifetime, while the proxy properties are read again on every call.
 */
package com.facebook.http.executors.qebased;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.util.TriState;
import com.facebook.http.qe.LigerHttpQuickExperiment;
import com.facebook.http.qe.LigerProxyQuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HttpExecutorExperiment {
  /**
   * Volatile so the double-checked locking in getInstance publishes a fully built object.
   */
  private static volatile HttpExecutorExperiment instance;

  /**
   * When true, isLigerAllowed skips every proxy check and experiment and returns true.
   */
  private static boolean ligerForced = false;

  private final QuickExperimentController quickExperimentController;
  private final LigerHttpQuickExperiment ligerHttpExperiment;
  private final LigerProxyQuickExperiment ligerProxyExperiment;

  /**
   * UNSET means the experiment has not been read yet; once read, the value stays for this
   * instance.
   */
  private TriState ligerHttpState = TriState.UNSET;
  private TriState ligerProxyState = TriState.UNSET;

  private static HttpExecutorExperiment createInstance(InjectorLike injector) {
    return new HttpExecutorExperiment(
        QuickExperimentControllerImpl.getInstance(injector),
        LigerHttpQuickExperiment.getInstance(injector),
        LigerProxyQuickExperiment.getInstance(injector));
  }

  @Inject
  public HttpExecutorExperiment(
      QuickExperimentController quickExperimentController,
      LigerHttpQuickExperiment ligerHttpExperiment,
      LigerProxyQuickExperiment ligerProxyExperiment) {
    this.quickExperimentController = quickExperimentController;
    this.ligerHttpExperiment = ligerHttpExperiment;
    this.ligerProxyExperiment = ligerProxyExperiment;
  }

  public static HttpExecutorExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (HttpExecutorExperiment.class) {
        // With a null injector and no existing instance, this returns null rather than creating
        // one.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // Singleton scope is entered before the injector scope and restored after it, in reverse
          // order, by the nested finally blocks.
          byte previousScope = scopeSet.enterSingletonScope();
          try {
            InjectorThreadStack threadStack = injector.getInstance(SingletonScope.class)
                .enterScope();
            try {
              // Dependencies come from the application injector, so the singleton does not capture
              // a narrower injector.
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

  public static enum HttpEngine {
    APACHE,
    LIGER
  }

  private boolean isLigerProxyEnabled() {
    // Exposure is logged only on the first evaluation, together with the cached read.
    if (ligerProxyState == TriState.UNSET) {
      ligerProxyState = TriState.valueOf(
          quickExperimentController.getConfig(ligerProxyExperiment).enabled);
      quickExperimentController.logExposure(ligerProxyExperiment);
    }
    return ligerProxyState.asBoolean();
  }

  private boolean isLigerAllowed() {
    if (ligerForced) {
      return true;
    }

    // Fall back to Apache for proxy setups that Liger does not handle
    String httpProxyHost = System.getProperty("http.proxyHost");
    String httpProxyUser = System.getProperty("http.proxyUser");
    String httpNonProxyHosts = System.getProperty("http.nonProxyHosts");
    String httpsProxyHost = System.getProperty("https.proxyHost");
    String socksProxyHost = System.getProperty("socksProxyHost");

    // For example, if both hosts are null or both are "p", they match; if the http host is "p" and
    // the https host is null, they differ and Apache is chosen.
    boolean sameProxyHost = httpProxyHost == null
        ? httpsProxyHost == null
        : httpProxyHost.equals(httpsProxyHost);

    // Because of short-circuit evaluation, the proxy experiment is read and logged only when every
    // other check passes and an http proxy host is set.
    if (httpProxyUser != null ||
        httpNonProxyHosts != null ||
        !sameProxyHost ||
        socksProxyHost != null ||
        (httpProxyHost != null && !isLigerProxyEnabled())) {
      return false;
    }

    // The HTTP experiment is read and logged only after all proxy checks pass.
    if (ligerHttpState == TriState.UNSET) {
      ligerHttpState = TriState.valueOf(
          quickExperimentController.getConfig(ligerHttpExperiment).enabled);
      quickExperimentController.logExposure(ligerHttpExperiment);
    }
    return ligerHttpState.asBoolean();
  }

  public final HttpEngine getHttpEngine() {
    return isLigerAllowed() ? HttpEngine.LIGER : HttpEngine.APACHE;
  }
}
