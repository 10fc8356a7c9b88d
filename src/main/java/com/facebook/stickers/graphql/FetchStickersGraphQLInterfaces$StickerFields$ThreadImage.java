package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel implements.
 */
public interface FetchStickersGraphQLInterfaces$StickerFields$ThreadImage extends Parcelable, GraphQLVisitableModel {

}
