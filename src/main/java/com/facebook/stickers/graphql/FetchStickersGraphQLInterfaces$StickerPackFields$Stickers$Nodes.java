package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$NodesModel implements.
 */
public interface FetchStickersGraphQLInterfaces$StickerPackFields$Stickers$Nodes extends Parcelable, GraphQLVisitableModel {

}
