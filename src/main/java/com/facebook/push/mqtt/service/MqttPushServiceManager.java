/*
 * Keeps at most one live MQTT client and does all connecting, disconnecting and subscribing on one
 * worker thread, so those steps run in the order they were asked for. init() wires three triggers
 * to start() and stop(): a kick broadcast, a change of the MQTT config preference and the app
 * being in the foreground. The client, the topic list and the sequence counter are shared under
 * this object's monitor; each is read or swapped under the lock, while client calls run outside
 * it. Each client gets its own callback, which turns messages into broadcasts, acknowledgements
 * into completed operations and a lost connection into a reconnect.
 */
package com.facebook.push.mqtt.service;

import android.content.Context;
import android.content.Intent;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.common.init.INeedInit;
import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.mqtt.MqttClient;
import com.facebook.mqtt.MqttClient$Callback;
import com.facebook.mqtt.messages.SubscribeTopic;
import com.facebook.push.mqtt.Boolean_IsMqttAppForegroundMethodAutoProvider;
import com.facebook.push.mqtt.annotations.IsMqttAppForeground;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferences$OnSharedPreferenceChangeListener;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.push.mqtt.config.MqttConfigManager;
import com.facebook.push.mqtt.config.MqttPrefKeys;
import com.facebook.push.mqtt.connectivity.CompositeMqttConnectivityMonitor;
import com.facebook.push.mqtt.ipc.MqttChannelStateInfo;
import com.facebook.push.mqtt.ipc.MqttChannelStateInfo$ConnectionState;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Runs the push channel: one MQTT client, connected on a worker thread while the app wants it, with
 * the auto-subscriber's topics. Its state goes to ChannelConnectivityTracker (which broadcasts it),
 * and each message received is sent as a local broadcast of {@link #ACTION_MQTT_MESSAGE}.
 */
@Singleton
public class MqttPushServiceManager implements INeedInit {
  /**
   * Action of the broadcast sent for each received message; EXTRA_TOPIC holds the topic string and
   * EXTRA_PAYLOAD the raw payload bytes.
   */
  public static final String ACTION_MQTT_MESSAGE = "com.facebook.push.mqtt.ACTION_MQTT_MESSAGE";
  public static final String EXTRA_TOPIC = "topic";
  public static final String EXTRA_PAYLOAD = "payload";
  /** Asks the channel to reopen (sent through PushServiceTargetingHelper). */
  public static final String ACTION_PERSISTENT_KICK = "Orca.PERSISTENT_KICK";

  private static final Class<?> TAG = MqttPushServiceManager.class;
  /**
   * Volatile so the unlocked first check in getInstance sees a fully built manager.
   */
  private static volatile MqttPushServiceManager instance;

  private final MqttClientForPushFactory clientFactory;
  private final MqttConfigManager configManager;
  private final CompositeMqttConnectivityMonitor connectivityMonitor;
  private final ChannelConnectivityTracker connectivityTracker;
  private final MqttOperationManager operationManager;
  private final FbBroadcastManager localBroadcastManager;
  private final Provider<Boolean> isAppForeground;
  private final FbSharedPreferences prefs;
  // One daemon thread keeps connects, disconnects and subscribes in order.
  private final ExecutorService executor = Executors.newSingleThreadExecutor(
      new ThreadFactoryBuilder().setNameFormat("MqttPushService").setDaemon(true).build());

  /**
   * Null until a connect succeeds, and set back to null by disconnect or by a lost connection of
   * this same client.
   */
  @GuardedBy("this") @Nullable private MqttClient client;
  /**
   * Always an immutable list replaced as a whole, so a reference taken under the lock stays valid
   * after leaving it; empty until setSubscribeTopics runs.
   */
  @GuardedBy("this") private ImmutableList<SubscribeTopic> topics = ImmutableList.of();
  /**
   * Counts state reports; the first report carries 1 and each later one is exactly one higher.
   */
  @GuardedBy("this") private long sequenceNumber;

  @Inject
  public MqttPushServiceManager(
      MqttClientForPushFactory clientFactory,
      MqttConfigManager configManager,
      CompositeMqttConnectivityMonitor connectivityMonitor,
      ChannelConnectivityTracker connectivityTracker,
      MqttOperationManager operationManager,
      @LocalBroadcast FbBroadcastManager localBroadcastManager,
      @IsMqttAppForeground Provider<Boolean> isAppForeground,
      FbSharedPreferences prefs) {
    this.clientFactory = clientFactory;
    this.configManager = configManager;
    this.connectivityMonitor = connectivityMonitor;
    this.connectivityTracker = connectivityTracker;
    this.operationManager = operationManager;
    this.localBroadcastManager = localBroadcastManager;
    this.isAppForeground = isAppForeground;
    this.prefs = prefs;
  }

  /**
   * Starts the channel when the app starts in the foreground, and again on each kick; reopens it
   * with the new settings when the configuration fetch stores them (the broker's address among them).
   */
  @Override
  public final void init() {
    // Each kick queues one more connect; when a client is already connected, that connect returns
    // without doing anything.
    localBroadcastManager.obtainReceiverBuilder()
        .addActionReceiver(ACTION_PERSISTENT_KICK, new ActionReceiver() {
          @Override
          public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
            start();
          }
        })
        .build()
        .register();
    // Both tasks go on the same single-thread executor, so the old client is dropped before a new
    // one is built from the new config.
    prefs.registerOnSharedPreferenceChangeListener(MqttPrefKeys.MQTT_CONFIG,
        new FbSharedPreferences$OnSharedPreferenceChangeListener() {
          @Override
          public void onSharedPreferenceChanged(FbSharedPreferences preferences, PrefKey key) {
            stop();
            if (isAppForeground.get()) {
              start();
            }
          }
        });
    // Started here only in the foreground; otherwise the first connect waits for a kick.
    if (isAppForeground.get()) {
      start();
    }
  }

  /** Connects, or drops the channel when a connectivity monitor says no, on the worker thread. */
  public final void start() {
    // Returns at once; connect() runs later on the worker thread, after whatever was queued before
    // it.
    executor.execute(new Runnable() {
      @Override
      public void run() {
        connect();
      }
    });
  }

  /**
   * Queues a disconnect behind pending tasks and returns; a start queued after it reconnects.
   */
  public final void stop() {
    executor.execute(new Runnable() {
      @Override
      public void run() {
        disconnect();
      }
    });
  }

  /**
   * Sets the topics the channel keeps; topics new to a connected client are subscribed at once, the
   * others go with the next connect.
   */
  public final void setSubscribeTopics(List<SubscribeTopic> newTopics) {
    // Copied so removeAll does not touch the caller's list. Afterwards it holds only topics not in
    // the current list: current [a, b] and new [b, c] leave added = [c] and topics = [b, c].
    final List<SubscribeTopic> added = new ArrayList<SubscribeTopic>(newTopics);
    synchronized (this) {
      added.removeAll(topics);
      // The diff and the swap happen under one lock, so two concurrent calls cannot both count the
      // same topic as new.
      topics = ImmutableList.copyOf(newTopics);
    }
    // Nothing is queued when every topic was already kept, as with an empty or repeated update.
    if (!added.isEmpty()) {
      executor.execute(new Runnable() {
        @Override
        public void run() {
          // Runs on the worker after any connect queued earlier; if no client is connected by
          // then, the topics go out with the next connect, which reads the updated list.
          subscribe(added);
        }
      });
    }
  }

  public final synchronized boolean isConnected() {
    return client != null && client.isConnected();
  }

  /** Connects when the monitors allow it and no client is connected; drops the channel otherwise. */
  private void connect() {
    // Left for the monitors to fill; its content is only logged when they refuse.
    Map<String, String> params = new HashMap<String, String>();
    if (!connectivityMonitor.shouldConnect(params)) {
      BLog.info(TAG, "Not connected: %s", params);
      // A refusal also drops a client that is still open.
      disconnect();
      return;
    }
    List<SubscribeTopic> initialTopics;
    synchronized (this) {
      // Keeps a second client from being built while one is connected, as on repeated kicks.
      if (client != null && client.isConnected()) {
        return;
      }
      // A setSubscribeTopics call made after this snapshot reaches the new client through the
      // subscribe task it queues.
      initialTopics = topics;
    }
    // Built outside the lock, so callers of isConnected and setSubscribeTopics are not held up
    // while the client is made and connected.
    MqttClient newClient =
        clientFactory.createClient(isAppForeground.get(), configManager.getConfig(), initialTopics);
    if (newClient == null) {
      // No logged-in user or device id yet.
      return;
    }
    // The callback remembers this client, so a lost connection reported later by an older client
    // cannot clear a newer one.
    newClient.setCallback(new ClientCallback(newClient));
    // -1 as the connection time, because none exists yet.
    report(MqttChannelStateInfo$ConnectionState.CONNECTING, -1L);
    try {
      newClient.connect();
    } catch (IOException e) {
      BLog.warning(TAG, "MQTT connect failed", e);
      // The field is left unchanged and the failure is reported; no retry is scheduled here, and
      // the next start tries again.
      connectivityTracker.markDisconnected();
      return;
    }
    // Stored only after connect() returned, so isConnected and subscribe never see a client whose
    // connect threw.
    synchronized (this) {
      client = newClient;
    }
    // Reported after the client is stored; the time is wall-clock milliseconds.
    report(MqttChannelStateInfo$ConnectionState.CONNECTED, System.currentTimeMillis());
  }

  /**
   * Swaps the field out under the lock and closes the client outside it. With no client it does
   * nothing, so repeated stops report disconnection once.
   */
  private void disconnect() {
    MqttClient current;
    synchronized (this) {
      current = client;
      client = null;
    }
    if (current != null) {
      current.disconnect();
      connectivityTracker.markDisconnected();
    }
  }

  /**
   * Skips when not connected; the topics are already in the list the next connect uses.
   */
  private void subscribe(List<SubscribeTopic> added) {
    MqttClient current;
    synchronized (this) {
      current = client;
    }
    if (current == null || !current.isConnected()) {
      return;
    }
    try {
      current.subscribe(added);
    } catch (IOException e) {
      // A failed subscribe is only logged and not retried.
      BLog.warning(TAG, "MQTT subscribe failed", e);
    }
  }

  private void report(MqttChannelStateInfo$ConnectionState state, long connectionTimeMs) {
    long sequence;
    synchronized (this) {
      // A connect reports CONNECTING with some n and CONNECTED with n + 1.
      sequence = ++sequenceNumber;
    }
    connectivityTracker.handleChannelStateInfo(
        new MqttChannelStateInfo(state, connectionTimeMs, 0L, sequence));
  }

  /**
   * Bound to one client through owner; its only access to the manager's client field is under the
   * manager's monitor.
   */
  private class ClientCallback implements MqttClient$Callback {
    private final MqttClient owner;

    ClientCallback(MqttClient owner) {
      this.owner = owner;
    }

    @Override
    public void onMessage(String topic, byte[] payload) {
      localBroadcastManager.sendBroadcast(
          new Intent(ACTION_MQTT_MESSAGE).putExtra(EXTRA_TOPIC, topic).putExtra(EXTRA_PAYLOAD, payload));
    }

    @Override
    public void onPublishAcknowledged(int messageId) {
      // The acknowledged message id completes the matching operation in the operation manager.
      operationManager.completeOperation(messageId);
    }

    @Override
    public void onConnectionLost(Exception cause) {
      BLog.warning(TAG, "MQTT connection lost", cause);
      synchronized (MqttPushServiceManager.this) {
        // A loss from a client that was replaced or disconnected is ignored. For example, after
        // stop() set the field to null, client != owner, so nothing is reported and no reconnect
        // is queued.
        if (client != owner) {
          return;
        }
        client = null;
      }
      connectivityTracker.markDisconnected();
      // Reconnects only in the foreground; in the background the channel stays down until a kick.
      if (isAppForeground.get()) {
        start();
      }
    }
  }

  /**
   * Resolves each dependency from the injector, in constructor order.
   */
  private static MqttPushServiceManager createInstance(InjectorLike injector) {
    return new MqttPushServiceManager(
        MqttClientForPushFactory.getInstance(injector),
        MqttConfigManager.getInstance(injector),
        CompositeMqttConnectivityMonitor.getInstance(injector),
        ChannelConnectivityTracker.getInstance(injector),
        MqttOperationManager.getInstance(injector),
        LocalFbBroadcastManager.getInstance(injector),
        Boolean_IsMqttAppForegroundMethodAutoProvider.getProvider(injector),
        FbSharedPreferencesImpl.getInstance(injector));
  }

  /**
   * Double-checked singleton: the first caller with an injector builds it inside the singleton
   * scope, and both scopes are left in finally blocks in reverse order. A null injector only
   * returns what already exists, which is null before the first build.
   */
  public static MqttPushServiceManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MqttPushServiceManager.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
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
