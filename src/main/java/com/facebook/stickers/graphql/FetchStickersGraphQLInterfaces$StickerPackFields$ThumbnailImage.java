package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel implements.
 */
public interface FetchStickersGraphQLInterfaces$StickerPackFields$ThumbnailImage extends Parcelable, GraphQLVisitableModel {

}
