package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;
import java.util.Map;

/**
 * The GraphQL fragment that FetchReactionGraphQLModels$ReactionProfileFieldsModel implements.
 */
public interface FetchReactionGraphQLInterfaces$ReactionProfileFields extends Parcelable, GraphQLVisitableModel {
    GraphQLObjectType getGraphqlObjectType();
    String getId();
    String getName();
    FetchReactionGraphQLInterfaces$ReactionImageFields getProfilePicture();
    FetchReactionGraphQLInterfaces$ReactionProfileFields$CoverPhoto getCoverPhoto();
}
