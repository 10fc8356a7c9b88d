package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLReactionStoryAttachmentActionStyle;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Interfaces;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.google.common.collect.ImmutableList;
import java.util.Map;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel message;
    public ImmutableList<GraphQLReactionStoryAttachmentActionStyle> styleList;
    public String url;
}
