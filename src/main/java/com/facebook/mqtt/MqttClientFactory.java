/*
 * Builds MQTT client objects from one set of shared collaborators held by a single injected
 * factory. createInstance takes each collaborator from the injector once, the constructor stores
 * them, and createClient passes them together with the caller's parameters into a new MqttClient.
 * Because the factory is a singleton, every client it creates shares the same executors, address
 * cache, wake lock holder, recorders and tracer. Only the parameters differ from one call to the
 * next.
 */
package com.facebook.mqtt;

import com.facebook.analytics.MqttAnalyticsLogger;
import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ScheduledExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.common.executors.ScheduledExecutorService_SingleThreadedExecutorServiceMethodAutoProvider;
import com.facebook.common.executors.SingleThreadedExecutorService;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.hardware.NetworkActivityBroadcastManager;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.fbtrace.FbTracer;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.mqtt.diagnostics.MqttEventRecorder;
import com.facebook.mqtt.diagnostics.MqttFlightRecorder;
import com.facebook.mqtt.serialization.MqttPayloadCompressionUtil;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MqttClientFactory {
  private final AddressResolver addressResolver;
  private final FbNetworkManager networkManager;
  private final SSLSocketFactoryAdapterHelper sslSocketFactoryAdapterHelper;
  private final MqttAnalyticsLogger analyticsLogger;
  private final MonotonicClock clock;
  /**
   * Filled from the single-threaded scheduled executor provider, but stored under the plain
   * ExecutorService type.
   */
  private final ExecutorService singleThreadExecutor;
  private final NetworkActivityBroadcastManager broadcastManager;
  /**
   * Filled from the default scheduled executor provider, separate from the single-threaded one
   * above.
   */
  private final ScheduledExecutorService scheduledExecutor;
  private final MqttEventRecorder eventRecorder;
  private final ObjectMapper objectMapper;
  private final MqttPayloadCompressionUtil payloadCompressionUtil;
  private final MqttClientWakeLockHolder wakeLockHolder;
  private final MqttFlightRecorder flightRecorder;
  private final FbTracer tracer;

  private static volatile MqttClientFactory instance;

  @Inject
  public MqttClientFactory(
      FbNetworkManager networkManager,
      SSLSocketFactoryAdapterHelper sslSocketFactoryAdapterHelper,
      MqttAnalyticsLogger analyticsLogger,
      NetworkActivityBroadcastManager broadcastManager,
      MonotonicClock clock,
      @SingleThreadedExecutorService ExecutorService singleThreadExecutor,
      @DefaultExecutorService ScheduledExecutorService scheduledExecutor,
      AddressResolver addressResolver,
      MqttEventRecorder eventRecorder,
      ObjectMapper objectMapper,
      MqttPayloadCompressionUtil payloadCompressionUtil,
      MqttClientWakeLockHolder wakeLockHolder,
      MqttFlightRecorder flightRecorder,
      FbTracer tracer) {
    this.networkManager = networkManager;
    this.sslSocketFactoryAdapterHelper = sslSocketFactoryAdapterHelper;
    this.analyticsLogger = analyticsLogger;
    this.broadcastManager = broadcastManager;
    this.clock = clock;
    this.singleThreadExecutor = singleThreadExecutor;
    this.scheduledExecutor = scheduledExecutor;
    // The same AddressResolver singleton, so every client reads and updates one shared DNS cache.
    this.addressResolver = addressResolver;
    this.eventRecorder = eventRecorder;
    this.objectMapper = objectMapper;
    this.payloadCompressionUtil = payloadCompressionUtil;
    this.wakeLockHolder = wakeLockHolder;
    this.flightRecorder = flightRecorder;
    this.tracer = tracer;
  }

  /**
   * Returns a new client on each call; the factory keeps no reference to the clients it creates.
   */
  public final MqttClient createClient(MqttParameters parameters) {
    return new MqttClient(
        networkManager,
        sslSocketFactoryAdapterHelper,
        analyticsLogger,
        broadcastManager,
        parameters,
        clock,
        singleThreadExecutor,
        scheduledExecutor,
        addressResolver,
        eventRecorder,
        objectMapper,
        payloadCompressionUtil,
        wakeLockHolder,
        flightRecorder,
        tracer);
  }

  /**
   * The same double-checked locking as the other providers: a null injector before first creation
   * yields null, and scope state is restored in finally blocks even if creating a collaborator
   * throws.
   */
  public static MqttClientFactory getInstance(@Nullable InjectorLike injectorLike) {
    if (MqttClientFactory.instance == null) {
      synchronized (MqttClientFactory.class) {
        if (MqttClientFactory.instance == null) {
          if (injectorLike != null) {
            ScopeSet scopeSet = ScopeSet.get();
            byte scopeState = scopeSet.pushScope();
            try {
              InjectorThreadStack stack =
                  injectorLike.getInstance(SingletonScope.class).enterScope();
              try {
                MqttClientFactory.instance = createInstance(injectorLike.getInjector());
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
    return MqttClientFactory.instance;
  }

  private static MqttClientFactory createInstance(InjectorLike injectorLike) {
    // Each dependency comes from its own provider's getInstance, so singletons such as
    // AddressResolver are built, or reused, as a side effect of building the factory. The payload
    // compression helper is obtained without the injector.
    return new MqttClientFactory(
        FbNetworkManager.getInstance(injectorLike),
        SSLSocketFactoryAdapterHelper.getInstance(injectorLike),
        MqttAnalyticsLogger.getInstance(injectorLike),
        NetworkActivityBroadcastManager.getInstance(injectorLike),
        RealtimeSinceBootClockMethodAutoProvider.getInstance(injectorLike),
        ScheduledExecutorService_SingleThreadedExecutorServiceMethodAutoProvider.getInstance(injectorLike),
        ScheduledExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injectorLike),
        AddressResolver.getInstance(injectorLike),
        MqttEventRecorder.getInstance(injectorLike),
        FbObjectMapper.getInstance(injectorLike),
        MqttPayloadCompressionUtil.getInstance(),
        MqttClientWakeLockHolder.getInstance(injectorLike),
        MqttFlightRecorder.getInstance(injectorLike),
        FbTracer.getInstance(injectorLike));
  }
}
