package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLReactionStoryActionStyle;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Combines action fields with both nearby-friends action field sets, so an implementation must
 * supply their getters too.
 */
public interface FetchReactionGraphQLInterfaces$ReactionStoryAttachmentActionFragment extends Parcelable, GraphQLVisitableModel, FetchReactionGraphQLInterfaces$ReactionViewNearbyFriendsActionFields, FetchReactionGraphQLInterfaces$ReactionViewNearbyFriendsNuxActionFields {
    /**
     * The style list may be null, unlike getRelatedUsers, which always returns a list.
     */
    @Nullable
    ImmutableList<? extends GraphQLReactionStoryActionStyle> getActionStyles();

    @Nullable
    ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields getActionTitle();

    /**
     * Group, story and page are independent and any of them may be null.
     */
    @Nullable
    FetchReactionGraphQLInterfaces$ReactionStoryAttachmentActionFragment$Group getGroup();

    @Nullable
    FetchReactionGraphQLInterfaces$ReactionStoryAttachmentStoryFragment getStory();

    @Nullable
    FetchReactionGraphQLInterfaces$ReactionStoryAttachmentActionFragment$Page getPage();

    @Nullable
    FetchReactionGraphQLInterfaces$ReactionProfileFields getActionProfile();

    /**
     * Never null; with no related users this is an empty list.
     */
    @Nonnull
    ImmutableList<? extends FetchReactionGraphQLInterfaces$ReactionStoryAttachmentActionFragment$RelatedUsers> getRelatedUsers();
}
