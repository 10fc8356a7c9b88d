package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLReactionStoryAttachmentsStyle;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;
import java.util.Iterator;
import java.util.Map;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Interfaces$DefaultPageInfoFields;

/**
 * The GraphQL fragment that FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel implements.
 */
public interface FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments extends Parcelable, GraphQLVisitableModel {
    CommonGraphQL2Interfaces$DefaultPageInfoFields getPageInfo();
    ImmutableList<FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel> getActions();
    ImmutableList<FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel> getEdges();
    ImmutableList<GraphQLReactionStoryAttachmentsStyle> getStyleList();
}
