/*
 * Wraps one optional image uri in an immutable model that can come from JSON through the annotated
 * deserializer, from a Parcel through CREATOR, or from a Builder. writeToParcel writes the single
 * string that the Parcel constructor reads back, so the layout is one nullable string. The result
 * page model calls accept on it after visiting the page, and it visits only itself.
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
 * Immutable image model holding only an optional uri string.
 */
@JsonDeserialize(using = ProfileInfoTypeaheadSearchGraphQLModels_TypeaheadResultPageModel_ProfilePictureModelDeserializer.class)
@JsonSerialize(using = ProfileInfoTypeaheadSearchGraphQLModels_TypeaheadResultPageModel_ProfilePictureModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel implements ProfileInfoTypeaheadSearchGraphQLInterfaces$TypeaheadResultPage$ProfilePicture, Cloneable {
    /**
     * Android looks this field up by name when a parent calls readParcelable, so it must keep this
     * exact name and stay public and static.
     */
    public static final Parcelable.Creator<ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel> CREATOR = new Parcelable.Creator<ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel>() {
        @Override
        public final ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel createFromParcel(Parcel parcel) {
            return new ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel(parcel);
        }

        @Override
        public final ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel[] newArray(int size) {
            // Returns an array of the requested length with every slot null, for Parcel reads of
            // arrays of this model.
            return new ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel[size];
        }
    };
    /**
     * Starts at zero in every constructor; clone copies the current value along with uri.
     */
    public int cachedHashCode;
    @JsonProperty("uri")
    @Nullable
    final String uri;

    /**
     * The byte argument is unused; the call simply forwards to the private Parcel constructor.
     */
    ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel() {
        // Delegates to the Builder constructor with a new Builder, so uri is whatever that Builder
        // holds at the start.
        this(new ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel$Builder());
    }

    @Override
    @Nullable
    public final String getUri() {
        return this.uri;
    }

    private ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // A null written by writeString reads back as null, so uri stays nullable after a Parcel
        // round trip.
        this.uri = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeString accepts null, so an absent uri needs no special case. The flags are not used
        // because there is no nested parcelable to pass them to.
        parcel.writeString(this.uri);
    }

    @Override
    public final Object clone() {
        try {
            // A shallow copy: the clone holds the same uri String reference and the same
            // cachedHashCode value.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel(ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel$Builder builder) {
        this.cachedHashCode = 0;
        // There is no default, so an unset uri stays null rather than becoming an empty string.
        this.uri = builder.uri;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map owned by the deserializer.
        return ProfileInfoTypeaheadSearchGraphQLModels_TypeaheadResultPageModel_ProfilePictureModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // A constant tag that is the same whether or not uri is set.
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // This is a leaf with no child models, so only this node is visited.
        graphQLModelVisitor.visit(this);
    }

    // Throws the given throwable unchanged, without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown as is and nothing
        // is ever returned.
        throw (T) thrown;
    }
}
