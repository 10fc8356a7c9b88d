/*
 * Pairs one phone's type enum with a nested phone-number model and carries both through the JSON,
 * flat-buffer, Parcel and builder paths, delegating the number's own encoding to the nested model
 * each time. pack asks the nested model to pack itself before this table is opened, then stores
 * the resulting offset. initFromBuffer rebuilds the nested model from slot 1. accept visits this
 * model first and descends into the phone number only when the visitor returns true for it. clone
 * copies shallowly, so a clone shares the same phone-number instance.
 */
package com.facebook.profile.inforequest.graphql;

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

@JsonDeserialize(using = ProfileRequestableFieldsGraphQLModels_ProfilePhoneNumbersModel_AllPhonesModelDeserializer.class)
@JsonSerialize(using = ProfileRequestableFieldsGraphQLModels_ProfilePhoneNumbersModel_AllPhonesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel implements Flattenable, ProfileRequestableFieldsGraphQLInterfaces$ProfilePhoneNumbers$AllPhones, Cloneable {
    public static final Parcelable.Creator<ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel> CREATOR = new ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$1();
    public int state = 0;
    @JsonProperty("phone_number")
    @Nullable
    ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel phoneNumber;
    @JsonProperty("phone_type")
    @Nullable
    GraphQLPhoneType phoneType;

    // Entry point for the parcel creator.
    ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel(Parcel parcel, byte ignored) {
        // The byte argument only sets this signature apart from the private Parcel constructor it
        // forwards to.
        this(parcel);
    }

    public ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel() {
        this(new ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$Builder());
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // A false result from visit stops the walk at this node, and a null phone number is
        // skipped rather than visited.
        if (visitor.visit(this) && this.phoneNumber != null) {
            this.phoneNumber.accept(visitor);
        }
    }

    public final int pack(FlatBufferBuilder builder) {
        // Packs the child first so its offset exists before startObject opens this table; that
        // offset is then stored as a reference in slot 1.
        int phoneNumberOffset = builder.packObject(this.phoneNumber);
        builder.startObject(2);
        // The enum goes into slot 0 with addEnum, and initFromBuffer reads slot 0 back as a string
        // passed to fromString, so both sides rely on the same slot.
        builder.addEnum(0, this.phoneType);
        builder.addReference(1, phoneNumberOffset);
        return builder.endObject();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int position) {
        this.phoneType = GraphQLPhoneType.fromString(FlatBuffer.getString(byteBuffer, position, 0));
        // getObject materializes slot 1 as a PhoneNumberModel, which must be the class pack wrote
        // there.
        this.phoneNumber = FlatBuffer.getObject(byteBuffer, position, 1, ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel.class);
    }

    @Nullable
    public final GraphQLPhoneType getPhoneType() {
        return this.phoneType;
    }

    @Nullable
    public final ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel getPhoneNumber() {
        return this.phoneNumber;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Phone;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The enum travels as a Serializable and the nested model as a Parcelable, in that order,
        // and the Parcel constructor reads them back in the same order.
        parcel.writeSerializable(this.phoneType);
        parcel.writeParcelable(this.phoneNumber, flags);
    }

    private ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel(Parcel parcel) {
        this.phoneType = (GraphQLPhoneType) parcel.readSerializable();
        // The PhoneNumberModel class loader is passed so readParcelable can find that class when
        // rebuilding the nested model.
        this.phoneNumber = (ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel) parcel.readParcelable(ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ProfileRequestableFieldsGraphQLModels_ProfilePhoneNumbersModel_AllPhonesModelDeserializer.fieldMap;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel(ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$Builder builder) {
        // The builder's values are taken as they are, so either field may be null.
        this.phoneType = builder.phoneType;
        this.phoneNumber = builder.phoneNumber;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
