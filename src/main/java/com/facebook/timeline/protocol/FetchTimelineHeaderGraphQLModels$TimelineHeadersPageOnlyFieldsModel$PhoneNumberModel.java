/*
 * Holds one nullable display-number string for a page's phone number and carries it between forms.
 * Jackson maps it through the named serializer and deserializer, Android Parcels through CREATOR
 * and writeToParcel, and a flat buffer table through pack and initFromBuffer. Each path moves only
 * that one string, so every writer and its reader stay trivially in step. The no-argument
 * constructor routes through a freshly made builder.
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

import lombok.SneakyThrows;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PhoneNumberModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PhoneNumberModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineHeadersPageOnlyFields$PhoneNumber, Cloneable {
    /**
     * Rebuilds instances through the private parcel constructor; newArray only allocates an array
     * of nulls of the requested length.
     */
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel> CREATOR = new Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel>() {
        public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel createFromParcel(Parcel parcel) {
            return new FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel(parcel);
        }

        public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel[] newArray(int i) {
            return new FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel[i];
        }
    };
    /**
     * The only value that the parcel and buffer paths carry, and it may be null.
     */
    @JsonProperty("display_number")
    @Nullable
    String displayNumber;
    public int cachedHash = 0;

    public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel$Builder());
    }

    /**
     * Reads the one string that writeToParcel writes, so the two must change together if a field
     * is ever added.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel(Parcel parcel) {
        this.displayNumber = parcel.readString();
    }

    /** For the creator class beside this one; the byte only tells the constructors apart. */
    FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel(Parcel parcel, byte unused) {
        this(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.displayNumber);
    }

    @Override
    @SneakyThrows
    public final Object clone() {
        // Object.clone copies the field reference, not the string it points at; since Cloneable is
        // implemented, @SneakyThrows only spares callers the checked exception.
        return super.clone();
    }

    /**
     * The default path's only initializer: whatever the builder holds, null included, becomes the
     * display number.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel$Builder builder) {
        this.displayNumber = builder.phoneNumber;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance shares the same map object.
        return FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PhoneNumberModelDeserializer.FIELDS;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PhoneNumber;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Visits only this model and ignores the returned value, since there are no nested models
        // to descend into.
        visitor.visit(this);
    }

    /**
     * Opens a one-slot table, puts the string in slot 0 and returns the table's offset for a
     * parent to add; initFromBuffer reads the same slot 0.
     */
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        flatBufferBuilder.startTable(1);
        flatBufferBuilder.addString(0, this.displayNumber);
        return flatBufferBuilder.endTable();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        this.displayNumber = FlatBuffer.getString(byteBuffer, i, 0);
    }
}
