package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchStickerTagsQueryModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchStickerTagsQuery extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor graphQLModelVisitor);
}
