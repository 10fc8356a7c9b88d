/*
 * Handles like clicks on feed stories. getInstance lazily creates one shared processor inside the
 * singleton scope. subscribe, which must run before any click is handled, attaches one handler for
 * LikeClicked on the events stream. On each click the handler toggles the viewer's like through
 * FeedStoryMutator, posts the mutated story back to the events stream as StoryUpdated, and then
 * posts a LikeClickedEvent on the feed event bus. That event mixes ids from the clicked story and
 * from the mutation result. All of this runs inside the handler call.
 */
package com.facebook.feed.rows;

import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.api.feed.mutators.FeedStoryMutator$Result;
import com.facebook.feed.rows.core.events.Action;
import com.facebook.feed.rows.core.events.EventsStream;
import com.facebook.feed.rows.core.events.KeyedEvent;
import com.facebook.feed.rows.core.events.Subscription;
import com.facebook.feed.rows.events.LikeClicked;
import com.facebook.feed.rows.events.StoryUpdated;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLActorCache;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ufiservices.cache.UFIGraphQLActorCache;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;
import com.facebook.feed.util.event.UfiEvents$LikeClickedEvent;

/** Processor that toggles likes on feed units and dispatches events when they change. */
@Singleton
public class LikeProcessor implements EventsProcessor {

  /**
   * Volatile for the double-checked locking in getInstance, so the unlocked read sees a completely
   * built processor.
   */
  private static volatile LikeProcessor INSTANCE;

  final EventsStream eventsStream;
  final FeedEventBus feedEventBus;
  final FeedStoryMutator feedStoryMutator;
  /**
   * Held as a provider, so the viewer actor is looked up again on every click rather than fixed
   * when the processor is built.
   */
  final Provider<GraphQLActorCache> actorCache;

  private Subscription<LikeClicked, String> likeSubscription;

  @Inject
  public LikeProcessor(
      EventsStream eventsStream,
      FeedEventBus feedEventBus,
      FeedStoryMutator feedStoryMutator,
      Provider<GraphQLActorCache> actorCache) {
    this.eventsStream = eventsStream;
    this.feedEventBus = feedEventBus;
    this.feedStoryMutator = feedStoryMutator;
    this.actorCache = actorCache;
  }

  public static LikeProcessor getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (LikeProcessor.class) {
        // With a null injector nothing is built, and null is returned until a later caller passes
        // an injector.
        if (INSTANCE == null && injector != null) {
          ScopeSet $ss = ScopeSet.getInstance();
          byte $is = $ss.enter();
          try {
            SingletonScope $scope = injector.getInstance(SingletonScope.class);
            InjectorThreadStack $stack = $scope.enterScope();
            try {
              INSTANCE = create(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope($stack);
            }
          } finally {
            $ss.exit($is);
          }
        }
      }
    }
    return INSTANCE;
  }

  /**
   * Receives the application injector from getInstance; the actor cache comes through
   * UFIGraphQLActorCache's provider rather than as a built instance.
   */
  private static LikeProcessor create(InjectorLike injector) {
    return new LikeProcessor(
        EventsStream.getInstance(injector),
        FeedEventBus.getInstance(injector),
        FeedStoryMutator.getInstance(injector),
        UFIGraphQLActorCache.getProvider(injector));
  }

  @Override
  public final void subscribe() {
    // Keeps the subscription so a second subscribe call does not attach another handler and toggle
    // each like twice.
    if (likeSubscription == null) {
      likeSubscription = eventsStream.subscribe(LikeClicked.class, new Action<LikeClicked>() {
        @Override
        public void handle(LikeClicked event) {
          GraphQLActor actor = actorCache.get().getViewerAsActor();
          // The result carries both the mutated story used below and the feed unit that the like
          // is reported against.
          FeedStoryMutator$Result result = feedStoryMutator.toggleLike(event.getStory(), actor);
          GraphQLStory story = result.getStory();

          // Posted before the feed bus event, so listeners on the events stream receive the
          // updated story first.
          eventsStream.post((KeyedEvent) new StoryUpdated(story));

          // Report the like against the parent story set when the unit belongs to one.
          FeedUnit feedUnit = result.getFeedUnit();
          if (feedUnit instanceof GraphQLStory && ((GraphQLStory) feedUnit).getParentStorySet() != null) {
            feedUnit = ((GraphQLStory) feedUnit).getParentStorySet();
          }

          // Feedback is read from the mutated story, so getDoesViewerLike gives the like state
          // after the toggle.
          GraphQLFeedback feedback = story.getFeedback();
          // The first id is the cache id of the story in the click event, while the legacy post id
          // and the like state come from the mutated story. The unit id is null when the result
          // holds no feed unit.
          feedEventBus.post(new UfiEvents$LikeClickedEvent(
              event.getStory().getCacheId(),
              feedback.getLegacyApiPostId(),
              feedUnit == null ? null : feedUnit.getCacheId(),
              feedback.getDoesViewerLike(),
              true,
              event.getAnalyticsTag()));
        }
      });
    }
  }
}
