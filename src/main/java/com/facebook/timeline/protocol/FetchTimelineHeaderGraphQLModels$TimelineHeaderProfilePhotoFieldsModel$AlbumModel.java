/*
 * Holds one nullable album id and moves it between three forms: JSON through the generated
 * serializer and deserializer named in the annotations, Android Parcel through CREATOR and the
 * parcel constructor, and flatbuffer through pack and initFromBuffer. The Parcel and flatbuffer
 * paths each carry only the id, so its value survives a round trip through either. getPrimaryKey
 * hands that same id out as the record key. accept gives the node to a visitor, and since the
 * model holds no child models, the walk ends here.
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

/**
 * GraphQL Album node identified only by its id, which also serves as its primary key.
 */
@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderProfilePhotoFieldsModel_AlbumModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderProfilePhotoFieldsModel_AlbumModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel$AlbumModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderProfilePhotoFields$Album, Cloneable {
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel$AlbumModel> CREATOR = new FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel$AlbumModel$1();
    /**
     * Both constructors set this to 0, and nothing else in this class reads or changes it.
     */
    public int cachedOffset;
    @Nullable
    @JsonProperty("id")
    String id;

    /**
     * The byte argument is unused; this package-private overload only forwards to the private
     * Parcel constructor.
     */
    FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel$AlbumModel(Parcel parcel, byte b) {
        this(parcel);
    }

    public FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel$AlbumModel() {
        // Default construction goes through a fresh Builder, so id starts as whatever that Builder
        // holds in its id field.
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel$AlbumModel$Builder());
    }

    /**
     * Mirrors writeToParcel: one string, the id, possibly null.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel$AlbumModel(Parcel parcel) {
        this.cachedOffset = 0;
        this.id = parcel.readString();
    }

    @Override
    public final int describeContents() {
        // Only a string is written, with no file descriptors, so there are no special contents to
        // report.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same id reference and
            // copies cachedOffset as it stands.
            return super.clone();
        } catch (Throwable thrown) {
            // rethrow passes the throwable on unchanged and unwrapped, so clone needs no throws
            // clause.
            throw rethrow(thrown);
        }
    }

    private FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel$AlbumModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel$AlbumModel$Builder builder) {
        this.cachedOffset = 0;
        this.id = builder.id;
    }

    /**
     * The primary key is the raw id, so two albums with the same id count as the same record; the
     * key is null when the id is absent.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map is the one the generated deserializer uses, so GraphQL field names resolve the
        // same way as in JSON parsing.
        return FetchTimelineHeaderGraphQLModels_TimelineHeaderProfilePhotoFieldsModel_AlbumModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Album;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The result of visit is ignored because there is no child to descend into.
        graphQLModelVisitor.visit(this);
    }

    /**
     * Slot 0 holds the id; unpack reads the same index, so the two must change together.
     */
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        flatBufferBuilder.startObject(1);
        flatBufferBuilder.addString(0, this.id);
        // The returned offset is what a parent table stores with addReference, as the Event
        // model's pack does for its picture.
        return flatBufferBuilder.endObject();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int position) {
        // Reads slot 0 of the table at position, the same index pack writes.
        this.id = FlatBuffer.getString(byteBuffer, position, 0);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
