package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchStickersWithPreviewsQuery extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor graphQLModelVisitor);
}
