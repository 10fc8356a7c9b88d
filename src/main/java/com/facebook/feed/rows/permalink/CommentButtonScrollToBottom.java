/*
 * Connects row binding to the feed event bus. subscribe registers an action on a BinderContext,
 * keyed by the story's cache id. When a CommentButtonClicked event reaches that key, the action
 * posts a UfiEvents$CommentButtonClickedEvent to the shared FeedEventBus, carrying the story's
 * cache id and its parent feed unit's cache id. getInstance builds one process-wide instance
 * lazily, inside the singleton scope.
 */
package com.facebook.feed.rows.permalink;

import com.facebook.feed.rows.core.binding.BinderAction;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.events.CommentButtonClicked;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.UfiEvents;
import com.facebook.feed.util.event.UfiEvents$CommentButtonClickedEvent;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Optional;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CommentButtonScrollToBottom {
    /**
     * Volatile so the unlocked first check in getInstance can read it without taking the class
     * lock.
     */
    private static volatile CommentButtonScrollToBottom instance;
    final FeedEventBus eventBus;

    /**
     * Each subscription gets its own action holding the story it was registered for; posting goes
     * through the enclosing instance's eventBus.
     */
    class CommentButtonClickedAction implements BinderAction<CommentButtonClicked, Object> {
        final GraphQLStory story;

        public CommentButtonClickedAction(GraphQLStory graphQLStory) {
            this.story = graphQLStory;
        }

        @Override
        public final void handle(CommentButtonClicked obj, Optional<Object> optional) {
            handleEvent(optional);
        }

        private void handleEvent(Optional<Object> optional) {
            // A post happens only when the optional argument is present; an absent one drops the
            // click without posting anything.
            if (optional.isPresent()) {
                String cacheId;
                // A story with no parent feed unit yields a null second id, so a top-level story
                // posts (its own cache id, null).
                if (this.story.getParentFeedUnit() != null) {
                    cacheId = this.story.getParentFeedUnit().getCacheId();
                } else {
                    cacheId = null;
                }
                UfiEvents$CommentButtonClickedEvent commentButtonClickedEvent = new UfiEvents$CommentButtonClickedEvent(this.story.getCacheId(), cacheId);
                CommentButtonScrollToBottom.this.eventBus.post(commentButtonClickedEvent);
            }
        }
    }

    private static CommentButtonScrollToBottom createInstance(InjectorLike injectorLike) {
        return new CommentButtonScrollToBottom(FeedEventBus.getInstance(injectorLike));
    }

    @Inject
    public CommentButtonScrollToBottom(FeedEventBus feedEventBus) {
        this.eventBus = feedEventBus;
    }

    public final void subscribe(BinderContext binderContext, GraphQLStory graphQLStory) {
        binderContext.subscribe(CommentButtonClicked.class, graphQLStory.getCacheId(), new CommentButtonClickedAction(graphQLStory));
    }

    public static CommentButtonScrollToBottom getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (CommentButtonScrollToBottom.class) {
                // If the injector is null and no instance exists yet, creation is skipped and
                // getInstance returns null; a later call with an injector still builds it.
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    // The singleton scope is entered on both the ScopeSet and the injector's
                    // SingletonScope, and the nested finally blocks undo them in reverse order; if
                    // construction throws, instance stays null, so a later call retries.
                    byte previousScope = scopeSet.enterSingletonScope();
                    try {
                        InjectorThreadStack injectorThreadStack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            // Dependencies are looked up through the application injector rather
                            // than the caller's injector.
                            instance = createInstance(injectorLike.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(injectorThreadStack);
                        }
                    } finally {
                        scopeSet.restoreScope(previousScope);
                    }
                }
            }
        }
        return instance;
    }
}
