/*
 * Immutable requirements tested by isSatisfied in a fixed order: login, then app state, then
 * network. The first check that fails decides the result, and a requirement left null passes its
 * own check.
 */
package com.facebook.conditionalworker;

import javax.annotation.Nullable;

/**
 * The device and app states a ConditionalWorkerInfo needs before it may run. A null state means
 * any state will do.
 */
public class States {
  @Nullable private final States$NetworkState networkState;
  @Nullable private final States$AppState appState;
  /**
   * When false, the worker may run whether or not anyone is logged in.
   */
  private final boolean requiresLogin;

  public States(
      @Nullable States$NetworkState networkState,
      @Nullable States$AppState appState,
      boolean requiresLogin) {
    this.networkState = networkState;
    this.appState = appState;
    this.requiresLogin = requiresLogin;
  }

  /**
   * @param currentNetworkState null when there is no connection
   */
  public final boolean isSatisfied(
      @Nullable States$NetworkState currentNetworkState,
      boolean appBackgrounded,
      boolean loggedIn) {
    if (requiresLogin && !loggedIn) {
      return false;
    }
    // A FOREGROUND need fails while the app is backgrounded, and a BACKGROUND need fails while it
    // is in front; a null appState skips both checks.
    if (appState == States$AppState.FOREGROUND && appBackgrounded) {
      return false;
    }
    if (appState == States$AppState.BACKGROUND && !appBackgrounded) {
      return false;
    }
    if (networkState == null) {
      return true;
    }
    // A network need with no connection fails. A need for CONNECTED_THROUGH_WIFI fails on a mobile
    // connection, while a need for CONNECTED passes on it.
    if (currentNetworkState == null) {
      return false;
    }
    // Any connection satisfies CONNECTED; the wifi and mobile states need that exact connection.
    return networkState == States$NetworkState.CONNECTED || networkState == currentNetworkState;
  }
}
