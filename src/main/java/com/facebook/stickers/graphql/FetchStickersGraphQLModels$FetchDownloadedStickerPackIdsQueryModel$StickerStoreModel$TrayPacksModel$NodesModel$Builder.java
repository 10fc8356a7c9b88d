/*
 * Holds one tray pack entry as an ID string and the isMessengerOnly flag. When unset, the ID is
 * null and the flag is false.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel is made from.
 */
public class FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel$Builder {
    public String id;
    public boolean isMessengerOnly;
}
