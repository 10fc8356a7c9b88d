/*
 * Keeps the MQTT channel state as reported through an IPC listener stub and turns state changes
 * into push state broadcasts. Reports arrive through the stub's onStateChange into
 * handleChannelStateInfo, which drops any with a sequence number below the last accepted one and
 * passes the rest to updateState. updateState always stores the reported times but broadcasts only
 * when the state differs. markDisconnected forces the disconnected state locally through the same
 * path. The mutable fields are read and written under the lock on this tracker.
 */
package com.facebook.push.mqtt.service;

import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.push.mqtt.ipc.MqttChannelStateInfo;
import com.facebook.push.mqtt.ipc.MqttChannelStateInfo$ConnectionState;
import com.facebook.push.mqtt.ipc.MqttChannelStateListener$Stub;
import com.google.common.annotations.VisibleForTesting;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
* Tracks the channel state.
*/
@Singleton
public class ChannelConnectivityTracker {

  // Threading comments: all mutable state is guarded by synchronization on 'this'.

  /** MQTT's state as it is seen from this layer. */
  @VisibleForTesting
  enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED;
  }

  /**
   * Listens for MQTT events.
   */
  private class MqttChannelStateListenerStub extends MqttChannelStateListener$Stub {

    @Override
    public void onStateChange(MqttChannelStateInfo stateInfo) {
      handleChannelStateInfo(stateInfo);
    }
  }

  private static volatile ChannelConnectivityTracker instance;

  final PushStateBroadcaster pushStateBroadcaster;
  final MqttPushServiceClientFlightRecorder flightRecorder;
  final MonotonicClock clock;
  /**
   * Created once in the constructor, so every caller of getListenerStub gets the same stub feeding
   * this tracker.
   */
  private final MqttChannelStateListenerStub listenerStub;

  // These are synchronized by 'this'.
  @GuardedBy("this")
  private ConnectionState connectionState;
  @GuardedBy("this")
  private long connectionTimeMs;
  @GuardedBy("this")
  private long stateDurationMs;
  /**
   * Starts at 0, so reports with negative sequence numbers are never accepted.
   */
  @GuardedBy("this")
  private long lastSequenceNumber;

  private static ChannelConnectivityTracker createInstance(InjectorLike injector) {
    return new ChannelConnectivityTracker(
        PushStateBroadcaster.getInstance(injector),
        MqttPushServiceClientFlightRecorder.getInstance(injector),
        RealtimeSinceBootClockMethodAutoProvider.getInstance(injector));
  }

  public static ChannelConnectivityTracker getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ChannelConnectivityTracker.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte savedScopes = scopeSet.saveScopes();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreScopes(savedScopes);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public ChannelConnectivityTracker(
      PushStateBroadcaster pushStateBroadcaster,
      MqttPushServiceClientFlightRecorder flightRecorder,
      MonotonicClock clock) {
    // The lock is held while initializing so the guarded fields are published under the same
    // monitor their readers use; -1 marks times not yet reported.
    synchronized (this) {
      connectionState = ConnectionState.DISCONNECTED;
      connectionTimeMs = -1L;
      stateDurationMs = -1L;
    }
    listenerStub = new MqttChannelStateListenerStub();
    this.pushStateBroadcaster = pushStateBroadcaster;
    this.flightRecorder = flightRecorder;
    this.clock = clock;
  }

  final MqttChannelStateListener$Stub getListenerStub() {
    return listenerStub;
  }

  /** Returns the connection time reported with the current state. */
  public final synchronized long getConnectionTimeMs() {
    return connectionTimeMs;
  }

  /** Returns whether the channel is in a connected state. */
  public final synchronized boolean isConnected() {
    return connectionState == ConnectionState.CONNECTED;
  }

  public final synchronized boolean isConnectedOrConnecting() {
    return isConnected() || connectionState == ConnectionState.CONNECTING;
  }

  @VisibleForTesting
  final void handleChannelStateInfo(MqttChannelStateInfo stateInfo) {
    synchronized (this) {
      // Example: after accepting sequence 5, a report numbered 4 is dropped, while a repeat of 5
      // is applied again, refreshing the times but broadcasting nothing if the state is unchanged.
      if (stateInfo.getSequenceNumber() >= lastSequenceNumber) {
        lastSequenceNumber = stateInfo.getSequenceNumber();
        updateState(
            toConnectionState(stateInfo.getConnectionState()),
            stateInfo.getConnectionTimeMs(),
            stateInfo.getStateDurationMs());
      }
    }
  }

  /**
   * Advances the state. If the state has changed, notifies listeners of the new state.
   */
  private synchronized void updateState(
      ConnectionState newState,
      long connectionTimeMs,
      long stateDurationMs) {
    ConnectionState prevState = connectionState;
    connectionState = newState;
    this.connectionTimeMs = connectionTimeMs;
    this.stateDurationMs = stateDurationMs;
    // Only a real transition broadcasts, so repeated CONNECTED reports yield a single
    // CHANNEL_CONNECTED event.
    if (connectionState != prevState) {
      notifyStateChanged();
    }
  }

  private synchronized void notifyStateChanged() {
    PushStateEvent event;
    switch (connectionState) {
      case CONNECTING:
        event = PushStateEvent.CHANNEL_CONNECTING;
        break;
      case CONNECTED:
        event = PushStateEvent.CHANNEL_CONNECTED;
        break;
      case DISCONNECTED:
        event = PushStateEvent.CHANNEL_DISCONNECTED;
        break;
      default:
        // All three local states are handled above, so this throw is reached only if a state is
        // added without a matching event.
        throw new IllegalStateException(
            StringLocaleUtil.format("Received a state I did not expect %s", connectionState));
    }
    pushStateBroadcaster.broadcast(event);
  }

  final synchronized void markDisconnected() {
    // Keeps the last reported connection time and stores the current clock reading as the state
    // duration; the broadcast fires only if the state was not already DISCONNECTED.
    updateState(
        ConnectionState.DISCONNECTED,
        connectionTimeMs,
        clock.now());
  }

  /**
   * Translates the IPC enum into this layer's enum; an unmapped value throws instead of being
   * guessed.
   */
  private static ConnectionState toConnectionState(MqttChannelStateInfo$ConnectionState appState) {
    switch(appState) {
      case CONNECTED:
        return ConnectionState.CONNECTED;
      case CONNECTING:
        return ConnectionState.CONNECTING;
      case DISCONNECTED:
        return ConnectionState.DISCONNECTED;
      default:
        throw new IllegalStateException(
            StringLocaleUtil.format("Received a state I did not expect %s", appState));
    }
  }
}
