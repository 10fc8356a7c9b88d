/*
 * Binds a story's page-like state and click handling onto a LikableHeader view. attachContext must
 * run before bind: it resolves the page-like link through the owning definition, seeds the liked
 * flag from the page's viewer-liking state, picks the analytics tag for the list type and builds
 * the click listener. bind pushes the flag and listener onto the view, and unbind clears the
 * listener. The listener toggles the shared liked flag, posts a page-like event on the
 * definition's event bus and updates the header.
 */
package com.facebook.feed.rows.sections.header;

import android.view.View;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.sections.header.ui.LikableHeader;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.feed.util.event.UfiEvents$PageLikeClickedEvent;

class LikableHeaderPartDefinition$HeaderBinder
extends BaseBinder {
    final GraphQLStory story;
    /**
     * Local like state, seeded from the page in attachContext and flipped on each click; bind
     * applies whatever value it holds at that moment.
     */
    boolean liked;
    GraphQLStoryActionLink pageLikeLink;
    private View.OnClickListener likeButtonListener;
    AnalyticsTag analyticsTag;
    final LikableHeaderPartDefinition definition;

    public LikableHeaderPartDefinition$HeaderBinder(LikableHeaderPartDefinition definition, GraphQLStory graphQLStory) {
        this.definition = definition;
        this.story = graphQLStory;
    }

    @Override
    public final void attachContext(BinderContext binderContext) {
        this.pageLikeLink = definition.getPageLikeLink(this.story);
        this.liked = this.pageLikeLink.getPage().isViewerLiking();
        this.analyticsTag = definition.analyticsHelper.getAnalyticsTag(binderContext.getListType());
        this.likeButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                liked = !liked;
                GraphQLStory rootStory = story.getRootStory();
                // The event is keyed by the parent story set's cache id when the root story
                // belongs to a set, otherwise by the root story's own cache id.
                Object feedUnit = rootStory.getParentStorySet() != null ? rootStory.getParentStorySet() : rootStory;
                // The legacy post id comes from the story's feedback and is null when the story
                // has no feedback.
                definition.eventBus.post(new UfiEvents$PageLikeClickedEvent(((FeedUnit) feedUnit).getCacheId(), pageLikeLink.getPage().getId(),
                        story.getFeedback() != null ? story.getFeedback().getLegacyApiPostId() : null, analyticsTag));
                // The clicked view is the like button inside the header, so its parent is cast to
                // LikableHeader.
                View parent = (View) view.getParent();
                // Only the change to liked is animated; changing back to unliked just sets the
                // state.
                if (liked) {
                    ((LikableHeader) parent).animateLike(liked);
                } else {
                    ((LikableHeader) parent).setLiked(liked);
                }
            }
        };
    }

    @Override
    public final void bind(View view) {
        LikableHeader likableHeader = (LikableHeader)view;
        likableHeader.setLiked(this.liked);
        likableHeader.setLikeButtonListener(this.likeButtonListener);
    }

    /**
     * Clearing the listener on unbind keeps the view from posting events for this story once it is
     * bound to another one.
     */
    @Override
    public final void unbind(View view) {
        ((LikableHeader)view).setLikeButtonListener(null);
    }
}
