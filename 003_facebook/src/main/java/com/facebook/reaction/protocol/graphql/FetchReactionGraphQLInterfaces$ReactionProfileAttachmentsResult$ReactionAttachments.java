package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;
import java.util.Iterator;
import java.util.Map;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Interfaces$DefaultPageInfoFields;

/**
 * The GraphQL fragment that FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel implements.
 */
public interface FetchReactionGraphQLInterfaces$ReactionProfileAttachmentsResult$ReactionAttachments extends Parcelable, GraphQLVisitableModel {
    ImmutableList<FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel> getEdges();
    CommonGraphQL2Interfaces$DefaultPageInfoFields getPageInfoFields();
}
