package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$StickerFieldsModel$PackModel implements.
 */
public interface FetchStickersGraphQLInterfaces$StickerFields$Pack extends Parcelable, GraphQLVisitableModel {

}
