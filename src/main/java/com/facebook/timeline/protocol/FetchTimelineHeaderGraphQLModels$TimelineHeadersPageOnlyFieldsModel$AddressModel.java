/*
 * Wraps one nullable full-address string as a model that can come from JSON through its annotated
 * deserializer, from a Parcel, from a builder or from a FlatBuffer. It can go back out to a Parcel
 * or a FlatBuffer. writeToParcel and the Parcel constructor move the string alone, and pack and
 * initFromBuffer agree on slot 0. It has no nested models, so accept only visits itself.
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

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_AddressModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_AddressModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineHeadersPageOnlyFields$Address, Cloneable {
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel> CREATOR = new FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel$1();
    @JsonProperty("full_address")
    @Nullable
    String fullAddress;
    /**
     * This is public so that code outside the class can set it; both private constructors reset it
     * to 0.
     */
    public int cachedOffset;

    // Called by the parcel creator.
    FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel(Parcel parcel, byte accessMarker) {
        this(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    private FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel(Parcel parcel) {
        this.cachedOffset = 0;
        // Parcel strings may be null, so a null address written by writeToParcel reads back as
        // null.
        this.fullAddress = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.fullAddress);
    }

    public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel() {
        // An empty builder leaves fullAddress null.
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel$Builder());
    }

    @Override
    public final Object clone() {
        try {
            // This makes a shallow copy, so the clone shares the same String reference.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel$Builder builder) {
        this.cachedOffset = 0;
        this.fullAddress = builder.fullAddress;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_AddressModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The reported type is StreetAddress whatever the field holds.
        return GraphQLObjectType$ObjectType.StreetAddress;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visit result is ignored because there are no children to descend into.
        graphQLModelVisitor.visit(this);
    }

    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // The object has one slot, and slot 0 holds the address; initFromBuffer reads the same
        // index back.
        flatBufferBuilder.startObject(1);
        flatBufferBuilder.addString(0, this.fullAddress);
        return flatBufferBuilder.endObject();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        // i is this object's offset within byteBuffer, and index 0 matches the slot that pack
        // wrote.
        this.fullAddress = FlatBuffer.getString(byteBuffer, i, 0);
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
