/*
 * Holds one timeline context list item node: two flags, two timestamps, five strings, a nested
 * album model, an image model and an optional GraphQL object type. The model moves through three
 * formats: an Android Parcel, JSON through generated Jackson classes, and a flat buffer table. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them, and pack and
 * initFromBuffer must agree on table slots 0 to 11. A visitor passed to accept reaches the album
 * and image models only after visiting this node.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

/**
 * JSON reading and writing are handled by the named generated deserializer and serializer, and
 * getGraphQLFieldNameToJsonFieldMap returns that deserializer's field map.
 */
@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineContextListItemNodeFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineContextListItemNodeFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineContextListItemNodeFields, Cloneable {

    /**
     * Android recreates instances through this creator: createFromParcel hands the parcel to the
     * private Parcel constructor, and newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel>() {
        public final FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel(parcel);
        }

        public final FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel[] newArray(int size) {
            return new FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel[size];
        }
    };

    public int state = 0;

    /**
     * In the flat buffer only this type's name is kept, in slot 11, and it is rebuilt only when
     * that slot holds a string.
     */
    @JsonProperty("__type__")
    @Nullable
    GraphQLObjectType graphqlObjectType;

    @JsonProperty("can_viewer_add_tags")
    boolean canViewerAddTags;

    @JsonProperty("created_time")
    long createdTime;

    @JsonProperty("is_disturbing")
    boolean isDisturbing;

    @JsonProperty("modified_time")
    long modifiedTime;

    @JsonProperty("cache_id")
    @Nullable
    String cacheId;

    @JsonProperty("id")
    @Nullable
    String id;

    @JsonProperty("legacy_api_story_id")
    @Nullable
    String legacyApiStoryId;

    @JsonProperty("name")
    @Nullable
    String name;

    @JsonProperty("url")
    @Nullable
    String url;

    @JsonProperty("album")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel album;

    @JsonProperty("image")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel image;

    /**
     * Delegates to the builder constructor with a fresh builder, so every field starts at whatever
     * default that builder holds.
     */
    public FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$Builder());
    }

    /**
     * Reads fields in the same order writeToParcel writes them; a change to one order without the
     * other shifts every later field. A boolean is true only when its byte is exactly 1.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel(Parcel parcel) {
        super();
        this.graphqlObjectType = ((GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader()));
        this.canViewerAddTags = (parcel.readByte() == 1);
        this.createdTime = parcel.readLong();
        this.isDisturbing = (parcel.readByte() == 1);
        this.modifiedTime = parcel.readLong();
        this.cacheId = parcel.readString();
        this.id = parcel.readString();
        this.legacyApiStoryId = parcel.readString();
        this.name = parcel.readString();
        this.url = parcel.readString();
        this.album = ((FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel.class.getClassLoader()));
        this.image = ((ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader()));
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Nullable strings and models are written as they are, so nulls round-trip to the Parcel
     * constructor.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeByte((byte) (this.canViewerAddTags ? 1 : 0));
        parcel.writeLong(this.createdTime);
        // Uses the same 1 or 0 byte encoding as canViewerAddTags, written out as an if/else.
        byte b;
        if (this.isDisturbing) {
            b = (byte) 1;
        } else {
            b = (byte) 0;
        }
        parcel.writeByte(b);
        parcel.writeLong(this.modifiedTime);
        parcel.writeString(this.cacheId);
        parcel.writeString(this.id);
        parcel.writeString(this.legacyApiStoryId);
        parcel.writeString(this.name);
        parcel.writeString(this.url);
        parcel.writeParcelable(this.album, flags);
        parcel.writeParcelable(this.image, flags);
    }

    /**
     * Object.clone gives a shallow copy, so the clone shares the album, image and type objects
     * with this instance.
     */
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared) {
            // The class implements Cloneable, so the catch is not expected to fire, but any
            // throwable is rethrown unchanged.
            throw rethrow(undeclared);
        }
    }

    private FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel(FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$Builder builder) {
        super();
        this.graphqlObjectType = builder.graphqlObjectType;
        this.canViewerAddTags = builder.canViewerAddTags;
        this.createdTime = builder.createdTime;
        this.isDisturbing = builder.isDisturbing;
        this.modifiedTime = builder.modifiedTime;
        this.cacheId = builder.cacheId;
        this.id = builder.id;
        this.legacyApiStoryId = builder.legacyApiStoryId;
        this.name = builder.name;
        this.url = builder.url;
        this.album = builder.album;
        this.image = builder.image;
    }

    /**
     * The id serves as the primary key and may be null when no id was set.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineHeaderGraphQLModels_TimelineContextListItemNodeFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Always reports the Node type, whatever graphqlObjectType holds.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Node;
    }

    /**
     * Child models are visited only when visit(this) returns true, and a null child is skipped.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this)) {
            if (this.album != null) {
                this.album.accept(visitor);
            }
            if (this.image != null) {
                this.image.accept(visitor);
            }
        }
    }

    /**
     * Nested models are written before startTable because a flat buffer table cannot be built
     * while another is open, and their offsets fill slots 9 and 10. Twelve slots cover indices 0
     * to 11.
     */
    public final int pack(FlatBufferBuilder builder) {
        int albumOffset = builder.writeModel(this.album);
        int imageOffset = builder.writeModel(this.image);
        builder.startTable(12);
        builder.addByte(0, (byte) (this.canViewerAddTags ? 1 : 0));
        // The default 0L passed here matches the one initFromBuffer reads with, so a zero
        // timestamp comes back as 0 even if the slot is not stored.
        builder.addLong(1, this.createdTime, 0L);
        builder.addByte(2, (byte) (this.isDisturbing ? 1 : 0));
        builder.addLong(3, this.modifiedTime, 0L);
        builder.addString(4, this.cacheId);
        builder.addString(5, this.id);
        builder.addString(6, this.legacyApiStoryId);
        builder.addString(7, this.name);
        builder.addString(8, this.url);
        builder.addOffset(9, albumOffset);
        builder.addOffset(10, imageOffset);
        // With no object type, slot 11 stays empty and initFromBuffer leaves the field untouched.
        if (this.graphqlObjectType != null) {
            builder.addTypeName(11, this.graphqlObjectType.getTypeName());
        }
        return builder.endTable();
    }

    /**
     * The offset is the table position that pack's endTable returned. Each slot index read here
     * must match the one pack wrote, for example slot 5 for id.
     */
    public final void initFromBuffer(ByteBuffer byteBuffer, int offset) {
        // Byte slots are read without an explicit default, and the flag is true only when the byte
        // equals 1.
        this.canViewerAddTags = (FlatBuffer.getByte(byteBuffer, offset, 0) == 1);
        this.createdTime = FlatBuffer.getLong(byteBuffer, offset, 1, 0L);
        this.isDisturbing = (FlatBuffer.getByte(byteBuffer, offset, 2) == 1);
        this.modifiedTime = FlatBuffer.getLong(byteBuffer, offset, 3, 0L);
        this.cacheId = FlatBuffer.getString(byteBuffer, offset, 4);
        this.id = FlatBuffer.getString(byteBuffer, offset, 5);
        this.legacyApiStoryId = FlatBuffer.getString(byteBuffer, offset, 6);
        this.name = FlatBuffer.getString(byteBuffer, offset, 7);
        this.url = FlatBuffer.getString(byteBuffer, offset, 8);
        this.album = FlatBuffer.getModel(byteBuffer, offset, 9, FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel.class);
        this.image = FlatBuffer.getModel(byteBuffer, offset, 10, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        // If slot 11 is absent the existing graphqlObjectType is kept rather than cleared, so a
        // reused instance can carry an old type.
        String graphqlObjectType = FlatBuffer.getString(byteBuffer, offset, 11);
        if (graphqlObjectType != null) {
            this.graphqlObjectType = new GraphQLObjectType(graphqlObjectType);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions pass the compiler. The
        // method never returns normally, and its RuntimeException return type only lets callers
        // write "throw rethrow(...)".
        throw (T) thrown;
    }
}
