/*
 * Root result of the profile inference query: a Viewer-typed object whose single nullable field is
 * the inference connection. It is read and written as JSON through the annotated classes, and as a
 * Parcel through CREATOR, writeToParcel and the Parcel constructor, which handle the one
 * parcelable in matching order. A visitor starts here; if visit returns true and the connection is
 * present, the walk goes on to the connection, each edge in order, and each edge's node.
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

@JsonDeserialize(using = ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoTypeaheadInferenceQueryModelDeserializer.class)
@JsonSerialize(using = ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoTypeaheadInferenceQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel implements ProfileInfoTypeaheadInferenceGraphQLInterfaces$ProfileInfoTypeaheadInferenceQuery, Cloneable {
    /**
     * Parcel entry point: createFromParcel restores the connection, and newArray allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel> CREATOR = new Parcelable.Creator<ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel>() {
        @Override
        public final ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel createFromParcel(Parcel parcel) {
            return new ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel(parcel, (byte) 0);
        }

        @Override
        public final ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel[] newArray(int size) {
            return new ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel[size];
        }
    };
    /**
     * Public and mutable, starting at 0; it is not parceled and no constructor sets it.
     */
    public int cachedHashCode = 0;
    /**
     * Nullable at every entry point, with no default put in its place.
     */
    @JsonProperty("profile_inference")
    @Nullable
    final ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel profileInference;

    /**
     * The byte value is ignored; it only keeps this overload apart from the private Parcel
     * constructor.
     */
    ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a fresh builder, so the field takes that builder's starting value.
     */
    private ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel() {
        this(new ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$Builder());
    }

    /**
     * Returns the field as it is, so callers must check for null before calling getEdges on it.
     */
    @Nullable
    public final ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel getProfileInference() {
        return this.profileInference;
    }

    private ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel(Parcel parcel) {
        // Reads one parcelable using the connection model's class loader, matching the single
        // write; a written null comes back as null.
        this.profileInference = (ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel) parcel.readParcelable(ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The only value written, and it must stay in step with the single read in the Parcel
        // constructor.
        parcel.writeParcelable(this.profileInference, flags);
    }

    /**
     * Shallow copy: the clone shares the same connection object.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            // Cloneable is implemented, so super.clone should not throw; any throwable is rethrown
            // unchanged.
            throw throwUnchecked(e);
        }
    }

    private ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel(ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$Builder builder) {
        // Keeps the builder's reference, which may be null.
        this.profileInference = builder.profileInference;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The deserializer's static map, shared by all instances.
        return ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoTypeaheadInferenceQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // A fixed Viewer tag, whatever the field holds.
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Goes on into the connection only when visit returns true and the connection is not null.
        if (graphQLModelVisitor.visit(this) && getProfileInference() != null) {
            getProfileInference().accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // An unchecked T is inferred at the call site, so checked throwables escape without being
        // declared.
        throw (T) thrown;
    }
}
