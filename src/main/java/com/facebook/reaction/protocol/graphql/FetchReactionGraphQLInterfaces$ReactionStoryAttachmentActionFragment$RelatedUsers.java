/*
 * Describes a related users model that is parcelable, visitable and a GraphQLPersistableNode. It
 * exposes a name and a profile URL, and both may be null.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface FetchReactionGraphQLInterfaces$ReactionStoryAttachmentActionFragment$RelatedUsers extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {
    @Nullable
    String getName();

    @Nullable
    String getProfileUrl();
}
