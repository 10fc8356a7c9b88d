/*
 * Has no methods; the nested normal model is null until a caller assigns it, and nothing here
 * validates it.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel is made from.
 */
public class FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$Builder {
    public FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$NormalModel normal;
}
