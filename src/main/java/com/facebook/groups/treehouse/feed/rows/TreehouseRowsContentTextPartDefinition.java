/*
 * Row part that shows a story's message text in a ContentTextView. It matches only when
 * FeedStoryUtil.hasMessage is true for the story. Binding merges the story's binder from
 * ExpandingContentTextBinderProvider with the link binder from TextLinkHelper into one binder.
 */
package com.facebook.groups.treehouse.feed.rows;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.views.ContentTextView;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feedplugins.graphqlstory.TextLinkHelper;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

public class TreehouseRowsContentTextPartDefinition implements SinglePartDefinition<GraphQLStory, ContentTextView> {

    /**
     * Shared by every instance; each createView call makes a fresh ContentTextView from the
     * parent's context.
     */
    public static final FeedRowType rowType = new FeedRowType() {
        @Override
        public View createView(ViewGroup parent) {
            return new ContentTextView(parent.getContext());
        }

        public int getNumberOfViews() {
            return 1;
        }
    };

    /**
     * Creates a new part on each call; the binder provider is fetched from the injector by class.
     */
    public static final TreehouseRowsContentTextPartDefinition getInstance(InjectorLike $ui_injector) {
        return new TreehouseRowsContentTextPartDefinition(
                FeedStoryUtil.getInstance($ui_injector),
                TextLinkHelper.getInstance($ui_injector),
                $ui_injector.getInstance(ExpandingContentTextBinderProvider.class));
    }

    private final ExpandingContentTextBinderProvider binderProvider;
    private final FeedStoryUtil storyUtil;
    private final TextLinkHelper textLinkHelper;

    @Inject
    public TreehouseRowsContentTextPartDefinition(
            FeedStoryUtil storyUtil,
            TextLinkHelper textLinkHelper,
            ExpandingContentTextBinderProvider binderProvider) {

        this.storyUtil = storyUtil;
        this.textLinkHelper = textLinkHelper;
        this.binderProvider = binderProvider;
    }

    @Override
    public final FeedRowType getRowType() {
        return rowType;
    }

    @Override
    public final Binder<ContentTextView> getBinder(GraphQLStory story) {
        return bind(story);
    }

    @Override
    public final boolean matches(GraphQLStory story) {
        return isApplicable(story);
    }

    private Binder<ContentTextView> bind(GraphQLStory story) {
        // A new combined binder is built on every call, so both parts of the binding apply to the
        // same view.
        return Binders.combine(binderProvider.get(story), textLinkHelper.createLinkBinder(story));
    }

    private boolean isApplicable(GraphQLStory story) {
        // Stories without a message produce no text row; the check is static and does not use the
        // injected FeedStoryUtil.
        return FeedStoryUtil.hasMessage(story);
    }
}
