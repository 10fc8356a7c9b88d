/*
 * Carries a list of featured-about profile models between the builder, a Parcel and a flat buffer.
 * The no-argument constructor goes through an empty builder, so it starts with an empty list,
 * while the Parcel and buffer paths fill the list from their input. pack writes every node table
 * first and then a one-slot table that points at them, and initFromBuffer reads that slot back as
 * a model list. accept hands the visitor this connection first and descends into the nodes only
 * when it agrees.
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
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Connection model that wraps a list of featured-about profile models.
 */
@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderFeaturedAboutProfilesConnectionFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderFeaturedAboutProfilesConnectionFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderFeaturedAboutProfilesConnectionFields, Cloneable
{

    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel> CREATOR = new FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel$1();
    public int cachedOffset = 0;
    @JsonProperty("nodes")
    @Nullable
    ImmutableList<FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel> nodes;

    /**
     * The byte argument only separates this constructor from the private Parcel one, so code
     * outside the class in the same package can call it.
     */
    FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    public FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel() {
        // A new builder has no nodes, so the builder constructor gives this instance an empty list
        // rather than null.
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel$Builder());
    }

    /**
     * readArrayList needs the element class loader to rebuild the profile models from the Parcel.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel(Parcel parcel) {
        this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes the list with writeList, whose order and values readArrayList reads back in the
        // Parcel constructor.
        dest.writeList(this.nodes);
    }

    /**
     * Shallow copy. The nodes list is shared.
     */
    @Override
    public final Object clone() {
        try {
            // Object.clone copies the fields as they stand, so cachedOffset keeps its value in the
            // copy instead of going back to zero.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel$Builder builder) {
        this.cachedOffset = 0;
        // A null nodes list is normalised to an empty list, so only the Parcel and buffer paths
        // can leave nodes in another state.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineHeaderGraphQLModels_TimelineHeaderFeaturedAboutProfilesConnectionFieldsModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the connection type, not the Profile type that each node reports for itself.
        return GraphQLObjectType$ObjectType.FeaturedAboutProfilesConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor modelVisitor) {
        // Each node is visited only if the visitor accepts this connection.
        if (modelVisitor.visit(this) && this.nodes != null) {
            // Nodes are visited in list order, so a visitor sees them in the order they were
            // parceled or packed.
            Iterator iterator = this.nodes.iterator();
            while (iterator.hasNext()) {
                ((GraphQLVisitableModel) iterator.next()).accept(modelVisitor);
            }
        }
    }

    /**
     * Node objects are created before startObject because tables cannot nest. Slot 0 must match
     * readFromBuffer.
     */
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Each node becomes its own table here, and the offsets come back as an array in list
        // order; for example, two nodes give a two-element array that slot 0 stores as a vector.
        int[] nodeOffsets = flatBufferBuilder.createObjects(this.nodes);
        // One slot, because the list is the only field stored in the buffer.
        flatBufferBuilder.startObject(1);
        flatBufferBuilder.addOffsetArray(0, nodeOffsets);
        return flatBufferBuilder.endObject();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        // Reads slot 0 with the same element class that pack wrote, so a change to the node type
        // must be made on both sides.
        this.nodes = ImmutableListHelper.toImmutableList(FlatBuffer.readModelList(byteBuffer, i, 0, FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel.class));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave clone without a throws clause; the
        // declared return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
