package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String name;
    public FetchReactionGraphQLModels$ReactionImageFieldsModel profilePicture;
}
