/*
 * Holds one owned pack entry as an ID string and the isMessengerOnly flag. When unset, the ID is
 * null and the flag is false.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel is made from.
 */
public class FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel$Builder {
    public String id;
    public boolean isMessengerOnly;

}
