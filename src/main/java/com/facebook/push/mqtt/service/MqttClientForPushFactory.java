/*
 * Builds the MqttClient used for push. It gathers the current user credentials, device
 * identifiers, several gatekeeper flags and the given connection config into one MqttParameters,
 * which is handed to MqttClientFactory. Every flag, the user agent and the credentials are held as
 * Providers and read inside createClient, so changes take effect on the next client built. When no
 * user is signed in or no unique device id exists, createClient returns null and no client is
 * made.
 */
package com.facebook.push.mqtt.service;

import com.facebook.auth.credentials.UserTokenCredentials;
import com.facebook.auth.module.UserTokenCredentialsMethodAutoProvider;
import com.facebook.config.server.String_UserAgentStringMethodAutoProvider;
import com.facebook.device_id.UniqueIdForDeviceHolder;
import com.facebook.http.annotations.UserAgentString;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.mqtt.MqttClient;
import com.facebook.mqtt.MqttClientFactory;
import com.facebook.mqtt.MqttParameters;
import com.facebook.mqtt.messages.SubscribeTopic;
import com.facebook.push.mqtt.Boolean_IsDeltaSentMessageEnabledGatekeeperAutoProvider;
import com.facebook.push.mqtt.Boolean_IsHappyEyeballsEnabledGatekeeperAutoProvider;
import com.facebook.push.mqtt.Boolean_IsMobileOnlineAvailabilityEnabledMethodAutoProvider;
import com.facebook.push.mqtt.Boolean_IsMqttClientWakeLockEnabledGatekeeperAutoProvider;
import com.facebook.push.mqtt.Boolean_IsMqttConnectOverZlibThriftEnabledGatekeeperAutoProvider;
import com.facebook.push.mqtt.annotations.IsDeltaSentMessageEnabled;
import com.facebook.push.mqtt.annotations.IsHappyEyeballsEnabled;
import com.facebook.push.mqtt.annotations.IsMobileOnlineAvailabilityEnabled;
import com.facebook.push.mqtt.annotations.IsMqttClientWakeLockEnabled;
import com.facebook.push.mqtt.annotations.IsMqttConnectOverZlibThriftEnabled;
import com.facebook.push.mqtt.config.MqttConnectionConfig;
import com.facebook.push.mqtt.keepalive.KeepaliveInterval;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class MqttClientForPushFactory {
  private final MqttClientFactory clientFactory;
  private final Provider<UserTokenCredentials> credentialsProvider;
  private final UniqueIdForDeviceHolder deviceIdHolder;
  private final KeepaliveInterval keepaliveInterval;
  /**
   * Each Provider field is read once per createClient call, not at construction.
   */
  private final Provider<Boolean> mobileOnlineAvailabilityEnabled;
  private final Provider<String> userAgentProvider;
  private final Provider<Boolean> wakeLockEnabled;
  private final Provider<Boolean> happyEyeballsEnabled;
  private final Provider<Boolean> connectOverZlibThriftEnabled;
  private final Provider<Boolean> deltaSentMessageEnabled;

  private static MqttClientForPushFactory createInstance(InjectorLike injector) {
    return new MqttClientForPushFactory(
        MqttClientFactory.getInstance(injector),
        UserTokenCredentialsMethodAutoProvider.getProvider(injector),
        UniqueIdForDeviceHolder.getInstance(injector),
        KeepaliveInterval.getInstance(injector),
        Boolean_IsMobileOnlineAvailabilityEnabledMethodAutoProvider.getProvider(injector),
        String_UserAgentStringMethodAutoProvider.getProvider(injector),
        Boolean_IsMqttClientWakeLockEnabledGatekeeperAutoProvider.getProvider(injector),
        Boolean_IsHappyEyeballsEnabledGatekeeperAutoProvider.getProvider(injector),
        Boolean_IsMqttConnectOverZlibThriftEnabledGatekeeperAutoProvider.getProvider(injector),
        Boolean_IsDeltaSentMessageEnabledGatekeeperAutoProvider.getProvider(injector));
  }

  @Inject
  public MqttClientForPushFactory(
      MqttClientFactory clientFactory,
      Provider<UserTokenCredentials> credentialsProvider,
      UniqueIdForDeviceHolder deviceIdHolder,
      KeepaliveInterval keepaliveInterval,
      @IsMobileOnlineAvailabilityEnabled Provider<Boolean> mobileOnlineAvailabilityEnabled,
      final @UserAgentString Provider<String> userAgentProvider,
      @IsMqttClientWakeLockEnabled Provider<Boolean> wakeLockEnabled,
      @IsHappyEyeballsEnabled Provider<Boolean> happyEyeballsEnabled,
      @IsMqttConnectOverZlibThriftEnabled Provider<Boolean> connectOverZlibThriftEnabled,
      @IsDeltaSentMessageEnabled Provider<Boolean> deltaSentMessageEnabled) {
    this.clientFactory = clientFactory;
    this.credentialsProvider = credentialsProvider;
    this.deviceIdHolder = deviceIdHolder;
    this.keepaliveInterval = keepaliveInterval;
    this.mobileOnlineAvailabilityEnabled = mobileOnlineAvailabilityEnabled;
    this.userAgentProvider = userAgentProvider;
    this.wakeLockEnabled = wakeLockEnabled;
    this.happyEyeballsEnabled = happyEyeballsEnabled;
    this.connectOverZlibThriftEnabled = connectOverZlibThriftEnabled;
    this.deltaSentMessageEnabled = deltaSentMessageEnabled;
  }

  public final MqttClient createClient(
      boolean foreground,
      MqttConnectionConfig mqttConnectionConfig,
      @Nonnull List<SubscribeTopic> initialSubscribeTopics) {

    // The unique id is looked up only when credentials exist. If either value is null, the method
    // returns null, so callers must handle null and try again later.
    UserTokenCredentials credentials = credentialsProvider.get();
    String uid = (credentials == null ? null : deviceIdHolder.getUniqueId());

    if (credentials == null || uid == null) {
      // We don't have enough information to create the client yet.
      return null;
    }
    // Extra connect parameters sent as a JSON object. For example, with chat enabled and
    // foreground true it is {"chat_on":true,"no_auto_fg":true,"d":<device id>,"fg":true}, and
    // no_auto_fg is true on every call.
    ObjectNode extraParameters = new ObjectNode(JsonNodeFactory.instance);
    extraParameters.put("chat_on", mobileOnlineAvailabilityEnabled.get());
    extraParameters.put("no_auto_fg", true);
    extraParameters.put("d", deviceIdHolder.getDeviceId());
    extraParameters.put("fg", foreground);
    // This flag both selects the host and is passed into the parameters. For example, true picks
    // mHostNameIpv6 and false picks mHostName.
    boolean ipV6 = happyEyeballsEnabled.get();
    String hostName = ipV6 ? mqttConnectionConfig.mHostNameIpv6 : mqttConnectionConfig.mHostName;

    // The arguments are positional and must follow the MqttParameters constructor order. The
    // remaining gatekeeper providers are evaluated here, once each.
    MqttParameters parameters = new MqttParameters(
        hostName,
        mqttConnectionConfig.mWifiPort,
        mqttConnectionConfig.mDefaultPort,
        mqttConnectionConfig.mUseSsl,
        uid,
        credentials.getUserId(),
        credentials.getToken(),
        userAgentProvider.get(),
        keepaliveInterval,
        mqttConnectionConfig.mMqttConnectTimeoutSec,
        mqttConnectionConfig.mSocketTimeoutSec,
        mqttConnectionConfig.mDnsTimeoutSec,
        mqttConnectionConfig.mAnalyticsLogMinIntervalForSentMs,
        mqttConnectionConfig.mAnalyticsLogMinIntervalForReceivedMs,
        mqttConnectionConfig.mUseCompression,
        wakeLockEnabled.get(),
        extraParameters,
        ipV6,
        mqttConnectionConfig.mHappyEyeballsDelayMs,
        connectOverZlibThriftEnabled.get(),
        mqttConnectionConfig.mMqttClientThreadPriorityWorker,
        initialSubscribeTopics,
        deltaSentMessageEnabled.get());
    // Only this path yields a non-null client, after both credentials and uid were found.
    return clientFactory.createClient(parameters);
  }

  /**
   * Volatile so the unsynchronized check in getInstance sees a completely constructed factory.
   */
  private static volatile MqttClientForPushFactory instance;

  // Lazily creates the singleton inside the injector's singleton scope.
  public static MqttClientForPushFactory getInstance(@Nullable InjectorLike injector) {
    // Returns null if the factory was never created and the injector passed is null.
    if (instance == null) {
      synchronized (MqttClientForPushFactory.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.exit(previousScope);
          }
        }
      }
    }
    return instance;
  }
}
