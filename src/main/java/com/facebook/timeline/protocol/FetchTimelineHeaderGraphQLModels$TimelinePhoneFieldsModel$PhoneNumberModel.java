/*
 * Holds a phone number's display and universal forms as two nullable strings and converts them
 * between JSON (through the annotated serializer pair), an Android Parcel and a two-slot
 * FlatBuffer table. Every conversion keeps one fixed order: displayNumber first, universalNumber
 * second, both in the parcel write and read and in FlatBuffer slots 0 and 1. It has no child
 * models, so accept only reports this node to the visitor.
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

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelinePhoneFieldsModel_PhoneNumberModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelinePhoneFieldsModel_PhoneNumberModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelinePhoneFields$PhoneNumber, Cloneable
{
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel> CREATOR;
    @JsonProperty("display_number")
    @Nullable
    String displayNumber;
    public int modelFlags;
    @JsonProperty("universal_number")
    @Nullable
    String universalNumber;

    static {
        CREATOR = new FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel$1();
    }

    /**
     * Package-visible route to the private Parcel constructor; the byte is unused and only
     * separates this signature from the private one.
     */
    FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel(final Parcel parcel, final byte ignored) {
        this(parcel);
    }

    /**
     * Builds from an empty Builder, so both strings start as that Builder's defaults.
     */
    public FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel$Builder());
    }

    private FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel(final Parcel parcel) {
        this.modelFlags = 0;
        // Reads must follow writeToParcel's order exactly: both values are untagged strings, so
        // swapping these lines would put the universal number into displayNumber and the display
        // number into universalNumber.
        this.displayNumber = parcel.readString();
        this.universalNumber = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.displayNumber);
        parcel.writeString(this.universalNumber);
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies the two String references, and since Strings are immutable the
            // copy cannot be changed through the original.
            return super.clone();
        } catch (final Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel(final FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel$Builder builder) {
        this.modelFlags = 0;
        this.displayNumber = builder.displayNumber;
        this.universalNumber = builder.universalNumber;
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The field map is the deserializer's static one and is shared by all instances.
        return FetchTimelineHeaderGraphQLModels_TimelinePhoneFieldsModel_PhoneNumberModelDeserializer.jsonFieldMap;
    }

    public GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PhoneNumber;
    }

    @Override
    public void accept(final GraphQLModelVisitor graphQLModelVisitor) {
        // The visit result is ignored because there are no children to descend into.
        graphQLModelVisitor.visit(this);
    }

    @Override
    public int pack(final FlatBufferBuilder flatBufferBuilder) {
        // The count 2 covers slots 0 and 1 below, and initFromBuffer reads the same indices.
        flatBufferBuilder.startObject(2);
        flatBufferBuilder.addString(0, this.displayNumber);
        flatBufferBuilder.addString(1, this.universalNumber);
        return flatBufferBuilder.endObject();
    }

    @Override
    public void initFromBuffer(final ByteBuffer byteBuffer, final int n) {
        // Indices 0 and 1 mirror pack; reordering either side alone would swap the two numbers.
        this.displayNumber = FlatBuffer.getString(byteBuffer, n, 0);
        this.universalNumber = FlatBuffer.getString(byteBuffer, n, 1);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
