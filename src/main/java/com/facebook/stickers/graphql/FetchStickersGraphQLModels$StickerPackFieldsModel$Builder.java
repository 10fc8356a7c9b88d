/*
 * Has no methods; callers fill the public fields directly and nothing validates them.
 */
package com.facebook.stickers.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchStickersGraphQLModels$StickerPackFieldsModel is made from.
 */
public class FetchStickersGraphQLModels$StickerPackFieldsModel$Builder {
    public String artist;
    /**
     * Primitive fields default to false, 0 or 0L, so an unset flag reads the same as an explicit
     * false.
     */
    public boolean canDownload;
    /**
     * Reference fields, this list included, start null; an ImmutableList holds no null strings.
     */
    public ImmutableList<String> copyrights;
    public String description;
    public String id;
    public boolean inStickerTray;
    public boolean isAutoDownloadable;
    public boolean isFeatured;
    public boolean isMessengerOnly;
    public boolean isPromoted;
    public String name;
    public FetchStickersGraphQLModels$StickerPackFieldsModel$PreviewImageModel previewImage;
    public int price;
    public FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel stickers;
    public FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel thumbnailImage;
    public FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel trayButton;
    public long updatedTime;
}
