package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel implements.
 */
public interface FetchStickersGraphQLInterfaces$PreviewFields$PreviewImage extends Parcelable, GraphQLVisitableModel {

}
