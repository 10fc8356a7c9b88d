/*
 * Holds a page's optional city and country as an immutable value that can arrive three ways: from
 * JSON through the annotated deserializer, from a Parcel through CREATOR, or from a Builder. The
 * Parcel constructor and writeToParcel form a matched pair with a fixed field order. The result
 * page model calls accept on it after visiting the page, so visitors reach it as a leaf.
 */
package com.facebook.identitygrowth.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Immutable street address of a result page, with optional city and country strings.
 */
@JsonDeserialize(using = ProfileInfoTypeaheadSearchGraphQLModels_TypeaheadResultPageModel_AddressModelDeserializer.class)
@JsonSerialize(using = ProfileInfoTypeaheadSearchGraphQLModels_TypeaheadResultPageModel_AddressModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel implements ProfileInfoTypeaheadSearchGraphQLInterfaces$TypeaheadResultPage$Address, Cloneable {
    /**
     * Android finds this field by name when a parent calls readParcelable, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel> CREATOR = new Parcelable.Creator<ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel>() {
        @Override
        public final ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel createFromParcel(Parcel parcel) {
            return new ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel(parcel);
        }

        @Override
        public final ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel[] newArray(int size) {
            // Gives Parcel a typed array of the requested length, every slot null, for reading
            // arrays of this model.
            return new ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel[size];
        }
    };
    /**
     * Public and writable, unlike the final data fields. Every constructor sets it to zero, but
     * clone copies whatever value it holds at the time.
     */
    public int cachedHashCode;
    @JsonProperty("city")
    @Nullable
    final String city;
    @JsonProperty("country")
    @Nullable
    final String country;

    /**
     * The byte argument is ignored; this constructor only forwards to the private Parcel
     * constructor.
     */
    ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Delegates to the Builder constructor with a new Builder, so field values come from that
     * Builder's starting state.
     */
    private ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel() {
        this(new ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel$Builder());
    }

    @Override
    @Nullable
    public final String getCountry() {
        return this.country;
    }

    @Override
    @Nullable
    public final String getCity() {
        return this.city;
    }

    private ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // The read order, country then city, must match writeToParcel exactly. Parcel fields are
        // positional, so swapping one side swaps the values.
        this.country = parcel.readString();
        this.city = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Country is written first and city second; the Parcel constructor depends on this order.
        parcel.writeString(this.country);
        parcel.writeString(this.city);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same String references
            // and the current cachedHashCode value.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel(ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel$Builder builder) {
        this.cachedHashCode = 0;
        // Both values may be null: the Builder supplies no default for either.
        this.country = builder.country;
        this.city = builder.city;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same object for every instance, not a copy
        // per model.
        return ProfileInfoTypeaheadSearchGraphQLModels_TypeaheadResultPageModel_AddressModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // A constant tag that does not depend on whether city or country is set.
        return GraphQLObjectType$ObjectType.StreetAddress;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // This is a leaf model, so the visitor's return value is ignored and no children are
        // visited.
        graphQLModelVisitor.visit(this);
    }

    // Throws the given throwable unchanged, without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable passes through unchanged; callers
        // write throw rethrow(...) only so the compiler sees the branch end.
        throw (T) thrown;
    }
}
