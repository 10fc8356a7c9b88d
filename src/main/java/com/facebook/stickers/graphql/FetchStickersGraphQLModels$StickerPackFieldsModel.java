/*
 * Holds one sticker pack as an immutable value read from GraphQL JSON through the deserializer and
 * serializer named in its annotations. An instance is made from a Builder, from a Parcel through
 * CREATOR, or by clone. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, because neither side writes field names. accept hands the pack to a visitor and then
 * passes the visitor on to its four nested models. Apart from the mutable status field, all state
 * is final once built.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchStickersGraphQLModels_StickerPackFieldsModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_StickerPackFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$StickerPackFieldsModel implements FetchStickersGraphQLInterfaces$StickerPackFields, Cloneable {
  /**
   * Android calls this to rebuild packs sent through a Parcel, including whole arrays of them.
   */
  public static final Parcelable.Creator<FetchStickersGraphQLModels$StickerPackFieldsModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$StickerPackFieldsModel>()
  {
    @Override
    public FetchStickersGraphQLModels$StickerPackFieldsModel createFromParcel(Parcel parcel)
    {
      // The byte argument only selects the package-visible constructor, which then reaches the
      // private Parcel constructor; its value is ignored.
      return new FetchStickersGraphQLModels$StickerPackFieldsModel(parcel, (byte) 0);
    }

    @Override
    public FetchStickersGraphQLModels$StickerPackFieldsModel[] newArray(int size)
    {
      return new FetchStickersGraphQLModels$StickerPackFieldsModel[size];
    }
  };
  @JsonProperty("artist")
  @Nullable
  final String artist;
  @JsonProperty("can_download")
  final boolean canDownload;
  @JsonProperty("copyrights")
  @Nullable
  final ImmutableList<String> copyrights;
  @JsonProperty("description")
  @Nullable
  final String description;
  @JsonProperty("id")
  @Nullable
  final String id;
  @JsonProperty("in_sticker_tray")
  final boolean inStickerTray;
  @JsonProperty("is_auto_downloadable")
  final boolean isAutoDownloadable;
  @JsonProperty("is_featured")
  final boolean isFeatured;
  @JsonProperty("is_messenger_only")
  final boolean isMessengerOnly;
  @JsonProperty("is_promoted")
  final boolean isPromoted;
  @JsonProperty("name")
  @Nullable
  final String name;
  @JsonProperty("preview_image")
  @Nullable
  final FetchStickersGraphQLModels$StickerPackFieldsModel$PreviewImageModel previewImage;
  @JsonProperty("price")
  final int price;
  /**
   * The only mutable field, and it has no JSON name. The Parcel code does not write it, so a pack
   * sent through a Parcel comes back with status 0. Constructors never set it, but clone copies
   * its current value.
   */
  public int status = 0;
  @JsonProperty("stickers")
  @Nullable
  final FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel stickers;
  @JsonProperty("thumbnail_image")
  @Nullable
  final FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel thumbnailImage;
  @JsonProperty("tray_button")
  @Nullable
  final FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel trayButton;
  @JsonProperty("updated_time")
  final long updatedTime;

  FetchStickersGraphQLModels$StickerPackFieldsModel(Parcel parcel, byte unused)
  {
    this(parcel);
  }

  /**
   * Starts from a fresh Builder, so every field takes that builder's defaults.
   */
  private FetchStickersGraphQLModels$StickerPackFieldsModel()
  {
    this(new FetchStickersGraphQLModels$StickerPackFieldsModel$Builder());
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them. Moving, adding or dropping a
   * field on only one side shifts every later read. For example, the four flags would then be read
   * from the wrong bytes.
   */
  private FetchStickersGraphQLModels$StickerPackFieldsModel(Parcel parcel)
  {
    this.id = parcel.readString();
    this.name = parcel.readString();
    this.artist = parcel.readString();
    this.description = parcel.readString();
    // A boolean travels as one byte, and only the value 1 reads back as true.
    this.isAutoDownloadable = parcel.readByte() == 1;
    this.isFeatured = parcel.readByte() == 1;
    this.isMessengerOnly = parcel.readByte() == 1;
    this.isPromoted = parcel.readByte() == 1;
    // The list comes back untyped and is copied into an immutable list, so callers cannot change
    // it.
    this.copyrights = ImmutableListHelper.copyOf(parcel.readArrayList(String.class.getClassLoader()));
    this.price = parcel.readInt();
    this.updatedTime = parcel.readLong();
    this.inStickerTray = parcel.readByte() == 1;
    this.canDownload = parcel.readByte() == 1;
    // Each nested model is read with its own class loader, and a null written by writeParcelable
    // comes back as null.
    this.thumbnailImage = ((FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel)parcel.readParcelable(FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel.class.getClassLoader()));
    this.previewImage = ((FetchStickersGraphQLModels$StickerPackFieldsModel$PreviewImageModel)parcel.readParcelable(FetchStickersGraphQLModels$StickerPackFieldsModel$PreviewImageModel.class.getClassLoader()));
    this.trayButton = ((FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel)parcel.readParcelable(FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel.class.getClassLoader()));
    this.stickers = ((FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel)parcel.readParcelable(FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel.class.getClassLoader()));
  }

  private FetchStickersGraphQLModels$StickerPackFieldsModel(FetchStickersGraphQLModels$StickerPackFieldsModel$Builder builder)
  {
    this.id = builder.id;
    this.name = builder.name;
    this.artist = builder.artist;
    this.description = builder.description;
    this.isAutoDownloadable = builder.isAutoDownloadable;
    this.isFeatured = builder.isFeatured;
    this.isMessengerOnly = builder.isMessengerOnly;
    this.isPromoted = builder.isPromoted;
    if (builder.copyrights == null)
      this.copyrights = ImmutableList.of();
    else
      this.copyrights = builder.copyrights;
    this.price = builder.price;
    this.updatedTime = builder.updatedTime;
    this.inStickerTray = builder.inStickerTray;
    this.canDownload = builder.canDownload;
    this.thumbnailImage = builder.thumbnailImage;
    this.previewImage = builder.previewImage;
    this.trayButton = builder.trayButton;
    this.stickers = builder.stickers;
  }

  @Override
  public final int describeContents()
  {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType()
  {
    return GraphQLObjectType$ObjectType.StickerPack;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
  {
    // Reuses the deserializer's static map, so JSON field names are kept in one place and are not
    // copied per instance.
    return FetchStickersGraphQLModels_StickerPackFieldsModelDeserializer.jsonFieldMap;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // The order of these writes is the wire format shared with the Parcel constructor.
    parcel.writeString(this.id);
    parcel.writeString(this.name);
    parcel.writeString(this.artist);
    parcel.writeString(this.description);
    // For example, true is written as 1 and false as 0, to match the reads that compare with 1.
    parcel.writeByte((byte) (this.isAutoDownloadable ? 1 : 0));
    parcel.writeByte((byte) (this.isFeatured ? 1 : 0));
    parcel.writeByte((byte) (this.isMessengerOnly ? 1 : 0));
    parcel.writeByte((byte) (this.isPromoted ? 1 : 0));
    parcel.writeList(this.copyrights);
    parcel.writeInt(this.price);
    parcel.writeLong(this.updatedTime);
    parcel.writeByte((byte) (this.inStickerTray ? 1 : 0));
    parcel.writeByte((byte) (this.canDownload ? 1 : 0));
    // The caller's flags are passed unchanged to each nested model.
    parcel.writeParcelable(this.thumbnailImage, flags);
    parcel.writeParcelable(this.previewImage, flags);
    parcel.writeParcelable(this.trayButton, flags);
    parcel.writeParcelable(this.stickers, flags);
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor)
  {
    // If visit returns false, the nested models are skipped. Otherwise they are visited in the
    // order thumbnail, preview, tray button, then stickers, and any null model is left out.
    if (visitor.visit(this))
    {
      if (this.thumbnailImage != null)
        this.thumbnailImage.accept(visitor);
      if (this.previewImage != null)
        this.previewImage.accept(visitor);
      if (this.trayButton != null)
        this.trayButton.accept(visitor);
      if (this.stickers != null)
        this.stickers.accept(visitor);
    }
  }

  @Override
  public final Object clone()
  {
    try
    {
      // Object.clone makes a shallow copy, so the clone shares the same strings, lists and nested
      // models. This is harmless because those fields are final.
      return super.clone();
    }
    catch (Throwable e)
    {
      // sneakyThrow never returns normally; the throw keyword only tells the compiler that this
      // branch ends here.
      throw sneakyThrow(e);
    }
  }

  @Nullable
  public final String getId()
  {
    return this.id;
  }

  @Nullable
  public final String getName()
  {
    return this.name;
  }

  @Nullable
  public final FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel getStickers()
  {
    return this.stickers;
  }

  @Nullable
  public final String getArtist()
  {
    return this.artist;
  }

  @Nullable
  public final String getDescription()
  {
    return this.description;
  }

  public final boolean isCanDownload()
  {
    return this.canDownload;
  }

  public final boolean isInStickerTray()
  {
    return this.inStickerTray;
  }

  public final int getPrice()
  {
    return this.price;
  }

  @Nullable
  public final FetchStickersGraphQLModels$StickerPackFieldsModel$PreviewImageModel getPreviewImage()
  {
    return this.previewImage;
  }

  @Nullable
  public final FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel getThumbnailImage()
  {
    return this.thumbnailImage;
  }

  @Nullable
  public final String getPrimaryKey()
  {
    // The pack id serves as the primary key, so this returns the same value as getId.
    return this.id;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to T is erased at run time, so the original throwable propagates unchanged and the
    // compiler does not require the caller to declare it.
    throw (T) thrown;
  }
}
