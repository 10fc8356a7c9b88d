/*
 * Has no methods; the sticker id is null until assigned directly.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$NodesModel is made from.
 */
public class FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$NodesModel$Builder {
    public String id;
}
