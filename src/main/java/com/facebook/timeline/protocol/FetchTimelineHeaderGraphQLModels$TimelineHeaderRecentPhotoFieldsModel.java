/*
 * Holds a photo together with a focus value and carries that pair between Java objects, Android
 * parcels and flat buffers. A model gets its two fields from a builder, from a parcel, or in place
 * through initFromBuffer. On the parcel and buffer paths, the writer and the reader must keep the
 * same field order. accept walks a visitor down into photo and then focus. JSON mapping goes
 * through the deserializer and serializer named in the annotations, and this model exposes that
 * deserializer's field map.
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

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderRecentPhotoFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderRecentPhotoFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderRecentPhotoFields, Cloneable {
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel> CREATOR = new FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel$1();
    /**
     * Zeroed by both constructors; clone copies whatever value it holds at that moment.
     */
    public int cachedHash;
    @JsonProperty("focus")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleVect2FieldsModel focus;
    @JsonProperty("photo")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel$PhotoModel photo;

    private FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel$Builder builder) {
        this.cachedHash = 0;
        this.photo = builder.photo;
        this.focus = builder.focus;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineHeaderGraphQLModels_TimelineHeaderRecentPhotoFieldsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed type tag, returned whatever photo and focus contain, even when both are null.
        return GraphQLObjectType$ObjectType.FocusedPhoto;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Children are visited only when visit returns true for this model, photo before focus.
        // Null children are skipped, so an empty model visits only itself.
        if (visitor.visit(this)) {
            if (this.photo != null) {
                this.photo.accept(visitor);
            }
            if (this.focus != null) {
                this.focus.accept(visitor);
            }
        }
    }

    /**
     * Starts from a fresh builder, so both fields take whatever defaults that builder holds.
     */
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The parcel constructor reads photo first and focus second, so swapping the order on
        // either side would cast each value to the other's type.
        out.writeParcelable(this.photo, flags);
        out.writeParcelable(this.focus, flags);
    }

    // Package-private entry point for the parcel creator.
    FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel(Parcel in, byte marker) {
        this(in);
    }

    private FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel(Parcel in) {
        this.cachedHash = 0;
        this.photo = (FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel$PhotoModel) in.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel$PhotoModel.class.getClassLoader());
        this.focus = (ConvertibleGraphQLModels$ConvertibleVect2FieldsModel) in.readParcelable(ConvertibleGraphQLModels$ConvertibleVect2FieldsModel.class.getClassLoader());
    }

    public final int pack(FlatBufferBuilder builder) {
        // Child tables are written before startObject because a flat buffer table cannot be opened
        // while another object is still being built. Slots 0 and 1 below must match the indexes
        // that initFromBuffer reads.
        int photoOffset = builder.createObject(this.photo);
        int focusOffset = builder.createObject(this.focus);
        builder.startObject(2);
        builder.addReference(0, photoOffset);
        builder.addReference(1, focusOffset);
        return builder.endObject();
    }

    public final void initFromBuffer(ByteBuffer bb, int offset) {
        // Overwrites both fields in place from the table at offset, slot 0 as photo and slot 1 as
        // focus.
        this.photo = FlatBuffer.getObject(bb, offset, 0, FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel$PhotoModel.class);
        this.focus = FlatBuffer.getObject(bb, offset, 1, ConvertibleGraphQLModels$ConvertibleVect2FieldsModel.class);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same photo and focus
            // instances. Implementing Cloneable keeps this call from throwing
            // CloneNotSupportedException.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at the call site, so checked
        // throwables pass without a throws clause. The return type exists only so callers can
        // write throw.
        throw (T) thrown;
    }
}
