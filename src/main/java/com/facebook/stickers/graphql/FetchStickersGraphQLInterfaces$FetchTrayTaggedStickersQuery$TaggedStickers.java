package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel$TaggedStickersModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchTrayTaggedStickersQuery$TaggedStickers extends Parcelable, GraphQLVisitableModel {

}
