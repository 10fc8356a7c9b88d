/*
 * Describes one phone entry as a GraphQLPhoneType plus a nested PhoneNumberModel, and converts it
 * between JSON, an Android Parcel and a two-slot FlatBuffer table. The type and the number travel
 * by different means: in a Parcel the enum goes through Serializable, while in a buffer it is read
 * back from a string slot; the number is a nested Parcelable in one case and a nested table in the
 * other. Visiting descends into the number only when this node's visit returns true and the number
 * is present.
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
import com.facebook.graphql.enums.GraphQLPhoneType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelinePhoneFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelinePhoneFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelinePhoneFields, Cloneable
{
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel> CREATOR;
    public int modelFlags;
    @JsonProperty("phone_number")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel phoneNumber;
    @JsonProperty("phone_type")
    @Nullable
    GraphQLPhoneType phoneType;

    static {
        CREATOR = new FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$1();
    }

    /**
     * Package-visible route to the private Parcel constructor; the byte argument is never read.
     */
    FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel(final Parcel parcel, final byte ignored) {
        this(parcel);
    }

    public FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$Builder());
    }

    private FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel(final Parcel parcel) {
        this.modelFlags = 0;
        // The enum comes back through readSerializable and is cast, and it must be read first
        // because writeToParcel writes the type before the number.
        this.phoneType = (GraphQLPhoneType)parcel.readSerializable();
        // The number is rebuilt with PhoneNumberModel's class loader and cast to that type.
        this.phoneNumber = (FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel)parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        // Written first so the Parcel constructor, which reads the enum first, stays aligned with
        // this order.
        parcel.writeSerializable(this.phoneType);
        parcel.writeParcelable(this.phoneNumber, n);
    }

    @Override
    public Object clone() {
        try {
            // A shallow copy: the clone shares the same PhoneNumberModel instance as the original.
            return super.clone();
        } catch (final Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel(final FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$Builder builder) {
        this.modelFlags = 0;
        this.phoneType = builder.phoneType;
        this.phoneNumber = builder.phoneNumber;
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineHeaderGraphQLModels_TimelinePhoneFieldsModelDeserializer.jsonFieldMap;
    }

    public GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Phone;
    }

    @Override
    public void accept(final GraphQLModelVisitor graphQLModelVisitor) {
        // A false visit result or a null number stops traversal here.
        if (graphQLModelVisitor.visit(this) && this.phoneNumber != null) {
            this.phoneNumber.accept(graphQLModelVisitor);
        }
    }

    @Override
    public int pack(final FlatBufferBuilder flatBufferBuilder) {
        // The nested number is packed before startObject because its offset is needed for slot 1,
        // and that offset has to exist before this table is started.
        final int phoneNumberOffset = flatBufferBuilder.packFlattenable(this.phoneNumber);
        flatBufferBuilder.startObject(2);
        // The enum goes in slot 0; initFromBuffer reads that slot as a string and turns it back
        // into an enum with GraphQLPhoneType.fromString.
        flatBufferBuilder.addEnum(0, this.phoneType);
        flatBufferBuilder.addReference(1, phoneNumberOffset);
        return flatBufferBuilder.endObject();
    }

    @Override
    public void initFromBuffer(final ByteBuffer byteBuffer, final int n) {
        // The slot order here does not depend on the parcel order; only these indices must agree
        // with pack.
        this.phoneType = GraphQLPhoneType.fromString(FlatBuffer.getString(byteBuffer, n, 0));
        this.phoneNumber = FlatBuffer.getFlattenable(byteBuffer, n, 1, FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel.class);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
