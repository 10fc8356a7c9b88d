/*
 * Holds a name's full text with its list of name parts and converts it between Java objects,
 * Android parcels and flat buffers. A builder, a parcel or an in-place buffer read each set text
 * and parts. Only the builder path swaps a null list for an empty one. On each path the writer and
 * the reader must agree on field order, text before parts. accept lets a visitor descend into each
 * part; the text string itself is not visited.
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
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultNamePartFieldsModel;

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderStructuredNameModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderStructuredNameModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderStructuredName, Cloneable {
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel> CREATOR = new FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel$1();
    public int cachedHash;
    @JsonProperty("parts")
    @Nullable
    ImmutableList<CommonGraphQL2Models$DefaultNamePartFieldsModel> parts;
    @JsonProperty("text")
    @Nullable
    String text;

    private FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel$Builder builder) {
        this.cachedHash = 0;
        this.text = builder.text;
        // A builder with only text set yields a model whose parts has size 0, so models built this
        // way never hold null parts.
        if (builder.parts == null) {
            this.parts = ImmutableList.of();
        } else {
            this.parts = builder.parts;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineHeaderGraphQLModels_TimelineHeaderStructuredNameModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed type tag, independent of text and parts.
        return GraphQLObjectType$ObjectType.Name;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The null check still matters because the parcel and buffer paths assign parts from
        // helper results that this class does not normalize.
        if (visitor.visit(this) && this.parts != null) {
            Iterator iterator = this.parts.iterator();
            while (iterator.hasNext()) {
                ((GraphQLVisitableModel) iterator.next()).accept(visitor);
            }
        }
    }

    public FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Text is written first and parts second. The parcel constructor reads them back in that
        // same order.
        out.writeString(this.text);
        out.writeList(this.parts);
    }

    // Package-private entry point for the parcel creator.
    FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel(Parcel in, byte marker) {
        this(in);
    }

    private FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel(Parcel in) {
        this.cachedHash = 0;
        this.text = in.readString();
        // readArrayList is given the part model's class loader so each element can be rebuilt as
        // that class; the result is then wrapped as an immutable list.
        this.parts = ImmutableListHelper.toImmutableList(in.readArrayList(CommonGraphQL2Models$DefaultNamePartFieldsModel.class.getClassLoader()));
    }

    public final int pack(FlatBufferBuilder builder) {
        // Part tables are built before startObject because their offsets must exist before the
        // parent table is opened. Slot 0 holds text and slot 1 the part references, the same
        // indexes initFromBuffer reads.
        int[] partOffsets = builder.createObjects(this.parts);
        builder.startObject(2);
        builder.addString(0, this.text);
        builder.addReferences(1, partOffsets);
        return builder.endObject();
    }

    public final void initFromBuffer(ByteBuffer bb, int offset) {
        this.text = FlatBuffer.getString(bb, offset, 0);
        // Replaces both fields in place from the table at offset.
        this.parts = ImmutableListHelper.toImmutableList(FlatBuffer.getObjectList(bb, offset, 1, CommonGraphQL2Models$DefaultNamePartFieldsModel.class));
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same text string and the same parts list, and
            // Guava's ImmutableList cannot be changed through either copy.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause.
        throw (T) thrown;
    }
}
