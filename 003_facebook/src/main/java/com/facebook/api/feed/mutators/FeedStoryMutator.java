package com.facebook.api.feed.mutators;

import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStory$Builder;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes local changes to stories. Stories are immutable, so each change builds a new story and
 * rebuilds every story above it (the story it is attached to or a substory of) up to the
 * top-level one.
 */
@Singleton
public class FeedStoryMutator {
  private static volatile FeedStoryMutator instance;

  private final FeedbackMutator feedbackMutator;
  private final Clock clock;

  @Inject
  public FeedStoryMutator(FeedbackMutator feedbackMutator, Clock clock) {
    this.feedbackMutator = feedbackMutator;
    this.clock = clock;
  }

  public static FeedStoryMutator getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FeedStoryMutator.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedState = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              InjectorLike applicationInjector = injector.getApplicationInjector();
              instance = new FeedStoryMutator(
                  FeedbackMutator.getInstance(applicationInjector),
                  SystemClockMethodAutoProvider.getInstance(applicationInjector));
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(savedState);
          }
        }
      }
    }
    return instance;
  }

  /**
   * Flips the viewer's like on the story's feedback.
   */
  public final FeedStoryMutator$Result toggleLike(GraphQLStory story, GraphQLActor viewer) {
    return replace(story, GraphQLStory$Builder.from(story)
        .setFeedback(feedbackMutator.toggleLike(story.getFeedback(), viewer))
        .setFetchTimeMs(clock.now())
        .build());
  }

  /**
   * Hides or shows the story, keeping how much of it still shows.
   */
  public final FeedStoryMutator$Result setStoryVisibility(
      GraphQLStory story, HideableUnit$StoryVisibility visibility, int visibleHeight) {
    return replace(story, GraphQLStory$Builder.from(story)
        .setVisibility(visibility)
        .setVisibleHeight(visibleHeight)
        .setFetchTimeMs(clock.now())
        .build());
  }

  private static FeedStoryMutator$Result replace(GraphQLStory oldStory, GraphQLStory newStory) {
    GraphQLStory oldChild = oldStory;
    GraphQLStory newChild = newStory;
    GraphQLStory parent = oldStory.getParent();
    while (parent != null) {
      GraphQLStory$Builder parentBuilder = GraphQLStory$Builder.from(parent);
      if (parent.getAttachedStory() == oldChild) {
        parentBuilder.setAttachedStory(newChild);
      } else {
        ImmutableList.Builder<GraphQLStory> substories = ImmutableList.builder();
        for (GraphQLStory substory : parent.getSubStories()) {
          substories.add(substory == oldChild ? newChild : substory);
        }
        parentBuilder.setSubstories(substories.build());
      }
      oldChild = parent;
      newChild = parentBuilder.build();
      parent = parent.getParent();
    }
    // build() points each inserted story at its rebuilt parent, so the changed story sits in the
    // new tree as it is.
    return new FeedStoryMutator$Result(newStory, newChild);
  }
}
