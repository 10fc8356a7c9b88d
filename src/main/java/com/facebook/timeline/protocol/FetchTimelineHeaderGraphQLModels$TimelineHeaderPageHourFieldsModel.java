/*
 * Models a TimeRange GraphQL object as two long values, start and end, and moves them between a
 * Parcel, a flat buffer table and JSON through the annotated deserializer and serializer. The
 * Parcel read and write both go start then end. pack and initFromBuffer keep start in slot 0 and
 * end in slot 1, each with a default of 0. The model has no children, so visiting touches only
 * this object, and clone copies both values.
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
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@AutoGenJsonSerializer
@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderPageHourFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderPageHourFieldsModelSerializer.class)
@AutoGenJsonDeserializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel implements Flattenable,
        FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderPageHourFields, Cloneable, GraphQLVisitableModel {
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel> CREATOR = new FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel$1();
    public int state = 0;
    @JsonProperty("start")
    long start;
    @JsonProperty("end")
    long end;

    /**
     * Package-private route to the private Parcel constructor for the creator class; the marker
     * byte is never read.
     */
    FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    /**
     * Starts from a fresh Builder, so start and end are both 0.
     */
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel$Builder());
    }

    /**
     * Reads start before end, the order writeToParcel uses; if one side changed its order, the two
     * values would be swapped without any error.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel(Parcel parcel) {
        this.start = parcel.readLong();
        this.end = parcel.readLong();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.start);
        parcel.writeLong(this.end);
    }

    @Override
    public final Object clone() {
        try {
            // Both fields are primitives, so the copy does not depend on the original.
            return super.clone();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Copies both values straight from the Builder, with no check that start comes before end.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel$Builder builder) {
        this.start = builder.start;
        this.end = builder.end;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // A static map owned by the deserializer class, shared by all instances.
        return FetchTimelineHeaderGraphQLModels_TimelineHeaderPageHourFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TimeRange;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Leaf model: the result of visit is ignored.
        visitor.visit(this);
    }

    // Writes the fields into a flat buffer table and returns its offset.
    public final int pack(FlatBufferBuilder builder) {
        builder.startObject(2);
        // 0L is also the default that initFromBuffer passes to getLong, so an absent slot reads
        // back as 0, the same value as a stored 0.
        builder.addLong(0, start, 0L);
        builder.addLong(1, end, 0L);
        return builder.endObject();
    }

    // Reads the fields back from the flat buffer table at the given position.
    public final void initFromBuffer(ByteBuffer buffer, int i) {
        // Slot 0 holds start and slot 1 holds end, as pack writes them.
        start = FlatBuffer.getLong(buffer, i, 0, 0L);
        end = FlatBuffer.getLong(buffer, i, 1, 0L);
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
