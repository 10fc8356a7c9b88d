package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel implements.
 */
public interface FetchStickersGraphQLInterfaces$StickerPackFields$TrayButton extends Parcelable, GraphQLVisitableModel {

}
