package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$TaggedStickersModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchAvailableTaggedStickersQuery$TaggedStickers extends Parcelable, GraphQLVisitableModel {

}
