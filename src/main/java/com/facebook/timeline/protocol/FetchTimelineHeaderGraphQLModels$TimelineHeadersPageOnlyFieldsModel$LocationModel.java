/*
 * Carries one nullable timezone string for a location and moves it between four forms: Jackson
 * JSON through the annotated serializer classes, Android parcels, a flat buffer table and a
 * builder. The parcel and flat buffer paths carry only that field. So writeToParcel and the parcel
 * constructor must keep the same order, and pack and initFromBuffer must use the same slot index.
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

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_LocationModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_LocationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineHeadersPageOnlyFields$Location, Cloneable {
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel> CREATOR = new FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel$1();
    public int flatBufferOffset = 0;
    @JsonProperty("timezone")
    @Nullable
    String timezone;

    private FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel(Parcel parcel) {
        // Reads in the same order writeToParcel writes; readString yields null when null was
        // written.
        timezone = parcel.readString();
    }

    // Used by the parcel creator.
    FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel() {
        // A fresh builder is passed, so timezone starts as that builder's default locationName.
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel$Builder());
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(timezone);
    }

    @Override
    public final Object clone() {
        // Object.clone makes a shallow copy; the checked CloneNotSupportedException is rethrown
        // unchecked rather than declared.
        try {
            return super.clone();
        } catch (Throwable thrown) {
            // The throw lets the compiler see that this branch ends; sneakyThrow never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    private FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel$Builder builder) {
        timezone = builder.locationName;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map itself, not a per-instance copy.
        return FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_LocationModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Location;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Only this object is visited, since the model holds no nested models to walk.
        visitor.visit(this);
    }

    public final int pack(FlatBufferBuilder builder) {
        // One slot is reserved and slot 0 takes the timezone; endObject returns the table offset
        // for a parent to reference.
        builder.startObject(1);
        builder.addString(0, timezone);
        return builder.endObject();
    }

    public final void initFromBuffer(ByteBuffer buffer, int position) {
        // Index 0 must match the slot pack writes, or a different field would be read.
        byte fieldIndex = 0;
        timezone = FlatBuffer.getString(buffer, position, fieldIndex);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
