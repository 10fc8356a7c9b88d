/*
 * Wraps a user's timeline context items connection so it can move between JSON, Android Parcel and
 * flatbuffer forms and can be walked by a visitor. The single field travels as one nested
 * parcelable, written by writeToParcel and read by the private Parcel constructor. In a flatbuffer
 * it is one offset in slot 0, stored by pack and read by initFromBuffer. A single accept call on
 * this model reaches the connection, and the connection then walks its own nodes and page info.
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
 * User fields holding only the timeline context items connection.
 */
@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineContextUserFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineContextUserFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineContextUserFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineContextUserFields, Cloneable {

    /**
     * Android rebuilds instances through this creator. createFromParcel delegates to the private
     * Parcel constructor, and newArray only sizes an empty array.
     */
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineContextUserFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineContextUserFieldsModel>() {
        public final FetchTimelineHeaderGraphQLModels$TimelineContextUserFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineHeaderGraphQLModels$TimelineContextUserFieldsModel(parcel);
        }

        public final FetchTimelineHeaderGraphQLModels$TimelineContextUserFieldsModel[] newArray(int size) {
            return new FetchTimelineHeaderGraphQLModels$TimelineContextUserFieldsModel[size];
        }
    };

    public int state = 0;

    @JsonProperty("timeline_context_items")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel timelineContextItems;

    /**
     * Starts from a fresh builder, so a no-argument instance carries whatever connection a new
     * builder holds, possibly none.
     */
    public FetchTimelineHeaderGraphQLModels$TimelineContextUserFieldsModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineContextUserFieldsModel$Builder());
    }

    /**
     * Reads the single parcelable written by writeToParcel; a null written there reads back as
     * null.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineContextUserFieldsModel(Parcel parcel) {
        super();
        this.timelineContextItems = ((FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel.class.getClassLoader()));
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The flags are passed on, so the connection writes its node list and page info inside
        // this parcel in turn.
        parcel.writeParcelable(this.timelineContextItems, flags);
    }

    /**
     * A shallow copy: the clone shares the same connection object.
     */
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared) {
            // Same unchecked rethrow as in the other models: the throwable escapes unchanged
            // without a throws clause.
            throw rethrow(undeclared);
        }
    }

    private FetchTimelineHeaderGraphQLModels$TimelineContextUserFieldsModel(FetchTimelineHeaderGraphQLModels$TimelineContextUserFieldsModel$Builder builder) {
        super();
        // No default is applied here, so a builder without a connection yields a null field, which
        // accept checks for before descending.
        this.timelineContextItems = builder.timelineContextItems;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map held by the generated deserializer.
        return FetchTimelineHeaderGraphQLModels_TimelineContextUserFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the User object type, although the model carries only the connection field.
        return GraphQLObjectType$ObjectType.User;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The connection is visited only if the visitor accepts this node and the connection is
        // present.
        if (visitor.visit(this) && this.timelineContextItems != null) {
            this.timelineContextItems.accept(visitor);
        }
    }

    /**
     * The connection is written first because its offset must exist before this table opens.
     */
    public final int pack(FlatBufferBuilder builder) {
        int timelineContextItemsOffset = builder.writeModel(this.timelineContextItems);
        builder.startTable(1);
        // Slot 0 is the only slot in this one-slot table, and initFromBuffer reads the connection
        // back from that slot number.
        builder.addOffset(0, timelineContextItemsOffset);
        return builder.endTable();
    }

    /**
     * An empty slot 0 leaves the connection null.
     */
    public final void initFromBuffer(ByteBuffer byteBuffer, int offset) {
        this.timelineContextItems = FlatBuffer.getModel(byteBuffer, offset, 0, FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel.class);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the caught throwable propagates as it is.
        throw (T) thrown;
    }
}
