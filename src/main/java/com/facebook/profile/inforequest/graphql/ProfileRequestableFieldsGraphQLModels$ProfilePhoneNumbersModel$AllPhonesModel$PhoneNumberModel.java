/*
 * Holds one phone number as two nullable strings, a display form and a universal form, and moves
 * them between four encodings. JSON goes through the serializer classes named in the annotations.
 * A flat buffer is written by pack and read by initFromBuffer. An Android Parcel is written by
 * writeToParcel and read by the private Parcel constructor, and a builder is read by the private
 * Builder constructor. Each write method and its read method match values by slot number or by
 * order, not by name. The model has no child models, so accept visits only itself.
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
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = ProfileRequestableFieldsGraphQLModels_ProfilePhoneNumbersModel_AllPhonesModel_PhoneNumberModelDeserializer.class)
@JsonSerialize(using = ProfileRequestableFieldsGraphQLModels_ProfilePhoneNumbersModel_AllPhonesModel_PhoneNumberModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel implements Flattenable, ProfileRequestableFieldsGraphQLInterfaces$ProfilePhoneNumbers$AllPhones$PhoneNumber, Cloneable {
    public static final Parcelable.Creator<ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel> CREATOR = new ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel$1();
    public int state = 0;
    @JsonProperty("display_number")
    @Nullable
    String displayNumber;
    @JsonProperty("universal_number")
    @Nullable
    String universalNumber;

    // Entry point for the parcel creator.
    ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel(Parcel parcel, byte ignored) {
        // The byte argument only gives this overload a signature distinct from the private Parcel
        // constructor it forwards to.
        this(parcel);
    }

    public ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel() {
        // A no-argument model takes whatever values a fresh Builder holds for both strings.
        this(new ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel$Builder());
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        visitor.visit(this);
    }

    public final int pack(FlatBufferBuilder builder) {
        // Declares two slots: slot 0 gets displayNumber and slot 1 gets universalNumber, the same
        // indices initFromBuffer reads. Adding a field means raising this count and using the next
        // index in both methods.
        builder.startObject(2);
        builder.addString(0, this.displayNumber);
        builder.addString(1, this.universalNumber);
        return builder.endObject();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int position) {
        this.displayNumber = FlatBuffer.getString(byteBuffer, position, 0);
        this.universalNumber = FlatBuffer.getString(byteBuffer, position, 1);
    }

    @Nullable
    public final String getDisplayNumber() {
        return this.displayNumber;
    }

    @Nullable
    public final String getUniversalNumber() {
        return this.universalNumber;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PhoneNumber;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Parcel order is displayNumber then universalNumber, and the private Parcel constructor
        // reads in that order. Swapping one side alone would silently swap the two numbers.
        parcel.writeString(this.displayNumber);
        parcel.writeString(this.universalNumber);
    }

    private ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel(Parcel parcel) {
        this.displayNumber = parcel.readString();
        this.universalNumber = parcel.readString();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns a static map shared by every instance, taken from the deserializer class named
        // in the annotation.
        return ProfileRequestableFieldsGraphQLModels_ProfilePhoneNumbersModel_AllPhonesModel_PhoneNumberModelDeserializer.fieldMap;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, which carries both fields over as the same
            // immutable String instances.
            return super.clone();
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns; the throw keyword only tells the compiler this
            // branch ends. The original throwable propagates unchanged even though clone declares
            // no checked exceptions.
            throw rethrowUnchecked(throwable);
        }
    }

    private ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel(ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel$Builder builder) {
        this.displayNumber = builder.displayNumber;
        this.universalNumber = builder.universalNumber;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so it never fails. The caller
        // infers T as an unchecked type, which lets a checked throwable pass out without being
        // declared.
        throw (T) thrown;
    }
}
