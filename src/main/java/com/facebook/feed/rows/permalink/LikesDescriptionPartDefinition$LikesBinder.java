/*
 * Binds one story's like summary into a LikesDescriptionView on a permalink. The constructor
 * unwraps an attached story, if any. bind sets the like text and click behaviour, then picks a
 * background from whether the row is clickable and whether another row follows. attachContext
 * subscribes to FetchComments and StoryUpdated for the story's cache id; each event updates binder
 * state and rebinds, and every bind recomputes the view from story and isLoadingComments.
 */
package com.facebook.feed.rows.permalink;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.facebook.R;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.BinderAction;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.events.FetchComments;
import com.facebook.feed.rows.events.StoryUpdated;
import com.facebook.feed.ui.permalink.PermalinkAdapterUtil;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Optional;

class LikesDescriptionPartDefinition$LikesBinder extends BaseBinder {
    final LikesDescriptionPartDefinition definition;
    private final View.OnClickListener likesClickListener;
    /**
     * When false, bind clears the view's overlay; when true, it applies the definition's
     * overlayColor.
     */
    private boolean hasOverlay = false;
    /**
     * Set from each FetchComments event; while a load is in progress the row counts as having an
     * item below, so it keeps the middle background.
     */
    boolean isLoadingComments = false;
    GraphQLStory story;

    class LikesClickListener implements View.OnClickListener {
        final LikesDescriptionPartDefinition$LikesBinder binder;
        /**
         * This is the story passed to the binder's constructor, before unwrapping; StoryUpdated
         * replaces the binder's story but not this one.
         */
        final GraphQLStory story;

        public LikesClickListener(LikesDescriptionPartDefinition$LikesBinder likesDescriptionPartDefinition$LikesBinder, GraphQLStory graphQLStory) {
            this.binder = likesDescriptionPartDefinition$LikesBinder;
            this.story = graphQLStory;
        }

        @Override
        public void onClick(View view) {
            Context context = view.getContext();
            // Likers are looked up by the story's feedback id; the title extra is the localized
            // people-who-like-this string.
            Intent intent = this.binder.definition.feedIntentBuilder.createLikersIntent(this.story.getFeedback().getId());
            intent.putExtra("fragment_title", context.getString(R.string.ufiservices_people_who_like_this));
            this.binder.definition.secureContextHelper.startActivity(intent, context);
        }
    }

    class FetchCommentsAction implements BinderAction<FetchComments, LikesDescriptionView> {
        final LikesDescriptionPartDefinition$LikesBinder binder;

        public FetchCommentsAction(LikesDescriptionPartDefinition$LikesBinder likesDescriptionPartDefinition$LikesBinder) {
            this.binder = likesDescriptionPartDefinition$LikesBinder;
        }

        @Override
        public final void handle(FetchComments obj, Optional<LikesDescriptionView> optional) {
            handleEvent(obj, optional);
        }

        private void handleEvent(FetchComments fetchComments, Optional<LikesDescriptionView> optional) {
            // Only the loading flag is kept from the event; the optional view is handed to
            // Binders.rebind.
            this.binder.isLoadingComments = fetchComments.getState().isLoading();
            Binders.rebind(this.binder, optional);
        }
    }

    class StoryUpdatedAction implements BinderAction<StoryUpdated, LikesDescriptionView> {
        final LikesDescriptionPartDefinition$LikesBinder binder;

        public StoryUpdatedAction(LikesDescriptionPartDefinition$LikesBinder likesDescriptionPartDefinition$LikesBinder) {
            this.binder = likesDescriptionPartDefinition$LikesBinder;
        }

        @Override
        public final void handle(StoryUpdated obj, Optional<LikesDescriptionView> optional) {
            handleEvent(obj, optional);
        }

        private void handleEvent(StoryUpdated storyUpdated, Optional<LikesDescriptionView> optional) {
            LikesDescriptionPartDefinition$LikesBinder likesDescriptionPartDefinition$LikesBinder = this.binder;
            GraphQLStory updatedStory = storyUpdated.getStory();
            // Uses the same unwrapping as the constructor, so after an update the binder still
            // shows the attached story when one exists.
            likesDescriptionPartDefinition$LikesBinder.story = updatedStory.hasAttachedStory() ? updatedStory.getAttachedStory() : updatedStory;
            Binders.rebind(this.binder, optional);
        }
    }

    LikesDescriptionPartDefinition$LikesBinder(LikesDescriptionPartDefinition likesDescriptionPartDefinition, GraphQLStory graphQLStory) {
        this.definition = likesDescriptionPartDefinition;
        // A story with an attached story binds the attached story's likes and comment count, while
        // the click listener below keeps the outer story.
        this.story = graphQLStory.hasAttachedStory() ? graphQLStory.getAttachedStory() : graphQLStory;
        this.likesClickListener = new LikesClickListener(this, graphQLStory);
    }

    @Override
    public final void bind(View view) {
        LikesDescriptionView likesDescriptionView = (LikesDescriptionView) view;
        updateLikeText(likesDescriptionView);
        // Uses the same aggregated-ranges test that updateLikeText uses to install the row click
        // listener, so the pressed-state background appears only on a row that responds to taps.
        boolean isClickable = hasAggregatedRanges();
        if (this.hasOverlay) {
            likesDescriptionView.setOverlayColor(this.definition.overlayColor);
        } else {
            likesDescriptionView.setOverlay(null);
        }
        // Another permalink row follows when there are comments, a comment section, or comments are loading.
        boolean hasItemBelow = this.story.getCommentsNodesCount() > 0 ? true : FeedStoryUtil.hasCommentSection(this.story) || this.isLoadingComments;
        LikesDescriptionPartDefinition$LikesBinder.updateBackground(likesDescriptionView, hasItemBelow, isClickable);
    }

    /**
     * Drops the listener so a recycled view does not open the likers list for this story.
     */
    @Override
    public final void unbind(View view) {
        ((LikesDescriptionView) view).setOnClickListener(null);
    }

    @Override
    public final void attachContext(BinderContext binderContext) {
        // Both subscriptions use the cache id of the story held at attach time, which is the
        // attached story when there is one.
        binderContext.subscribe(FetchComments.class, this.story.getCacheId(), new FetchCommentsAction(this));
        binderContext.subscribe(StoryUpdated.class, this.story.getCacheId(), new StoryUpdatedAction(this));
    }

    private void updateLikeText(LikesDescriptionView likesDescriptionView) {
        ArrayNode trackingCodes = this.story.getTrackingCodes();
        // The listener and background are reset first, so a view reused from another row keeps
        // neither; only the aggregated-ranges branch puts a listener back.
        likesDescriptionView.setOnClickListener(null);
        likesDescriptionView.setBackgroundDrawable(null);
        Optional likeSentence = FeedStoryUtil.getLikeSentence(this.story);
        int i = R.color.black;
        // A missing like sentence, whether null or absent, shows the first-to-like prompt with no
        // link handling and no row click.
        if (likeSentence == null || !likeSentence.isPresent()) {
            likesDescriptionView.setLikeText(this.definition.context.getResources().getString(R.string.ufiservices_first_to_like));
        } else {
            Spannable likeText = this.definition.linkifyUtil.linkify((GraphQLTextWithEntities) likeSentence.get(), trackingCodes);
            // Without aggregated ranges, taps go to the links inside the text through
            // LinkMovementMethod; with them, the whole row opens the likers list and the movement
            // method is cleared.
            if (((GraphQLTextWithEntities) likeSentence.get()).getAggregatedRanges() == null || ((GraphQLTextWithEntities) likeSentence.get()).getAggregatedRanges().isEmpty()) {
                likesDescriptionView.setLikeMovementMethod(LinkMovementMethod.getInstance());
            } else {
                likesDescriptionView.setOnClickListener(this.likesClickListener);
                likesDescriptionView.setLikeMovementMethod(null);
            }
            likesDescriptionView.setLikeText(likeText);
        }
    }

    private boolean hasAggregatedRanges() {
        Optional likeSentence = FeedStoryUtil.getLikeSentence(this.story);
        return likeSentence.isPresent() && ((GraphQLTextWithEntities) likeSentence.get()).getAggregatedRanges() != null
                && !((GraphQLTextWithEntities) likeSentence.get()).getAggregatedRanges().isEmpty();
    }

    private static void updateBackground(LikesDescriptionView likesDescriptionView, boolean hasItemBelow, boolean isClickable) {
        // Maps the two flags to four drawables; for example, hasItemBelow true with isClickable
        // false gives feed_permalink_bg_middle, and both false gives feed_permalink_bg_bottom.
        likesDescriptionView.setContainerBackgroundResource(hasItemBelow ? isClickable ? R.drawable.feed_permalink_bg_middle_with_press_state : R.drawable.feed_permalink_bg_middle : isClickable ? R.drawable.feed_permalink_bg_bottom_with_press_state : R.drawable.feed_permalink_bg_bottom);
        // Extra padding is shown only on the last row, when nothing follows it.
        likesDescriptionView.setExtraPaddingVisible(!hasItemBelow);
        // Padding is applied after the background resource is set, since setting a background can
        // replace the container's padding.
        PermalinkAdapterUtil.applyPadding(likesDescriptionView.getContainer());
    }
}
