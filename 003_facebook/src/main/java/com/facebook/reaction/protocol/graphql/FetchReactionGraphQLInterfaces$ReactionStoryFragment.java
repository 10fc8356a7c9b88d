package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLReactionUnitType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesLongFields;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

/**
 * Persistable reaction story; every field, the unit type included, may be null.
 */
public interface FetchReactionGraphQLInterfaces$ReactionStoryFragment extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {
    @Nullable
    String getReactionStoryId();

    @Nullable
    GraphQLReactionUnitType getReactionUnitType();

    @Nullable
    String getReactionStoryKey();

    @Nullable
    FetchReactionGraphQLInterfaces$ReactionImageFields getReactionStoryIcon();

    /**
     * Title and subtitle use the long-text convertible type, not the shorter text fields.
     */
    @Nullable
    ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesLongFields getReactionStoryTitle();

    @Nullable
    ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesLongFields getReactionStorySubtitle();

    /**
     * The attachments connection may be absent; callers must null-check it before reading edges.
     */
    @Nullable
    FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments getReactionAttachments();
}
