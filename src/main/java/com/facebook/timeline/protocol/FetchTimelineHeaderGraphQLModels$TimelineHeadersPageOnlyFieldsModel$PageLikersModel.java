/*
 * Models a GraphQL object of type PageLikersConnection that carries one int count, and moves that
 * value between JSON (through the generated serializer and deserializer named in the annotations),
 * Android parcels, flat buffers and a builder. Each outbound path has an inbound twin that must
 * use the same layout. writeToParcel pairs with the Parcel constructor and holds just the int, and
 * pack pairs with initFromBuffer through field slot 0. The only state shared between instances is
 * the static JSON field map.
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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PageLikersModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PageLikersModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineHeadersPageOnlyFields$PageLikers, Cloneable {
    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel> CREATOR = new FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel$1();
    /**
     * writeToParcel does not write this value, so an unparceled instance holds 0, while clone
     * keeps whatever value it had.
     */
    public int flatBufferOffset = 0;
    /**
     * The JSON key and the Java field share the name count, and any int, negatives included,
     * passes through the parcel and flat buffer paths unchanged.
     */
    @JsonProperty("count")
    int count;

    private FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel(Parcel parcel) {
        // Mirrors writeToParcel, which writes one int. The read and write order must stay in step.
        count = parcel.readInt();
    }

    // Used by the parcel creator.
    FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel() {
        // An empty builder gives a count of 0.
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * flags has no effect on the output: a count of 42 is written as one int and read back as 42
     * by the Parcel constructor.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(count);
    }

    /**
     * Object.clone succeeds because the class implements Cloneable, so the catch exists only to
     * satisfy the checked exception in its signature.
     */
    @Override
    public final Object clone() {
        try {
            // Shallow copy. The only state is ints, so the copy is independent.
            return super.clone();
        } catch (Throwable thrown) {
            // Passes any failure out unchecked, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    private FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel$Builder builder) {
        count = builder.count;
    }

    /**
     * Hands out the deserializer's static map itself, so every instance returns the same object.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PageLikersModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type is fixed and does not depend on count.
        return GraphQLObjectType$ObjectType.PageLikersConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Only this model is visited, because it holds no child models.
        visitor.visit(this);
    }

    public final int pack(FlatBufferBuilder builder) {
        // One field slot is declared. The count goes in slot 0, which readFromFlatBuffer also
        // reads.
        builder.startObject(1);
        builder.addInt(0, count);
        // The returned value is the offset of the finished object, which a caller can later pass
        // to initFromBuffer as position.
        return builder.endObject();
    }

    /**
     * Leaves flatBufferOffset untouched and reads only the count.
     */
    public final void initFromBuffer(ByteBuffer buffer, int position) {
        // Slot 0 is the same slot packIntoFlatBuffer writes.
        count = FlatBuffer.getInt(buffer, position, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // declared return type lets callers write throw sneakyThrow(...) and satisfy the compiler.
        throw (T) thrown;
    }
}
