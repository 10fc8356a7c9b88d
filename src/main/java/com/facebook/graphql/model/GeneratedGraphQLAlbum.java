/*
 * Defines an album model whose eleven fields can be filled from JSON, a builder, a Parcel or a
 * flat buffer table. When a buffer is attached, only canUpload is read at once. Every other getter
 * reads its own slot the first time it finds its field null and then caches the value. albumType
 * and contributors are never returned as null. pack writes a table and writeToParcel writes a
 * Parcel, and both go through the getters, so a buffer-backed album writes the values it has
 * resolved. The slot indexes used by the getters, initFromBuffer and pack, and the order of the
 * Parcel reads and writes, must stay in step.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLPhotosAlbumAPIType;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Base model for Album. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLAlbum implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Null until initFromBuffer is called. Once it is set, a getter reads its slot only while its
   * field is still null, so values already set by a builder, a Parcel or JSON take precedence over
   * the buffer.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  /**
   * Public and returned by getTrackingId. Neither pack nor writeToParcel carries it, so a copy
   * made through either starts at 0, while clone keeps the value.
   */
  public int trackingId = 0;

  @JsonProperty("album_cover_photo")
  @Nullable
  private GraphQLPhoto albumCoverPhoto;
  @JsonProperty("album_type")
  @Nullable
  private GraphQLPhotosAlbumAPIType albumType;
  /**
   * This is the only field read eagerly: initFromBuffer loads it from slot 2, so its getter needs
   * no buffer check.
   */
  @JsonProperty("can_upload")
  private boolean canUpload;
  @JsonProperty("contributors")
  @Nullable
  private ImmutableList<GraphQLActor> contributors;
  @JsonProperty("id")
  @Nullable
  private String id;
  @JsonProperty("media")
  @Nullable
  private GraphQLMediaSetMediaConnection media;
  @JsonProperty("message")
  @Nullable
  private GraphQLTextWithEntities message;
  @JsonProperty("owner")
  @Nullable
  private GraphQLActor owner;
  @JsonProperty("privacy_scope")
  @Nullable
  private GraphQLPrivacyScope privacyScope;
  @JsonProperty("title")
  @Nullable
  private GraphQLTextWithEntities title;
  @JsonProperty("__type__")
  @Nullable
  private GraphQLObjectType objectType;

  /**
   * Android finds this static field when it rebuilds parcelled objects. It creates the concrete
   * GraphQLAlbum, never this abstract class.
   */
  public static final Parcelable.Creator<GraphQLAlbum> CREATOR = new Parcelable.Creator<GraphQLAlbum>() {
    @Override
    public GraphQLAlbum createFromParcel(Parcel source) {
      return new GraphQLAlbum(source);
    }

    @Override
    public GraphQLAlbum[] newArray(int size) {
      return new GraphQLAlbum[size];
    }
  };

  public GeneratedGraphQLAlbum() {}

  @JsonGetter("album_cover_photo")
  @Nullable
  public GraphQLPhoto getAlbumCoverPhoto() {
    if (buffer != null && albumCoverPhoto == null) {
      albumCoverPhoto = FlatBuffer.getFlattenable(buffer, bufferOffset, 0, GraphQLPhoto.class);
    }
    return albumCoverPhoto;
  }

  @JsonGetter("album_type")
  public GraphQLPhotosAlbumAPIType getAlbumType() {
    if (buffer != null && albumType == null) {
      albumType = FlatBuffer.getEnum(buffer, bufferOffset, 1, GraphQLPhotosAlbumAPIType.class);
    }
    // When no value was set and the buffer yields none, the getter stores
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE. For example, an album built without setAlbumType then
    // packs and parcels that value instead of null.
    if (albumType == null) {
      albumType = GraphQLPhotosAlbumAPIType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return albumType;
  }

  @JsonGetter("can_upload")
  public boolean getCanUpload() {
    return canUpload;
  }

  @JsonGetter("contributors")
  public ImmutableList<GraphQLActor> getContributors() {
    if (buffer != null && contributors == null) {
      contributors = FlatBuffer.getFlattenableList(buffer, bufferOffset, 3, GraphQLActor.class);
    }
    // Null becomes a cached empty ImmutableList, so callers, pack and writeToParcel never see
    // null, and a missing list cannot be told apart from an empty one afterwards.
    if (contributors == null) {
      contributors = ImmutableList.of();
    }
    return contributors;
  }

  @JsonGetter("id")
  @Nullable
  public String getId() {
    if (buffer != null && id == null) {
      id = FlatBuffer.getString(buffer, bufferOffset, 4);
    }
    return id;
  }

  @JsonGetter("media")
  @Nullable
  public GraphQLMediaSetMediaConnection getMedia() {
    if (buffer != null && media == null) {
      media = FlatBuffer.getFlattenable(buffer, bufferOffset, 5, GraphQLMediaSetMediaConnection.class);
    }
    return media;
  }

  @JsonGetter("message")
  @Nullable
  public GraphQLTextWithEntities getMessage() {
    if (buffer != null && message == null) {
      message = FlatBuffer.getFlattenable(buffer, bufferOffset, 6, GraphQLTextWithEntities.class);
    }
    return message;
  }

  @JsonGetter("owner")
  @Nullable
  public GraphQLActor getOwner() {
    if (buffer != null && owner == null) {
      owner = FlatBuffer.getFlattenable(buffer, bufferOffset, 7, GraphQLActor.class);
    }
    return owner;
  }

  @JsonGetter("privacy_scope")
  @Nullable
  public GraphQLPrivacyScope getPrivacyScope() {
    if (buffer != null && privacyScope == null) {
      privacyScope = FlatBuffer.getFlattenable(buffer, bufferOffset, 8, GraphQLPrivacyScope.class);
    }
    return privacyScope;
  }

  @JsonGetter("title")
  @Nullable
  public GraphQLTextWithEntities getTitle() {
    if (buffer != null && title == null) {
      title = FlatBuffer.getFlattenable(buffer, bufferOffset, 9, GraphQLTextWithEntities.class);
    }
    return title;
  }

  @JsonGetter("__type__")
  @Nullable
  public GraphQLObjectType getObjectType() {
    if (buffer != null && objectType == null) {
      // Slot 10 stores only the bare enum, which is wrapped in a new GraphQLObjectType. When the
      // read yields null, the field stays null and the next call reads the slot again.
      GraphQLObjectType$ObjectType type = FlatBuffer.getEnum(buffer, bufferOffset, 10, GraphQLObjectType$ObjectType.class);
      objectType = type != null ? new GraphQLObjectType(type) : null;
    }
    return objectType;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLAlbumDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    // This constant is fixed for the class and does not depend on the objectType field, which
    // holds whatever __type__ value was loaded.
    return GraphQLObjectType$ObjectType.Album;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // The cast binds the call to the visit overload that takes a GraphQLVisitableModel.
    modelVisitor.visit((GraphQLVisitableModel) this);
  }

  @Override
  public Object clone() {
    try {
      // Object.clone makes a shallow copy, so the clone shares the buffer, its offset and every
      // cached field object with this instance. Any Throwable is passed on unchanged by rethrow,
      // and the throw keyword lets the compiler see that the catch block ends.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    buffer = _buffer;
    bufferOffset = _bufferOffset;
    // Slot 2 holds a single byte. Only the value 1 reads as true, so 0 or any other byte, such as
    // 2, gives false.
    canUpload = FlatBuffer.readByte(buffer, bufferOffset, 2) == 1;
  }

  public final int pack(FlatBufferBuilder builder) {
    // Nested models and the list are written before startObject because a flat buffer table cannot
    // be open while child objects are being built. Their offsets are kept and added to the slots
    // below. These getter calls also load buffer-backed fields into this instance.
    int albumCoverPhotoOffset = builder.writeModel(getAlbumCoverPhoto());
    int[] contributorsOffsets = builder.writeModels(getContributors());
    int mediaOffset = builder.writeModel(getMedia());
    int messageOffset = builder.writeModel(getMessage());
    int ownerOffset = builder.writeModel(getOwner());
    int privacyScopeOffset = builder.writeModel(getPrivacyScope());
    int titleOffset = builder.writeModel(getTitle());
    // 11 is the slot count, covering slots 0 through 10, and it matches the indexes the getters
    // read. A new field needs the count raised and the same index used in its getter, in pack and
    // in the Parcel order.
    builder.startObject(11);
    builder.addOffset(0, albumCoverPhotoOffset);
    // getAlbumType never returns null, so slot 1 is always written, even if only with the unset
    // value.
    builder.addEnum(1, getAlbumType());
    builder.addByte(2, getCanUpload() ? (byte) 1 : (byte) 0);
    builder.addReferenceList(3, contributorsOffsets);
    builder.addString(4, getId());
    builder.addOffset(5, mediaOffset);
    builder.addOffset(6, messageOffset);
    builder.addOffset(7, ownerOffset);
    builder.addOffset(8, privacyScopeOffset);
    builder.addOffset(9, titleOffset);
    // When there is no object type, slot 10 is not written at all.
    if (getObjectType() != null) {
      builder.addEnum(10, getObjectType().getType());
    }
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLAlbum(Parcel source) {
    albumCoverPhoto = source.readParcelable(GraphQLPhoto.class.getClassLoader());
    // Because writeToParcel used getAlbumType, the value read here is never null when it comes
    // from that method.
    albumType = (GraphQLPhotosAlbumAPIType) source.readSerializable();
    canUpload = source.readByte() == 1;
    // GraphQLActor's class loader is used so the parcelled actors can be recreated. writeToParcel
    // wrote the result of getContributors, so a null list arrives here as an empty one.
    contributors = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLActor.class.getClassLoader()));
    id = source.readString();
    media = source.readParcelable(GraphQLMediaSetMediaConnection.class.getClassLoader());
    message = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    owner = source.readParcelable(GraphQLActor.class.getClassLoader());
    privacyScope = source.readParcelable(GraphQLPrivacyScope.class.getClassLoader());
    title = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    objectType = source.readParcelable(GraphQLObjectType.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    // 0 tells Android that the parcel holds no file descriptors or other special objects.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The getters are used instead of the fields, so a buffer-backed album writes its resolved
    // values and the defaults. Any change to this order needs the same change in the Parcel
    // constructor.
    dest.writeParcelable(getAlbumCoverPhoto(), flags);
    dest.writeSerializable(getAlbumType());
    dest.writeByte(getCanUpload() ? (byte) 1 : (byte) 0);
    dest.writeList(getContributors());
    dest.writeString(getId());
    dest.writeParcelable(getMedia(), flags);
    dest.writeParcelable(getMessage(), flags);
    dest.writeParcelable(getOwner(), flags);
    dest.writeParcelable(getPrivacyScope(), flags);
    dest.writeParcelable(getTitle(), flags);
    dest.writeParcelable(getObjectType(), flags);
  }

  public int getTrackingId() {
    return trackingId;
  }

  protected GeneratedGraphQLAlbum(GeneratedGraphQLAlbum$Builder builder) {
    // References are copied, not the objects they point to, so the album shares the builder's list
    // and nested models. albumType and contributors stay null here until their getters apply the
    // defaults.
    albumCoverPhoto = builder.albumCoverPhoto;
    albumType = builder.albumType;
    canUpload = builder.canUpload;
    contributors = builder.contributors;
    id = builder.id;
    media = builder.media;
    message = builder.message;
    owner = builder.owner;
    privacyScope = builder.privacyScope;
    title = builder.title;
    objectType = builder.objectType;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so nothing is converted at run time and the throwable
    // keeps its own type and stack trace.
    throw (T) thrown;
  }
}
