package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchStickerTagsQuery$StickerStore$StickerTags extends Parcelable, GraphQLVisitableModel {

}
