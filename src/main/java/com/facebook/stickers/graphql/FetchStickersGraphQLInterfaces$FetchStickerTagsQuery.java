package com.facebook.stickers.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchStickerTagsQueryModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchStickerTagsQuery extends Parcelable, GraphQLVisitableModel {
}
