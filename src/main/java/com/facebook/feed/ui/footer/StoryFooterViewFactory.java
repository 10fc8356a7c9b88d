/*
 * Maps each footer styling to a footer view class, and builds new views of that class for the
 * story footer section. createFooterView and getFooterViewClass are parallel switches over the
 * same styling values. The footer section relies on them agreeing, because pooled views are stored
 * and fetched by the class getFooterViewClass returns. Stylings not listed, such as EMPTY, give
 * null from both.
 */
package com.facebook.feed.ui.footer;

import android.content.Context;
import android.view.View;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StoryFooterViewFactory {
    private static volatile StoryFooterViewFactory instance;

    private static StoryFooterViewFactory createInstance() {
        return new StoryFooterViewFactory();
    }

    @Inject
    public StoryFooterViewFactory() {
    }

    @Nullable
    public static View createFooterView(Context context, StoryFooterSection$StoryFooterStyling type) {
        switch (type) {
            case DEFAULT_FEEDBACK:
                return new DefaultFeedbackView(context);
            case GROUPS_FEEDBACK:
                return new DefaultFeedbackView(context);
            case SUBSTORY_FEEDBACK:
                return new SubStoryFeedbackView(context);
            case PERMALINK_FEEDBACK:
                return new PermalinkFeedbackView(context);
            case PAGE_FEEDBACK:
                return new FeedStoryPageFeedbackView(context);
            case FRIEND_STORY_FEEDBACK:
                return new FriendStoryFeedbackView(context);
            case CONDENSED_FEEDBACK:
                return new StoryCondensedFeedback(context);
            default:
                // Any styling not listed, including EMPTY, gives null, so callers must handle a
                // missing view.
                return null;
        }
    }

    // Lazily creates the singleton inside the singleton scope.
    public static StoryFooterViewFactory getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (StoryFooterViewFactory.class) {
                // Creation needs no injected dependencies; with a null injector and no instance
                // yet, null is returned.
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte oldScope = scopeSet.enterSingletonScope();
                    try {
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            injectorLike.getApplicationInjector();
                            instance = createInstance();
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restoreScope(oldScope);
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Must stay in step with createFooterView: each case returns the class of the view that method
     * builds for the same styling, e.g. PERMALINK_FEEDBACK gives PermalinkFeedbackView in both.
     */
    public static Class<? extends View> getFooterViewClass(StoryFooterSection$StoryFooterStyling type) {
        switch (type) {
            case DEFAULT_FEEDBACK:
                return DefaultFeedbackView.class;
            case GROUPS_FEEDBACK:
                return DefaultFeedbackView.class;
            case SUBSTORY_FEEDBACK:
                return SubStoryFeedbackView.class;
            case PERMALINK_FEEDBACK:
                return PermalinkFeedbackView.class;
            case PAGE_FEEDBACK:
                return FeedStoryPageFeedbackView.class;
            case FRIEND_STORY_FEEDBACK:
                return FriendStoryFeedbackView.class;
            case CONDENSED_FEEDBACK:
                return StoryCondensedFeedback.class;
            default:
                return null;
        }
    }
}
