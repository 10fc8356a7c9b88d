/*
 * Holds a profile picture image model plus an optional runtime GraphQL type taken from the
 * __type__ property. getGraphQLType still always reports Node, whatever that field holds. The
 * Parcel format writes the type object and then the picture, while the flat buffer keeps the
 * picture in slot 0 and the type's name as a string in slot 1. accept walks this model and then
 * the picture only; the type object is never visited.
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

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_UserTimelineProfilePhotoQueryModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_UserTimelineProfilePhotoQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$UserTimelineProfilePhotoQuery, Cloneable {
    public FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel() {
        // Both fields start as whatever a fresh builder holds.
        this(new FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel$Builder());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // The cast to T is erased, so the original throwable propagates. The return type only
        // permits the throw rethrow$(...) idiom.
        throw (T) throwable;
    }

    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel> CREATOR;
    /**
     * Public and mutable. Each constructor starts it at 0, and clone copies its current value.
     */
    public int cachedOffset;
    /**
     * In a flat buffer only its type name survives: pack stores getTypeName, and initFromBuffer
     * builds a new GraphQLObjectType from that string.
     */
    @JsonProperty("__type__")
    @Nullable
    GraphQLObjectType graphqlObjectType;
    @JsonProperty("profile_picture")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel profilePicture;

    static {
        CREATOR = new FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel$ParcelCreator();
    }

    /**
     * The byte argument only sets this signature apart from the private Parcel constructor, so
     * package classes can reach it.
     */
    FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy shares the type object and picture model with the original.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel(FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel$Builder builder) {
        this.cachedOffset = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.profilePicture = builder.profilePicture;
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineHeaderGraphQLModels_UserTimelineProfilePhotoQueryModelDeserializer.jsonFieldMap;
    }

    public GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Node, independent of the graphqlObjectType field.
        return GraphQLObjectType$ObjectType.Node;
    }

    @Override
    public void accept(GraphQLModelVisitor visitor) {
        // A false result from visit skips the picture.
        if (visitor.visit(this) && this.profilePicture != null) {
            this.profilePicture.acceptVisitor(visitor);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Type first, then picture. The Parcel constructor reads in the same order and casts each
        // value, so both sides must change together.
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeParcelable(this.profilePicture, i);
    }

    public int pack(FlatBufferBuilder builder) {
        // The picture table is written before startObject so that its offset exists before this
        // table opens.
        int profilePictureOffset = builder.writeFlattenable(this.profilePicture);
        // Two slots are reserved even though slot 1 can stay empty when there is no type.
        builder.startObject(2);
        builder.addOffset(0, profilePictureOffset);
        // The type name goes into slot 1 only when a type is present. With null, the slot is left
        // unset.
        if (this.graphqlObjectType != null) {
            builder.addTypeName(1, this.graphqlObjectType.getTypeName());
        }
        return builder.endObject();
    }

    public void initFromBuffer(ByteBuffer buffer, int i) {
        this.profilePicture = FlatBuffer.readFlattenable(buffer, i, 0, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        // Slot 1 holds only the type name string, not the GraphQL type object.
        String typeName = FlatBuffer.readString(buffer, i, 1);
        // On a null read the field is left as it was, not cleared. An instance that already holds
        // a type keeps it after initFromBuffer.
        if (typeName != null) {
            this.graphqlObjectType = new GraphQLObjectType(typeName);
        }
    }

    private FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel(Parcel parcel) {
        this.cachedOffset = 0;
        // Reads the type and then the picture, the same order writeToParcel uses.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.profilePicture = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
    }
}
