/*
 * Wraps the top-level result of the typeahead search query, whose only field is the eligible hubs
 * connection, and moves it between JSON, Android Parcels and GraphQL visitors. The Parcel
 * constructor and writeToParcel carry that one nested model through its own Parcelable code. The
 * Builder constructor copies it as given, and accept passes the visitor down into it. Unlike the
 * hubs model's list, this field is never replaced with a default and may be null on every path.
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

@JsonDeserialize(using = ProfileInfoTypeaheadSearchGraphQLModels_ProfileInfoTypeaheadSearchQueryModelDeserializer.class)
@JsonSerialize(using = ProfileInfoTypeaheadSearchGraphQLModels_ProfileInfoTypeaheadSearchQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel implements ProfileInfoTypeaheadSearchGraphQLInterfaces$ProfileInfoTypeaheadSearchQuery, Cloneable {
    /**
     * Rebuilds instances through the private Parcel constructor, which must read exactly what
     * writeToParcel wrote.
     */
    public static final Parcelable.Creator<ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel> CREATOR = new Parcelable.Creator<ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel>() {
        @Override
        public final ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel createFromParcel(Parcel parcel) {
            return new ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel(parcel);
        }

        @Override
        public final ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel[] newArray(int size) {
            return new ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel[size];
        }
    };
    /**
     * Both constructors set this to 0, and this class has no other use of it.
     */
    public int cachedHashCode;
    @JsonProperty("eligible_hubs")
    @Nullable
    final ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel eligibleHubs;

    /**
     * Forwards to the private Parcel constructor; the byte argument is unused.
     */
    ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel() {
        this(new ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$Builder());
    }

    @Nullable
    public final ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel getEligibleHubs() {
        // Returns the field as stored, so callers must handle null whenever the JSON, Parcel or
        // Builder supplied none.
        return this.eligibleHubs;
    }

    private ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // Parcel.readParcelable needs a class loader that can find the nested model's class to
        // rebuild it, and it returns null if a null model was written.
        this.eligibleHubs = (ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel) parcel.readParcelable(ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the nested model with the caller's flags, or a null marker if it is absent; the
        // matching read is in the Parcel constructor.
        parcel.writeParcelable(this.eligibleHubs, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Makes a shallow copy, so the clone shares the same eligibleHubs instance.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel(ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$Builder builder) {
        this.cachedHashCode = 0;
        // Copied as is with no null replacement, unlike the nodes list in the hubs model.
        this.eligibleHubs = builder.eligibleHubs;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ProfileInfoTypeaheadSearchGraphQLModels_ProfileInfoTypeaheadSearchQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed type tag for this model, independent of its content.
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The nested model is visited only when visit returns true for this one and the field is
        // set, so a null field ends the walk here.
        if (graphQLModelVisitor.visit(this) && this.eligibleHubs != null) {
            this.eligibleHubs.accept(graphQLModelVisitor);
        }
    }

    // Throws the given throwable unchanged, without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
