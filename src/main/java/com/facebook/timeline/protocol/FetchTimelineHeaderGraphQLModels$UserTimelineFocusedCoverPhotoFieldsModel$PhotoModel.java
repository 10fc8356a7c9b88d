/*
 * Holds a photo reference made of a string id and a low-resolution image model, reports its
 * GraphQL type as Photo, and exposes the id as its primary key. An instance is filled from a
 * builder, an Android Parcel, or a flat buffer. The Parcel format writes the id and then the
 * image, and the Parcel constructor reads them back in that order. The flat buffer table keeps the
 * id in slot 0 and the image in slot 1. accept passes a visitor this model and then, if present,
 * the image model; the id is never visited.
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
import com.facebook.timeline.widget.coverphoto.protocol.CoverPhotoGraphQLInterfaces$ConvertibleLowResCoverPhotoPhotoResolution;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_UserTimelineFocusedCoverPhotoFieldsModel_PhotoModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_UserTimelineFocusedCoverPhotoFieldsModel_PhotoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$UserTimelineFocusedCoverPhotoFields$Photo, CoverPhotoGraphQLInterfaces$ConvertibleLowResCoverPhotoPhotoResolution, Cloneable {
    public FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel() {
        // Both fields take whatever a new builder holds.
        this(new FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel$Builder());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // The erased cast rethrows the original throwable as is. The return type exists only so
        // callers can write a throw statement.
        throw (T) throwable;
    }

    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel> CREATOR;
    /**
     * Public and mutable. Each constructor sets it to 0, and clone carries over its current value.
     */
    public int cachedOffset;
    @JsonProperty("id")
    @Nullable
    String id;
    @JsonProperty("image_lowres")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageLowres;

    static {
        CREATOR = new FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel$ParcelCreator();
    }

    /**
     * The byte argument only separates this signature from the private Parcel constructor, so
     * package classes can reach that constructor.
     */
    FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow, so the original and the clone share one image model instance.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel(FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel$Builder builder) {
        this.cachedOffset = 0;
        this.id = builder.id;
        this.imageLowres = builder.imageLowres;
    }

    @Nullable
    public String getPrimaryKey() {
        // Returns the id field directly; it is annotated nullable, so callers must accept null as
        // a key.
        return this.id;
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Hands back the deserializer's static map, so every instance returns the same map object.
        return FetchTimelineHeaderGraphQLModels_UserTimelineFocusedCoverPhotoFieldsModel_PhotoModelDeserializer.FIELDS;
    }

    public GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Photo;
    }

    @Override
    public void accept(GraphQLModelVisitor visitor) {
        // A false result from visit stops the walk here, and the image model is not visited.
        if (visitor.visit(this) && this.imageLowres != null) {
            this.imageLowres.acceptVisitor(visitor);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here is a string first and then a parcelable. The Parcel constructor's
        // readString and readParcelable must follow the same order, or the stream is read
        // misaligned.
        parcel.writeString(this.id);
        parcel.writeParcelable(this.imageLowres, i);
    }

    public int pack(FlatBufferBuilder builder) {
        // The image table is built first because its offset must exist before this table is opened
        // with startObject.
        int imageLowresOffset = builder.writeFlattenable(this.imageLowres);
        // 2 is the number of slots in this table, 0 for the id and 1 for the image. Adding a field
        // means raising it and using a new index.
        builder.startObject(2);
        builder.addString(0, this.id);
        builder.addOffset(1, imageLowresOffset);
        return builder.endObject();
    }

    public void initFromBuffer(ByteBuffer buffer, int i) {
        // Reads slots 0 and 1 as pack wrote them. Changing an index on one side only swaps or
        // loses the values.
        this.id = FlatBuffer.readString(buffer, i, 0);
        this.imageLowres = FlatBuffer.readFlattenable(buffer, i, 1, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
    }

    private FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel(Parcel parcel) {
        this.cachedOffset = 0;
        this.id = parcel.readString();
        this.imageLowres = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
    }
}
