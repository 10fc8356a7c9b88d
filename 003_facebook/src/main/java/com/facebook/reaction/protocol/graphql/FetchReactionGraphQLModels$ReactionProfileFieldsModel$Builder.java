package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.google.common.collect.ImmutableList;
import java.util.Map;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionProfileFieldsModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionProfileFieldsModel$Builder {
    public ImmutableList<String> categoryNames;
    public FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel coverPhoto;
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public String name;
    public FetchReactionGraphQLModels$ReactionImageFieldsModel profilePicture;
}
