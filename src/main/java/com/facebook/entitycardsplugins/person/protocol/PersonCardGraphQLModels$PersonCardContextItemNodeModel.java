/*
 * Holds one node of a person card's context item: flags, timestamps, identifying strings, a type
 * and optional album and image sub-models. An instance is filled from a Builder, from a Parcel or
 * from a FlatBuffer table, and can be written back out through a Parcel or a FlatBuffer or walked
 * by a GraphQL visitor. The three encodings are independent, but within each one the write order
 * and the read order must match field for field. The JSON mapping is declared by annotations and
 * handled by separate generated serializer and deserializer classes.
 */
package com.facebook.entitycardsplugins.person.protocol;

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
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;

@JsonDeserialize(using = PersonCardGraphQLModels_PersonCardContextItemNodeModelDeserializer.class)
@JsonSerialize(using = PersonCardGraphQLModels_PersonCardContextItemNodeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PersonCardGraphQLModels$PersonCardContextItemNodeModel implements PersonCardGraphQLInterfaces$PersonCardContextItemNode, Flattenable, Cloneable {
    /**
     * Lets Android rebuild instances from a Parcel by calling the private Parcel constructor.
     */
    public static final Parcelable.Creator<PersonCardGraphQLModels$PersonCardContextItemNodeModel> CREATOR = new Parcelable.Creator<PersonCardGraphQLModels$PersonCardContextItemNodeModel>() {
        public PersonCardGraphQLModels$PersonCardContextItemNodeModel createFromParcel(Parcel parcel) {
            return new PersonCardGraphQLModels$PersonCardContextItemNodeModel(parcel);
        }

        public PersonCardGraphQLModels$PersonCardContextItemNodeModel[] newArray(int size) {
            return new PersonCardGraphQLModels$PersonCardContextItemNodeModel[size];
        }
    };
    public int cachedHashCode;
    @JsonProperty("can_viewer_add_tags")
    boolean canViewerAddTags;
    @JsonProperty("album")
    @Nullable
    PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel album;
    @JsonProperty("cache_id")
    @Nullable
    String cacheId;
    @JsonProperty("created_time")
    long createdTime;
    @JsonProperty("__type__")
    @Nullable
    GraphQLObjectType graphqlObjectType;
    @JsonProperty("id")
    @Nullable
    String id;
    @JsonProperty("image")
    @Nullable
    CommonGraphQLModels$DefaultImageFieldsModel image;
    @JsonProperty("is_disturbing")
    boolean isDisturbing;
    @JsonProperty("legacy_api_story_id")
    @Nullable
    String legacyApiStoryId;
    @JsonProperty("modified_time")
    long modifiedTime;
    @JsonProperty("name")
    @Nullable
    String name;

    /**
     * Package-visible entry to the Parcel constructor; the byte argument is never read.
     */
    PersonCardGraphQLModels$PersonCardContextItemNodeModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Takes every field from a fresh Builder, so a no-arg instance holds the Builder's default
     * values.
     */
    public PersonCardGraphQLModels$PersonCardContextItemNodeModel() {
        this(new PersonCardGraphQLModels$PersonCardContextItemNodeModel$Builder());
    }

    private PersonCardGraphQLModels$PersonCardContextItemNodeModel(PersonCardGraphQLModels$PersonCardContextItemNodeModel$Builder builder) {
        this.cachedHashCode = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.canViewerAddTags = builder.canViewerAddTags;
        this.createdTime = builder.createdTime;
        this.isDisturbing = builder.isDisturbing;
        this.modifiedTime = builder.modifiedTime;
        this.cacheId = builder.cacheId;
        this.id = builder.id;
        this.legacyApiStoryId = builder.legacyApiStoryId;
        this.name = builder.name;
        this.album = builder.album;
        this.image = builder.image;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: type, two flag/long pairs, four
     * strings, album, image. Any reorder on one side shifts every later read.
     */
    private PersonCardGraphQLModels$PersonCardContextItemNodeModel(Parcel source) {
        this.cachedHashCode = 0;
        this.graphqlObjectType = (GraphQLObjectType) source.readParcelable(GraphQLObjectType.class.getClassLoader());
        // A boolean is stored as one byte, so true is written as 1 and read back by comparing with
        // 1.
        this.canViewerAddTags = source.readByte() == (byte) 1;
        this.createdTime = source.readLong();
        this.isDisturbing = source.readByte() == (byte) 1;
        this.modifiedTime = source.readLong();
        this.cacheId = source.readString();
        this.id = source.readString();
        this.legacyApiStoryId = source.readString();
        this.name = source.readString();
        this.album = (PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel) source.readParcelable(PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel.class.getClassLoader());
        this.image = (CommonGraphQLModels$DefaultImageFieldsModel) source.readParcelable(CommonGraphQLModels$DefaultImageFieldsModel.class.getClassLoader());
    }

    /**
     * The node's primary key is its id, so getPrimaryKey and getId return the same value.
     */
    @Nullable
    public String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PersonCardGraphQLModels_PersonCardContextItemNodeModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Always reports Node, whatever concrete type graphqlObjectType holds.
     */
    public GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Node;
    }

    @Nullable
    public String getId() {
        return this.id;
    }

    @Nullable
    public String getLegacyApiStoryId() {
        return this.legacyApiStoryId;
    }

    @Nullable
    public PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel getAlbum() {
        return this.album;
    }

    @Nullable
    public CommonGraphQLModels$DefaultImageFieldsModel getImage() {
        return this.image;
    }

    /**
     * The visitor's visit result decides whether to descend; on true, album is visited before
     * image, and null children are skipped.
     */
    @Override
    public void accept(GraphQLModelVisitor visitor) {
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
     * Writes a FlatBuffer table with 11 slots, indexed 0 to 10, which initFromBuffer reads by the
     * same indexes. Nested album and image tables must be built before startObject, because
     * FlatBuffers cannot build a child while a parent table is open.
     */
    public int pack(FlatBufferBuilder builder) {
        int offset_album = builder.createOffset(this.album);
        int offset_image = builder.createOffset(this.image);
        builder.startObject(11);
        builder.addByte(0, (byte) (this.canViewerAddTags ? 1 : 0));
        // The long takes 0L as its FlatBuffers default, and the reader also falls back to 0L, so a
        // createdTime of 0 reads back as 0.
        builder.addLong(1, this.createdTime, 0L);
        // Gives the same 1/0 encoding as slot 0, written with the condition inverted.
        builder.addByte(2, (byte) (!this.isDisturbing ? 0 : 1));
        builder.addLong(3, this.modifiedTime, 0L);
        builder.addString(4, this.cacheId);
        builder.addString(5, this.id);
        builder.addString(6, this.legacyApiStoryId);
        builder.addString(7, this.name);
        builder.addReference(8, offset_album);
        builder.addReference(9, offset_image);
        // Stores the type only as its name string, and only when a type is set; slot 10 is then
        // absent from the table.
        if (this.graphqlObjectType != null) {
            builder.addString(10, this.graphqlObjectType.getTypeName());
        }
        return builder.endObject();
    }

    /**
     * Fills the fields from the table at position, reading each one by the slot index that pack
     * used for it.
     */
    public void initFromBuffer(ByteBuffer inByteBuffer, int position) {
        this.canViewerAddTags = FlatBuffer.getByte(inByteBuffer, position, 0) == 1;
        this.createdTime = FlatBuffer.getLong(inByteBuffer, position, 1, 0L);
        this.isDisturbing = FlatBuffer.getByte(inByteBuffer, position, 2) == 1;
        this.modifiedTime = FlatBuffer.getLong(inByteBuffer, position, 3, 0L);
        this.cacheId = FlatBuffer.getString(inByteBuffer, position, 4);
        this.id = FlatBuffer.getString(inByteBuffer, position, 5);
        this.legacyApiStoryId = FlatBuffer.getString(inByteBuffer, position, 6);
        this.name = FlatBuffer.getString(inByteBuffer, position, 7);
        this.album = FlatBuffer.getFlattenable(inByteBuffer, position, 8, PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel.class);
        this.image = FlatBuffer.getFlattenable(inByteBuffer, position, 9, CommonGraphQLModels$DefaultImageFieldsModel.class);
        // The name is turned back into a GraphQLObjectType only when slot 10 holds a string.
        String typeName = FlatBuffer.getString(inByteBuffer, position, 10);
        if (typeName != null) {
            this.graphqlObjectType = new GraphQLObjectType(typeName);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must mirror the Parcel constructor. Nested models are written with
     * writeParcelable, so each carries its own class marker.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.graphqlObjectType, flags);
        out.writeByte((byte) (this.canViewerAddTags ? 1 : 0));
        out.writeLong(this.createdTime);
        out.writeByte((byte) (this.isDisturbing ? 1 : 0));
        out.writeLong(this.modifiedTime);
        out.writeString(this.cacheId);
        out.writeString(this.id);
        out.writeString(this.legacyApiStoryId);
        out.writeString(this.name);
        out.writeParcelable(this.album, flags);
        out.writeParcelable(this.image, flags);
    }

    /**
     * Object.clone gives a shallow copy, so the clone shares the album and image objects with the
     * original.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
