/*
 * Holds a single integer count for the AllScheduledPostsConnection GraphQL type and moves it
 * between an Android Parcel, a flat buffer table and JSON, the last through the deserializer and
 * serializer classes named in the annotations. The Parcel path runs through writeToParcel and the
 * private Parcel constructor, which is reached through the package-private constructor that takes
 * a marker byte. The flat buffer path runs through pack and initFromBuffer, and both must use slot
 * 0. Instances can be cloned, and a visitor sees them as leaves.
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
@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderPageAdminInfoFieldsModel_AllScheduledPostsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderPageAdminInfoFieldsModel_AllScheduledPostsModelSerializer.class)
@AutoGenJsonDeserializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel implements Flattenable,
        FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderPageAdminInfoFields$AllScheduledPosts, Cloneable, GraphQLVisitableModel {
    /**
     * Android finds this static field by its name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel> CREATOR = new FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel$1();
    public int state = 0;
    @JsonProperty("count")
    int count;

    /**
     * Package-private route to the private Parcel constructor, so a separate creator class in this
     * package can build instances; the marker byte is never read.
     */
    FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    public FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel$Builder());
    }

    /**
     * Reads exactly one int, matching the single writeInt in writeToParcel; a new field has to be
     * added to both in the same order.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel(Parcel parcel) {
        this.count = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.count);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies field by field, so count and state are copied as plain values.
            return super.clone();
        } catch (Throwable undeclared) {
            // rethrow is declared to return RuntimeException so that this throw statement
            // compiles; what actually propagates is the original throwable, checked or not.
            throw rethrow(undeclared);
        }
    }

    /**
     * The public no-argument constructor passes a fresh Builder here, so count takes whatever that
     * Builder starts with.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel$Builder builder) {
        this.count = builder.count;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns a static map owned by the deserializer class, so every instance hands out the
        // same map object.
        return FetchTimelineHeaderGraphQLModels_TimelineHeaderPageAdminInfoFieldsModel_AllScheduledPostsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.AllScheduledPostsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Leaf model: the boolean that visit returns is ignored, and nothing further is visited.
        visitor.visit(this);
    }

    // Writes the fields into a flat buffer table and returns its offset.
    public final int pack(FlatBufferBuilder builder) {
        // Reserves one slot and stores count in slot 0, the same slot initFromBuffer reads.
        builder.startObject(1);
        builder.addInt(0, count);
        return builder.endObject();
    }

    // Reads the fields back from the flat buffer table at the given position.
    public final void initFromBuffer(ByteBuffer buffer, int i) {
        count = FlatBuffer.getInt(buffer, i, 0);
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
