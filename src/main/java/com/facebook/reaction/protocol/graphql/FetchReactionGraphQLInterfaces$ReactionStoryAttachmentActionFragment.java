/*
 * Declares a parcelable, visitable view of a story attachment action that also extends both
 * nearby-friends action field sets, so one implementing model must answer for the action's own
 * getters and the inherited ones. Every getter declared here is nullable, covering styles, the
 * linked group, story, page and profile, related users, a nux type, title text and a source
 * string.
 */
package com.facebook.reaction.protocol.graphql;
import com.facebook.graphql.enums.GraphQLNearbyFriendsNuxType;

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
     * Styles use the story action style enum, which is a different type from the attachment action
     * style enum in the attachment action fragment.
     */
    @Nullable
    ImmutableList<GraphQLReactionStoryActionStyle> getStyles();

    @Nullable
    FetchReactionGraphQLInterfaces$ReactionStoryAttachmentActionFragment$Group getGroup();

    @Nullable
    FetchReactionGraphQLInterfaces$ReactionStoryAttachmentStoryFragment getStory();

    @Nullable
    FetchReactionGraphQLInterfaces$ReactionStoryAttachmentActionFragment$Page getPage();

    @Nullable
    FetchReactionGraphQLInterfaces$ReactionProfileFields getProfile();

    /**
     * Unlike group and page, related users come back as a list of the concrete generated model
     * rather than an interface.
     */
    @Nullable
    ImmutableList<FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel> getRelatedUsers();

    @Nullable
    GraphQLNearbyFriendsNuxType getNuxType();

    /**
     * Title text uses the convertible text-with-entities shape, the same type the story attachment
     * fragment returns from its own getTitleText.
     */
    @Nullable
    ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields getTitleText();

    @Nullable
    String getSource();
}
