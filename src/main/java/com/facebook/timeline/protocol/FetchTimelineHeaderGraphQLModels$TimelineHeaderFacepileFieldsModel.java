/*
 * Holds three optional facepile image models (large, small and single) for a GraphQL object
 * reported as a User, and moves them between JSON, Android parcels and flat buffers. Jackson binds
 * the JSON keys through the named generated deserializer and serializer. writeToParcel and the
 * Parcel constructor carry the images in one fixed order, and pack and initFromBuffer map them to
 * table slots 0 to 2. A visitor passed to accept walks into each non-null image. The public
 * no-argument constructor builds from a fresh Builder, copying its image references.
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
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderFacepileFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderFacepileFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderFacepileFields, Cloneable
{

    /**
     * Android's entry point for rebuilding instances from a Parcel; the resulting object is filled
     * by the Parcel constructor below.
     */
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel> CREATOR = new FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel$1();
    public int cachedOffset = 0;
    /**
     * Bound to the JSON key facepile_large. It is null when the key is absent, or when a null was
     * written to the parcel or the buffer.
     */
    @JsonProperty("facepile_large")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel facepileLarge;
    @JsonProperty("facepile_small")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel facepileSmall;
    @JsonProperty("facepile_single")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel facepileSingle;

    /**
     * The byte argument is ignored; it only gives this constructor a signature distinct from the
     * private Parcel constructor, so code outside the class can reach it.
     */
    FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    public FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel$Builder());
    }

    /**
     * Reads the images in the same order writeToParcel writes them (large, small, single).
     * Changing the order on either side alone would put images into the wrong fields.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel(Parcel parcel) {
        this.facepileLarge = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
        this.facepileSmall = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
        this.facepileSingle = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.facepileLarge, flags);
        dest.writeParcelable(this.facepileSmall, flags);
        dest.writeParcelable(this.facepileSingle, flags);
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Copies the Builder's references; the image models themselves are not duplicated.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel$Builder builder) {
        this.cachedOffset = 0;
        this.facepileLarge = builder.facepileLarge;
        this.facepileSmall = builder.facepileSmall;
        this.facepileSingle = builder.facepileSingle;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the static map held by the generated deserializer, so every instance returns the
        // same map.
        return FetchTimelineHeaderGraphQLModels_TimelineHeaderFacepileFieldsModelDeserializer.fieldMap;
    }

    /**
     * Always reports User, whatever the fields hold.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.User;
    }

    @Override
    public final void accept(GraphQLModelVisitor modelVisitor) {
        // Children are visited only when visit returns true for this model. Null images are
        // skipped, and the rest go in the order large, small, single.
        if (modelVisitor.visit(this)) {
            if (this.facepileLarge != null) {
                this.facepileLarge.accept(modelVisitor);
            }
            if (this.facepileSmall != null) {
                this.facepileSmall.accept(modelVisitor);
            }
            if (this.facepileSingle != null) {
                this.facepileSingle.accept(modelVisitor);
            }
        }
    }

    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Child tables must be created before startObject opens this table, because a FlatBuffers
        // builder cannot build another object while a table is open. Their offsets then go into
        // slots 0, 1 and 2, which initFromBuffer reads back by the same indices.
        int facepileLargeOffset = flatBufferBuilder.createObject(this.facepileLarge);
        int facepileSmallOffset = flatBufferBuilder.createObject(this.facepileSmall);
        int facepileSingleOffset = flatBufferBuilder.createObject(this.facepileSingle);
        // The slot count of 3 must cover indices 0 to 2; adding a field means raising this count
        // and using a new index on both the pack and read sides.
        flatBufferBuilder.startObject(3);
        flatBufferBuilder.addOffset(0, facepileLargeOffset);
        flatBufferBuilder.addOffset(1, facepileSmallOffset);
        flatBufferBuilder.addOffset(2, facepileSingleOffset);
        return flatBufferBuilder.endObject();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        // i is this table's position inside byteBuffer, and the slot indices must match those used
        // in pack.
        this.facepileLarge = FlatBuffer.readModel(byteBuffer, i, 0, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        this.facepileSmall = FlatBuffer.readModel(byteBuffer, i, 1, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        this.facepileSingle = FlatBuffer.readModel(byteBuffer, i, 2, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
