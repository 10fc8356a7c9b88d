/*
 * Injectable subclass of GraphQLSubscriptionHolder that adds no behavior of its own here. It only
 * wires a query subscriber and the UI-thread executor into the base class.
 */
package com.facebook.feed.renderer;

import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.graphql.executor.GraphQLQuerySubscriber;
import com.facebook.graphql.executor.GraphQLSubscriptionHolder;
import com.facebook.inject.InjectorLike;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * The subscriptions of a feed's stories. The feed pauses it while its rows animate and resumes it
 * after, so changed stories held meanwhile reach the rows only once the animation is done.
 */
public class AnimationAwareGraphQLSubscriptionHolder extends GraphQLSubscriptionHolder {
  @Inject
  public AnimationAwareGraphQLSubscriptionHolder(
      GraphQLQuerySubscriber querySubscriber, Executor uiThreadExecutor) {
    super(querySubscriber, uiThreadExecutor);
  }

  public static AnimationAwareGraphQLSubscriptionHolder getInstance(InjectorLike injector) {
    // Creates a new holder on each call, not a shared one, using the executor bound for the UI
    // thread.
    return new AnimationAwareGraphQLSubscriptionHolder(
        GraphQLQuerySubscriber.getInstance(injector),
        FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injector));
  }
}
