package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$StickerPackFieldsModel implements.
 */
public interface FetchStickersGraphQLInterfaces$StickerPackFields extends Parcelable, GraphQLVisitableModel {

}
