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
 * The field values that a new FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$Builder {
    public ImmutableList<FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$EdgesModel> edges;
    public String sessionId;
}
