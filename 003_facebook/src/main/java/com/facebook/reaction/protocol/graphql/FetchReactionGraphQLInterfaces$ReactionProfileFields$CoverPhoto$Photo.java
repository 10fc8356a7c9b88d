package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel implements.
 */
public interface FetchReactionGraphQLInterfaces$ReactionProfileFields$CoverPhoto$Photo extends Parcelable, GraphQLVisitableModel {
    FetchReactionGraphQLInterfaces$ReactionProfileFields$CoverPhoto$Photo$Image getImage();
}
