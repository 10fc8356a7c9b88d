/*
 * Each public method packs its arguments into a params object on the calling thread, then submits
 * a Callable that hands the shared method object and those params to singleMethodRunner on
 * executorService. The runner and both method objects serve every call, so they carry no
 * per-request state here. A successful future always completes with null, because the runner's
 * result type is Void.
 */
package com.facebook.friends;

import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.friends.constants.FriendRequestCancelRef;
import com.facebook.friends.constants.FriendRequestHowFound;
import com.facebook.friends.protocol.CancelFriendRequestMethod;
import com.facebook.friends.protocol.CancelFriendRequestMethod$Params;
import com.facebook.friends.protocol.SendFriendRequestMethod;
import com.facebook.friends.protocol.SendFriendRequestMethod$Params;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.InjectorLike;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Sends and withdraws the viewer's friend requests off the calling thread; each future fails with
 * the request's error.
 */
public class FriendingClient {
  private final ListeningExecutorService executorService;
  private final SingleMethodRunner singleMethodRunner;
  private final SendFriendRequestMethod sendFriendRequestMethod;
  private final CancelFriendRequestMethod cancelFriendRequestMethod;

  @Inject
  public FriendingClient(
      ListeningExecutorService executorService,
      SingleMethodRunner singleMethodRunner,
      SendFriendRequestMethod sendFriendRequestMethod,
      CancelFriendRequestMethod cancelFriendRequestMethod) {
    this.executorService = executorService;
    this.singleMethodRunner = singleMethodRunner;
    this.sendFriendRequestMethod = sendFriendRequestMethod;
    this.cancelFriendRequestMethod = cancelFriendRequestMethod;
  }

  /**
   * Builds a fresh client on every call rather than a cached one, with new method objects and the
   * injector's default executor and method runner.
   */
  public static FriendingClient getInstance(InjectorLike injector) {
    return new FriendingClient(
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector),
        SingleMethodRunnerImpl.getInstance(injector),
        new SendFriendRequestMethod(),
        new CancelFriendRequestMethod());
  }

  public final ListenableFuture<Void> addFriend(long userId, FriendRequestHowFound howFound,
      @Nullable String peopleYouMayKnowLocation, @Nullable String ref) {
    // Built before submission and declared final so the anonymous Callable can capture it; a null
    // location or ref is passed on unchanged.
    final SendFriendRequestMethod$Params params =
        new SendFriendRequestMethod$Params(userId, howFound, peopleYouMayKnowLocation, ref);
    return executorService.submit(new Callable<Void>() {
      @Override
      public Void call() {
        return singleMethodRunner.run(sendFriendRequestMethod, params);
      }
    });
  }

  /**
   * Mirrors addFriend; the ref enum rides in the params, and CancelFriendRequestMethod turns it
   * into the request's lowercase ref parameter.
   */
  public final ListenableFuture<Void> cancelFriendRequest(long userId, FriendRequestCancelRef ref) {
    final CancelFriendRequestMethod$Params params = new CancelFriendRequestMethod$Params(userId, ref);
    return executorService.submit(new Callable<Void>() {
      @Override
      public Void call() {
        return singleMethodRunner.run(cancelFriendRequestMethod, params);
      }
    });
  }
}
