package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchStoreStickerPacksQuery extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor graphQLModelVisitor);
}
