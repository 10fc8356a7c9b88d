/*
 * Watches page selection on the horizontal pager and triggers two things: it asks the shared
 * adapter for the next page of attachments as the user nears the end, and it logs an inner scroll
 * once the user moves past the first page.
 */
package com.facebook.reaction.attachment.handler;

import android.support.v4.view.ViewPager;

import com.facebook.graphql.enums.GraphQLReactionUnitType;

import javax.annotation.Nonnull;

class ReactionHscrollHandler$PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final ReactionHscrollHandler handler;
    private ReactionHscrollHandler$ReactionHscrollAdapter adapter;
    private boolean loadTriggered;
    private String storyId;
    private GraphQLReactionUnitType unitType;

    ReactionHscrollHandler$PageChangeListener(ReactionHscrollHandler reactionHscrollHandler, String str, GraphQLReactionUnitType graphQLReactionUnitType, ReactionHscrollHandler$ReactionHscrollAdapter reactionHscrollAdapter, byte ignored) {
        this(reactionHscrollHandler, str, graphQLReactionUnitType, reactionHscrollAdapter);
    }

    private ReactionHscrollHandler$PageChangeListener(ReactionHscrollHandler reactionHscrollHandler, @Nonnull String str, @Nonnull GraphQLReactionUnitType graphQLReactionUnitType, @Nonnull ReactionHscrollHandler$ReactionHscrollAdapter reactionHscrollAdapter) {
        this.loadTriggered = false;
        this.handler = reactionHscrollHandler;
        this.adapter = reactionHscrollAdapter;
        this.storyId = str;
        this.unitType = graphQLReactionUnitType;
    }

    public final void onPageSelected(int i) {
        // Fetch the next page when the third-to-last item is reached
        if (i == (this.adapter.getCount() - 2) - 1) {
            this.adapter.loadMore();
        }
        // loadTriggered keeps the log call to at most once per listener, and index 0 never counts.
        if (i > 0 && !this.loadTriggered) {
            this.loadTriggered = true;
            this.handler.logInnerScroll(this.storyId, this.unitType);
        }
    }
}
