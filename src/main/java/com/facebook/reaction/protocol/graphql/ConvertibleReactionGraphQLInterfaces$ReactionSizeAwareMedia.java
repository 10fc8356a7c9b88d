/*
 * Describes the photo of a reaction attachment as a model that can be written to a Parcel and
 * walked by a GraphQL model visitor; every getter except getCreationTime may return null, and the
 * image comes back as the concrete SizeAwareImageModel rather than an interface.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

/**
 * The photo of a reaction attachment: its id, when it was made, its image in the size asked for,
 * its message and its owner.
 */
public interface ConvertibleReactionGraphQLInterfaces$ReactionSizeAwareMedia extends Parcelable, GraphQLVisitableModel {
    @Nullable
    String getId();

    long getCreationTime();

    @Nullable
    ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel$SizeAwareImageModel getSizeAwareImage();

    @Nullable
    ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields getMessage();

    @Nullable
    FetchReactionGraphQLInterfaces$ReactionProfileFields getOwner();
}
