/*
 * Keeps a set of stories and, while that set is not empty, posts a StoryRefreshed event for each
 * of them to the events stream every 30 seconds. The first added story starts a one-shot timer on
 * the injected UI-thread scheduled executor. Each timer run posts events and then schedules itself
 * again, so the timer runs as a chain of delayed tasks rather than a fixed-rate task. Removing the
 * last story cancels whichever task is pending. A single shared instance is built lazily through
 * the injector.
 */
package com.facebook.feed.rows.events;

import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.common.executors.ForUiThread;
import com.facebook.feed.rows.core.events.EventsStream;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Optional;
import com.google.common.collect.Sets;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PeriodicStoryRefresher {
  /**
   * A hash set, so adding the same story twice keeps one entry, and a single removeStory call
   * drops it.
   */
  @Nonnull final Set<GraphQLStory> stories = Sets.newHashSet();
  /**
   * Holds the pending timer task; it is present exactly while a refresh chain is scheduled.
   */
  @Nonnull private Optional<ScheduledFuture<?>> refreshFuture = Optional.absent();

  @Nonnull final EventsStream eventsStream;
  @Nonnull private final ScheduledExecutorService executor;

  private static PeriodicStoryRefresher create(InjectorLike injector) {
    return new PeriodicStoryRefresher(
        EventsStream.getInstance(injector),
        FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injector));
  }

  @Inject
  PeriodicStoryRefresher(
      EventsStream eventsStream,
      @ForUiThread ScheduledExecutorService executor) {
    this.eventsStream = eventsStream;
    this.executor = executor;
  }

  public final void addStory(GraphQLStory story) {
    stories.add(story);
    // Only the first story after an idle period starts the chain; later stories join the running
    // chain and are refreshed at its next tick.
    if (!refreshFuture.isPresent()) {
      scheduleRefresh();
    }
  }

  public final void removeStory(GraphQLStory story) {
    stories.remove(story);
    // Removing a story that is not in the set still reaches this check, and cancelRefresh does
    // nothing when no task is pending.
    if (stories.isEmpty()) {
      cancelRefresh();
    }
  }

  private void scheduleRefresh() {
    schedule(new Runnable() {
      @Override
      public void run() {
        for (GraphQLStory story : stories) {
          eventsStream.post(new StoryRefreshed(story));
        }
        // Rescheduling replaces refreshFuture with the new task, so a later cancel targets the
        // next pending run, not the one that already finished.
        schedule(this);
      }
    });
  }

  private void schedule(Runnable runnable) {
    refreshFuture = Optional.<ScheduledFuture<?>>of(executor.schedule(runnable, 30L, TimeUnit.SECONDS));
  }

  private void cancelRefresh() {
    if (refreshFuture.isPresent()) {
      // Passing false lets a run that has already started finish without being interrupted; only a
      // run still waiting is prevented.
      refreshFuture.get().cancel(false);
      refreshFuture = Optional.absent();
    }
  }

  private static volatile PeriodicStoryRefresher _INSTANCE;

  /**
   * Lazily builds the shared instance inside the singleton scope with double-checked locking; with
   * a null injector and no instance built yet it returns null.
   */
  public static PeriodicStoryRefresher getInstance(@Nullable InjectorLike injector) {
    if (_INSTANCE == null) {
      synchronized (PeriodicStoryRefresher.class) {
        if (_INSTANCE == null && injector != null) {
          // The instance is built inside the singleton scope; the scope state is restored afterwards.
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte previousState = scopeSet.getState();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              _INSTANCE = create(injector.getScopedInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(previousState);
          }
        }
      }
    }
    return _INSTANCE;
  }
}
