/*
 * Describes one page result in the typeahead search: id, name, category names, profile picture and
 * address, with the last two held as nested models. The Parcel constructor reads the five fields
 * in the exact order writeToParcel writes them. The Builder constructor copies them and replaces
 * only a null category list with an empty one. The interface getters for picture and address
 * return the nested models through private accessors, and accept walks into those two nested
 * models but not into the strings.
 */
package com.facebook.identitygrowth.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = ProfileInfoTypeaheadSearchGraphQLModels_TypeaheadResultPageModelDeserializer.class)
@JsonSerialize(using = ProfileInfoTypeaheadSearchGraphQLModels_TypeaheadResultPageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel implements ProfileInfoTypeaheadSearchGraphQLInterfaces$TypeaheadResultPage, Cloneable {
    /**
     * Android rebuilds instances through this creator, which calls the private Parcel constructor.
     */
    public static final Parcelable.Creator<ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel> CREATOR = new Parcelable.Creator<ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel>() {
        @Override
        public final ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel createFromParcel(Parcel parcel) {
            return new ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel(parcel);
        }

        @Override
        public final ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel[] newArray(int size) {
            return new ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel[size];
        }
    };
    /**
     * Both constructors set this to 0, and no other use of it appears in this class.
     */
    public int cachedHashCode;
    @JsonProperty("address")
    @Nullable
    final ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel address;
    /**
     * Can be null after unparceling, even though builder-made instances hold an empty list; read
     * it through getCategoryNames.
     */
    @JsonProperty("category_names")
    @Nullable
    final ImmutableList<String> categoryNames;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;
    @JsonProperty("profile_picture")
    @Nullable
    final ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel profilePicture;

    @Override
    public final ProfileInfoTypeaheadSearchGraphQLInterfaces$TypeaheadResultPage$ProfilePicture getProfilePicture() {
        // Returns the stored model under its interface type, or null when no picture was set.
        return getProfilePictureModel();
    }

    @Override
    public final ProfileInfoTypeaheadSearchGraphQLInterfaces$TypeaheadResultPage$Address getAddress() {
        // Returns the stored model under its interface type, or null when no address was set.
        return getAddressModel();
    }

    /**
     * Forwards to the private Parcel constructor; the byte argument is unused.
     */
    ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel() {
        this(new ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$Builder());
    }

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override
    @Nullable
    public final String getName() {
        return this.name;
    }

    @Override
    @Nonnull
    public final ImmutableList<String> getCategoryNames() {
        // Turns a null list into an empty one, so callers never get null.
        return this.categoryNames == null ? ImmutableList.of() : this.categoryNames;
    }

    @Nullable
    private ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel getProfilePictureModel() {
        return this.profilePicture;
    }

    @Nullable
    private ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel getAddressModel() {
        return this.address;
    }

    private ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // The field order here must match writeToParcel exactly, because a Parcel is read back in
        // the order it was written: id, name, category names, picture, address. Swapping two
        // writes without swapping the reads would shift every later field.
        this.id = parcel.readString();
        this.name = parcel.readString();
        // Uses the String class loader for the list; a null list written by writeList comes back
        // from readArrayList as null.
        this.categoryNames = ImmutableListHelper.fromList(parcel.readArrayList(String.class.getClassLoader()));
        // Each nested model is read with its own class loader, and readParcelable returns null
        // where writeToParcel wrote a null model.
        this.profilePicture = (ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel) parcel.readParcelable(ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel.class.getClassLoader());
        this.address = (ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel) parcel.readParcelable(ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeList(this.categoryNames);
        // Nested models are written with the caller's flags, and a null model is written as a
        // marker so the read side gets null back.
        parcel.writeParcelable(this.profilePicture, flags);
        parcel.writeParcelable(this.address, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Makes a shallow copy that shares the list and the nested models with the original.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel(ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$Builder builder) {
        this.cachedHashCode = 0;
        this.id = builder.id;
        this.name = builder.name;
        // Only the category list gets a default here; id, name, picture and address are copied and
        // may stay null.
        if (builder.categoryNames == null) {
            this.categoryNames = ImmutableList.of();
        } else {
            this.categoryNames = builder.categoryNames;
        }
        this.profilePicture = builder.profilePicture;
        this.address = builder.address;
    }

    @Nullable
    public final String getPrimaryKey() {
        // Uses the id as the key, so this is null whenever id is null.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ProfileInfoTypeaheadSearchGraphQLModels_TypeaheadResultPageModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed type tag for this model, independent of its content.
        return GraphQLObjectType$ObjectType.Page;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Visits the picture before the address, and only when visit returns true for this model;
        // id, name and category names are never handed to the visitor.
        if (graphQLModelVisitor.visit(this)) {
            if (this.profilePicture != null) {
                this.profilePicture.accept(graphQLModelVisitor);
            }
            if (this.address != null) {
                this.address.accept(graphQLModelVisitor);
            }
        }
    }

    // Throws the given throwable unchanged, without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
