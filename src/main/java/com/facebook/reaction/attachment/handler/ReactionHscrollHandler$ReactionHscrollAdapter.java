/*
 * Pages a list of attachment fragments into a ViewPager and grows that list as more pages arrive
 * from the server. The constructor seeds the list from the story's first batch and records its
 * page info. loadMore then asks the handler's ReactionUtil for the page after endCursor, and the
 * callback feeds the response into appendPage, which updates the cursor, appends entries and
 * refreshes the pager. The handler builds the view for each page, and each view is wired to an
 * AttachmentClickListener so taps reach the handler.
 */
package com.facebook.reaction.attachment.handler;

import com.facebook.R;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.enums.GraphQLReactionUnitType;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Interfaces;
import com.facebook.reaction.analytics.ReactionAnalytics$AttachmentLoadAction;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nonnull;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionHscrollAttachmentsResult;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryFragment;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Interfaces$DefaultPageInfoFields;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionHscrollAttachmentsResult$ReactionAttachments;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionHscrollAttachmentsResult$ReactionAttachments$Edges;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments$Edges;

class ReactionHscrollHandler$ReactionHscrollAdapter extends PagerAdapter {
    /**
     * Cursor of the last page received; it keeps its old value when a response carries no page
     * info.
     */
    private String endCursor;
    /**
     * Only entries with a non-null profile are kept, so positions here are the pager's item
     * indexes.
     */
    private final List<FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment> fragments = Lists.newArrayList();
    /**
     * Gate for loadMore; it is false whenever the latest page info was missing or reported no next
     * page.
     */
    private boolean hasMore;
    final ReactionHscrollHandler handler;
    private String storyId;
    private GraphQLReactionUnitType unitType;

    static void access$600(ReactionHscrollHandler$ReactionHscrollAdapter reactionHscrollAdapter, FetchReactionGraphQLInterfaces$ReactionHscrollAttachmentsResult$ReactionAttachments attachments) {
        reactionHscrollAdapter.appendPage(attachments);
    }

    public ReactionHscrollHandler$ReactionHscrollAdapter(ReactionHscrollHandler reactionHscrollHandler, @Nonnull FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments reactionAttachments, @Nonnull String str, @Nonnull GraphQLReactionUnitType graphQLReactionUnitType) {
        this.handler = reactionHscrollHandler;
        Iterator it = reactionAttachments.getEdges().iterator();
        while (it.hasNext()) {
            FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments$Edges edges = (FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments$Edges) it.next();
            // Edges with no attachment or no profile are skipped, so the item count can be lower
            // than the edge count.
            if (!(edges == null || edges.getAttachment() == null || edges.getAttachment().getProfile() == null)) {
                this.fragments.add(edges.getAttachment());
            }
        }
        this.storyId = str;
        this.unitType = graphQLReactionUnitType;
        // Sets endCursor and hasMore, which loadMore reads on its first call.
        updatePageInfo(reactionAttachments.getPageInfo());
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return this.fragments != null ? this.fragments.size() : 0;
    }

    /**
     * Each page's key is its own view, as instantiateItem returns it.
     */
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment reactionStoryAttachmentFragment = this.fragments.get(i);
        View view = this.handler.createAttachmentView(reactionStoryAttachmentFragment);
        // A null view, which the handler returns for an entry it cannot render, leaves the page
        // empty and is still returned as the page key.
        if (view != null) {
            ReactionAttachmentHandler$AttachmentClickListener attachmentClickListener = new ReactionAttachmentHandler$AttachmentClickListener(this.handler, this.storyId, this.unitType, reactionStoryAttachmentFragment);
            // The with-actions layout is recognised by its top section. There the top area and
            // whichever buttons exist get the listener, while any other layout is clickable as a
            // whole.
            if (bindClickListener(view, R.id.reaction_hscroll_with_actions_top, attachmentClickListener)) {
                bindClickListener(view, R.id.reaction_hscroll_wide_button, attachmentClickListener);
                bindClickListener(view, R.id.reaction_hscroll_left_button, attachmentClickListener);
                bindClickListener(view, R.id.reaction_hscroll_right_button, attachmentClickListener);
            } else {
                view.setOnClickListener(attachmentClickListener);
            }
            viewGroup.addView(view);
        }
        return view;
    }

    public final int getItemPosition(Object obj) {
        // -2 is PagerAdapter.POSITION_NONE, so every notifyDataSetChanged drops and rebuilds all
        // current pages instead of keeping them.
        return -2;
    }

    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    /**
     * Returns whether a child with that id exists, so the caller can tell which layout it holds.
     */
    private static boolean bindClickListener(View view, int i, ReactionAttachmentHandler$AttachmentClickListener attachmentClickListener) {
        View child = view.findViewById(i);
        if (child == null) {
            return false;
        }
        child.setOnClickListener(attachmentClickListener);
        return true;
    }

    final void loadMore() {
        // Nothing is sent once hasMore is false. While it is true, repeated calls each send a
        // request with the same cursor, and appendPage then drops any response whose end cursor
        // matches the stored one.
        if (this.hasMore) {
            this.handler.reactionUtil.fetchHscrollAttachments(this.endCursor, this.storyId, new ReactionHscrollHandler$ReactionHscrollAdapter$ReactionHScrollCallback(this, (byte) 0));
        }
    }

    private void appendPage(@Nonnull FetchReactionGraphQLInterfaces$ReactionHscrollAttachmentsResult$ReactionAttachments attachments) {
        CommonGraphQL2Interfaces$DefaultPageInfoFields pageInfo = attachments.getPageInfo();
        // A page ending at the current cursor has already been appended.
        if (pageInfo != null && this.endCursor != null && this.endCursor.equals(pageInfo.getEndCursor())) {
            return;
        }
        // A response without page info passes the check above, sets hasMore to false and still has
        // its edges appended.
        updatePageInfo(pageInfo);
        ImmutableList list = attachments.getEdges();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            FetchReactionGraphQLInterfaces$ReactionHscrollAttachmentsResult$ReactionAttachments$Edges edges = (FetchReactionGraphQLInterfaces$ReactionHscrollAttachmentsResult$ReactionAttachments$Edges) it.next();
            if (!(edges == null || edges.getNodeFragment() == null || edges.getNodeFragment().getProfile() == null)) {
                this.fragments.add(edges.getNodeFragment());
            }
        }
        // Logs the raw edge count of this response next to the total kept so far. For example, 5
        // edges with one lacking a profile, added to 10 kept, logs 5 and 14.
        this.handler.logAttachmentsLoaded(this.storyId, this.unitType, ReactionAnalytics$AttachmentLoadAction.INNER_SCROLL, list.size(), this.fragments.size());
        notifyDataSetChanged();
    }

    private void updatePageInfo(CommonGraphQL2Interfaces$DefaultPageInfoFields defaultPageInfoFields) {
        if (defaultPageInfoFields != null) {
            this.endCursor = defaultPageInfoFields.getEndCursor();
            this.hasMore = defaultPageInfoFields.getHasNextPage();
            return;
        }
        this.hasMore = false;
    }
}
