package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$NormalModel implements.
 */
public interface FetchStickersGraphQLInterfaces$StickerPackFields$TrayButton$Normal extends Parcelable, GraphQLVisitableModel {

}
