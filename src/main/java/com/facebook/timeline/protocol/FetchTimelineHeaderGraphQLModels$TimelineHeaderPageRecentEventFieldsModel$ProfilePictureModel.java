/*
 * Holds the single uri string of an image-typed profile picture and moves it between four forms:
 * JSON through the deserializer and serializer named in the annotations, an Android Parcel, a
 * FlatBuffer table, and a Builder. The parcel constructor and writeToParcel must agree on field
 * order, and pack and initFromBuffer must agree on slot 0. Both field-setting constructors reset
 * cachedOffset to 0, and it is never parcelled or packed.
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

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderPageRecentEventFieldsModel_ProfilePictureModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderPageRecentEventFieldsModel_ProfilePictureModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel$ProfilePictureModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderPageRecentEventFields$ProfilePicture, Cloneable {
    /**
     * Android looks up this static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel$ProfilePictureModel> CREATOR = new FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel$ProfilePictureModel$1();
    /**
     * Nothing in this class reads it; every constructor starts it at 0 and it does not survive a
     * parcel or buffer round trip.
     */
    public int cachedOffset;
    @JsonProperty("uri")
    @Nullable
    String uri;

    /**
     * Package-visible route to the private parcel constructor; the byte argument is ignored and
     * only makes the signature distinct.
     */
    FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel$ProfilePictureModel(Parcel parcel, byte b) {
        this(parcel);
    }

    public FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel$ProfilePictureModel() {
        // Going through a fresh Builder keeps the no-argument and builder paths setting fields the
        // same way.
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel$ProfilePictureModel$Builder());
    }

    private FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel$ProfilePictureModel(Parcel parcel) {
        this.cachedOffset = 0;
        // Reads exactly the one string that writeToParcel writes, so a new field must be added at
        // the same position on both sides.
        this.uri = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.uri);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy; the class implements Cloneable, so the catch is
            // not expected to run, and any throwable is passed on unchanged by rethrow.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel$ProfilePictureModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel$ProfilePictureModel$Builder builder) {
        this.cachedOffset = 0;
        // The Builder's url field supplies uri.
        this.uri = builder.url;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's shared static map, so every instance hands back the same map
        // object.
        return FetchTimelineHeaderGraphQLModels_TimelineHeaderPageRecentEventFieldsModel_ProfilePictureModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    /**
     * Writes a one-field table with uri in slot 0 and returns the table's offset within the
     * builder.
     */
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        flatBufferBuilder.startObject(1);
        flatBufferBuilder.addString(0, this.uri);
        return flatBufferBuilder.endObject();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int position) {
        // Reads slot 0 of the table at position, the layout pack produces.
        this.uri = FlatBuffer.getString(byteBuffer, position, 0);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(x) and satisfy the
        // compiler's reachability check; the cast to T is unchecked and erased at run time, so the
        // original throwable propagates as is.
        throw (T) thrown;
    }
}
