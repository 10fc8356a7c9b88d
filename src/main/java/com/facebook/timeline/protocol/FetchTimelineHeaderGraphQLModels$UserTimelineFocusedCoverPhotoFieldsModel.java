/*
 * Holds a focused cover photo, made of a nested photo model and a ConvertibleVect2FieldsModel
 * focus value, and reports its GraphQL type as FocusedPhoto. An instance is filled from a builder,
 * an Android Parcel, or a flat buffer. Although focus is declared first, every serialization path
 * puts the photo first: the Parcel writes photo then focus, and the flat buffer keeps the photo in
 * slot 0 and focus in slot 1. accept visits this model, then the photo, then focus.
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
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleVect2FieldsModel;

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_UserTimelineFocusedCoverPhotoFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_UserTimelineFocusedCoverPhotoFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$UserTimelineFocusedCoverPhotoFields, Cloneable {
    public FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel() {
        // Photo and focus both start as whatever a new builder holds.
        this(new FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$Builder());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // The erased cast lets the original throwable escape unchanged. The return type only
        // allows the throw rethrow$(...) form.
        throw (T) throwable;
    }

    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel> CREATOR;
    /**
     * Public and mutable. It starts at 0 in both constructors, and clone copies its current value.
     */
    public int cachedOffset;
    @JsonProperty("focus")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleVect2FieldsModel focus;
    @JsonProperty("photo")
    @Nullable
    FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel photo;

    static {
        CREATOR = new FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$ParcelCreator();
    }

    /**
     * The byte argument only makes this signature differ from the private Parcel constructor, so
     * package classes can reach it.
     */
    FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same photo and focus objects with the original.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Only the two model references are copied, so the built model shares them with the builder.
     */
    private FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel(FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$Builder builder) {
        this.cachedOffset = 0;
        this.photo = builder.photo;
        this.focus = builder.focus;
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineHeaderGraphQLModels_UserTimelineFocusedCoverPhotoFieldsModelDeserializer.jsonFieldMap;
    }

    public GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.FocusedPhoto;
    }

    @Override
    public void accept(GraphQLModelVisitor visitor) {
        // If visit returns false, neither child is visited. Otherwise the photo is visited before
        // focus, and each only when it is non-null.
        if (visitor.visit(this)) {
            if (this.photo != null) {
                this.photo.acceptVisitor(visitor);
            }
            if (this.focus != null) {
                this.focus.acceptVisitor(visitor);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Photo then focus. The Parcel constructor casts the first parcelable to the photo type
        // and the second to the focus type, so swapping the order on one side breaks those casts
        // whenever both values are present.
        parcel.writeParcelable(this.photo, i);
        parcel.writeParcelable(this.focus, i);
    }

    public int pack(FlatBufferBuilder builder) {
        // Both child tables are finished before startObject, since their offsets must exist before
        // this table opens.
        int photoOffset = builder.writeFlattenable(this.photo);
        int focusOffset = builder.writeFlattenable(this.focus);
        // Two slots: 0 holds the photo and 1 holds focus. initFromBuffer relies on the same
        // indices.
        builder.startObject(2);
        builder.addOffset(0, photoOffset);
        builder.addOffset(1, focusOffset);
        return builder.endObject();
    }

    public void initFromBuffer(ByteBuffer buffer, int i) {
        // Slot 0 is the photo, the same index that pack writes it to.
        this.photo = FlatBuffer.readFlattenable(buffer, i, 0, FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel.class);
        this.focus = FlatBuffer.readFlattenable(buffer, i, 1, ConvertibleGraphQLModels$ConvertibleVect2FieldsModel.class);
    }

    private FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel(Parcel parcel) {
        this.cachedOffset = 0;
        // Reads in the same photo-then-focus order that writeToParcel writes.
        this.photo = (FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel.class.getClassLoader());
        this.focus = (ConvertibleGraphQLModels$ConvertibleVect2FieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleVect2FieldsModel.class.getClassLoader());
    }
}
