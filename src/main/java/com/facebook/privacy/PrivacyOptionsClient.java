/*
 * Wraps two server calls so that each runs on the injected executor and hands back a future of the
 * server's answer. Both calls go through the same SingleMethodRunner, and the protocol method
 * objects are resolved lazily, on the worker thread, the first time a call runs. Callers get the
 * Boolean, or any exception the runner throws, only through the returned future.
 */
package com.facebook.privacy;

import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.privacy.protocol.Lazy_ReportStickyGuardrailActionMethod__com_facebook_privacy_protocol_ReportStickyGuardrailActionMethod__INJECTED_BY_TemplateInjector;
import com.facebook.privacy.protocol.Lazy_SetComposerStickyPrivacyMethod__com_facebook_privacy_protocol_SetComposerStickyPrivacyMethod__INJECTED_BY_TemplateInjector;
import com.facebook.privacy.protocol.ReportStickyGuardrailActionMethod;
import com.facebook.privacy.protocol.ReportStickyGuardrailActionParams;
import com.facebook.privacy.protocol.ReportStickyGuardrailActionParams$StickyGuardrailEvent;
import com.facebook.privacy.protocol.SetComposerStickyPrivacyMethod;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Sends the viewer's privacy choices to the server, off the calling thread: the privacy the
 * composer starts with next time (its sticky privacy), and what the viewer did with the sticky
 * privacy guardrail.
 */
public class PrivacyOptionsClient {
  private final SingleMethodRunner methodRunner;
  private final ListeningExecutorService executorService;
  /**
   * Resolved by get() inside the submitted task, not in the constructor, so building the client
   * does not build the methods.
   */
  private final Lazy<SetComposerStickyPrivacyMethod> setStickyPrivacyMethod;
  private final Lazy<ReportStickyGuardrailActionMethod> reportStickyGuardrailActionMethod;

  @Inject
  public PrivacyOptionsClient(SingleMethodRunner methodRunner,
      ListeningExecutorService executorService,
      Lazy<SetComposerStickyPrivacyMethod> setStickyPrivacyMethod,
      Lazy<ReportStickyGuardrailActionMethod> reportStickyGuardrailActionMethod) {
    this.methodRunner = methodRunner;
    this.executorService = executorService;
    this.setStickyPrivacyMethod = setStickyPrivacyMethod;
    this.reportStickyGuardrailActionMethod = reportStickyGuardrailActionMethod;
  }

  /**
   * Builds a new client on every call; the runner and executor come from the injector, while the
   * two methods are wrapped in lazies bound to it.
   */
  public static PrivacyOptionsClient getInstance(InjectorLike injector) {
    return new PrivacyOptionsClient(
        (SingleMethodRunner) SingleMethodRunnerImpl.getInstance(injector),
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector),
        new Lazy_SetComposerStickyPrivacyMethod__com_facebook_privacy_protocol_SetComposerStickyPrivacyMethod__INJECTED_BY_TemplateInjector(injector),
        new Lazy_ReportStickyGuardrailActionMethod__com_facebook_privacy_protocol_ReportStickyGuardrailActionMethod__INJECTED_BY_TemplateInjector(injector));
  }

  public static Lazy<PrivacyOptionsClient> getLazy(final InjectorLike injector) {
    // Nothing is built until get() is first called on the returned Lazy; that call goes through
    // getInstance with the captured injector.
    return ProviderLazy.create(new Provider<PrivacyOptionsClient>() {
      @Override
      public PrivacyOptionsClient get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  /**
   * Makes the option the privacy the composer starts with; the future tells if the server took it.
   */
  public final ListenableFuture<Boolean> applyPrivacyOption(final GraphQLPrivacyOption privacyOption) {
    return executorService.submit(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        // The option is sent as its legacy Graph API JSON string, and the Boolean the runner
        // returns becomes the future's value.
        return methodRunner.run(setStickyPrivacyMethod.get(), privacyOption.getLegacyGraphApiPrivacyJson());
      }
    });
  }

  /** Times are in seconds; the privacies are given as their legacy Graph API JSON. */
  public final ListenableFuture<Boolean> reportStickyGuardrailAction(
      ReportStickyGuardrailActionParams$StickyGuardrailEvent event, Long eventTime,
      Long configTimestamp, String currentPrivacyJson, String suggestedPrivacyJson) {
    // The parameters are bundled on the calling thread, so the arguments are fixed before the task
    // is queued; the task only sends them.
    final ReportStickyGuardrailActionParams params = new ReportStickyGuardrailActionParams(
        event, eventTime, configTimestamp, currentPrivacyJson, suggestedPrivacyJson);
    // As with applyPrivacyOption, the call returns at once and the report is sent when the
    // executor runs the task.
    return executorService.submit(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return methodRunner.run(reportStickyGuardrailActionMethod.get(), params);
      }
    });
  }
}
