package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchStoreStickerPackIdsQuery extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor graphQLModelVisitor);
}
