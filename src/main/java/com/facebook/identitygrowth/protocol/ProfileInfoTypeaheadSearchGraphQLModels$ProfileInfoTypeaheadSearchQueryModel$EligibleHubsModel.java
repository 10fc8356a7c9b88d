/*
 * Holds the list of page results returned under the query's eligible hubs and moves it between
 * JSON, Android Parcels and GraphQL visitors. Jackson uses the annotated serializer and
 * deserializer classes. The Parcel constructor and writeToParcel carry the single nodes field, and
 * the Builder constructor is the other way to build an instance. Readers go through getNodes,
 * which turns a null list into an empty one, while accept hands the visitor this model first and
 * then each node.
 */
package com.facebook.identitygrowth.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = ProfileInfoTypeaheadSearchGraphQLModels_ProfileInfoTypeaheadSearchQueryModel_EligibleHubsModelDeserializer.class)
@JsonSerialize(using = ProfileInfoTypeaheadSearchGraphQLModels_ProfileInfoTypeaheadSearchQueryModel_EligibleHubsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel implements ProfileInfoTypeaheadSearchGraphQLInterfaces$ProfileInfoTypeaheadSearchQuery$EligibleHubs, Cloneable {
    /**
     * Android uses this creator to rebuild instances from a Parcel; createFromParcel goes through
     * the private Parcel constructor, so that constructor must stay in step with writeToParcel.
     */
    public static final Parcelable.Creator<ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel> CREATOR = new Parcelable.Creator<ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel>() {
        @Override
        public final ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel createFromParcel(Parcel parcel) {
            return new ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel(parcel);
        }

        @Override
        public final ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel[] newArray(int size) {
            return new ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel[size];
        }
    };
    /**
     * Both constructors shown set this to 0, and nothing in this class reads or updates it.
     */
    public int cachedHashCode;
    /**
     * The Builder constructor replaces a null list with an empty one, but the Parcel constructor
     * stores whatever ImmutableListHelper.fromList returns, so code inside the class still checks
     * this field for null.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel> nodes;

    /**
     * Package-level entry that only forwards to the private Parcel constructor; the byte argument
     * is not used.
     */
    ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a fresh Builder, so a null nodes value there becomes an empty list.
     */
    private ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel() {
        this(new ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel$Builder());
    }

    @Override
    @Nonnull
    public final ImmutableList<ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel> getNodes() {
        // Callers always get a list and never null, because an unset field reads as an empty list.
        return this.nodes == null ? ImmutableList.of() : this.nodes;
    }

    private ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // Reads the list written by writeToParcel, using the result model's class loader so its
        // elements can be unparceled; if writeList stored null, Parcel.readArrayList gives null
        // here.
        this.nodes = ImmutableListHelper.fromList(parcel.readArrayList(ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes only the nodes list, and the Parcel constructor reads it back in the same single
        // step; adding a field on one side without the other would make them disagree.
        parcel.writeList(this.nodes);
    }

    @Override
    public final Object clone() {
        try {
            // Makes a shallow copy, so the copy shares the same nodes list reference.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel(ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel$Builder builder) {
        this.cachedHashCode = 0;
        // Replaces a missing list so that builder-made instances never hold null.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ProfileInfoTypeaheadSearchGraphQLModels_ProfileInfoTypeaheadSearchQueryModel_EligibleHubsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TimelineProfileTypeaheadConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Nodes are visited only when visit returns true for this model and the list is set; each
        // node is cast to GraphQLVisitableModel and visited in list order.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            Iterator it = this.nodes.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Throws the given throwable unchanged, without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
