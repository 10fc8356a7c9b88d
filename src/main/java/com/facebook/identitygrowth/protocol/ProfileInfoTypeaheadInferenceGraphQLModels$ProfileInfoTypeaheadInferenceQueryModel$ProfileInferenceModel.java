/*
 * Holds the profile inference edges as an immutable list of EdgesModel. A list from the builder is
 * never null, because null is replaced with an empty list, and getEdges returns an empty list for
 * a null field, so getEdges never returns null. writeToParcel writes the list, and the Parcel
 * constructor reads it with the edge class loader and copies it into an immutable list. accept
 * checks the visitor's answer for this connection before visiting each edge in order.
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

@JsonDeserialize(using = ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoTypeaheadInferenceQueryModel_ProfileInferenceModelDeserializer.class)
@JsonSerialize(using = ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoTypeaheadInferenceQueryModel_ProfileInferenceModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel implements ProfileInfoTypeaheadInferenceGraphQLInterfaces$ProfileInfoTypeaheadInferenceQuery$ProfileInference, Cloneable {
    /**
     * Parcel entry point: createFromParcel restores the edge list, and newArray yields an array of
     * null slots.
     */
    public static final Parcelable.Creator<ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel> CREATOR = new Parcelable.Creator<ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel>() {
        @Override
        public final ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel createFromParcel(Parcel parcel) {
            return new ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel(parcel, (byte) 0);
        }

        @Override
        public final ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel[] newArray(int size) {
            return new ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel[size];
        }
    };
    /**
     * Public and mutable, starting at 0; writeToParcel leaves it out and no constructor assigns
     * it.
     */
    public int cachedHashCode = 0;
    /**
     * Null is possible only when the builder constructor was not used, since that constructor
     * substitutes an empty list.
     */
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$EdgesModel> edges;

    /**
     * The byte value is ignored; it only separates this overload from the private Parcel
     * constructor.
     */
    ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a fresh builder; a null list there becomes an empty list.
     */
    private ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel() {
        this(new ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$Builder());
    }

    @Nonnull
    public final ImmutableList<ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$EdgesModel> getEdges() {
        // Maps a null field to a new empty ImmutableList, so a caller looping over the result runs
        // zero times instead of throwing.
        if (this.edges == null) {
            return ImmutableList.of();
        }
        return this.edges;
    }

    private ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel(Parcel parcel) {
        // The EdgesModel class loader lets readArrayList find each edge's CREATOR, and the
        // ArrayList it returns is copied into an immutable list. A parcel holding 3 edges gives
        // back a list of 3 in the same order.
        this.edges = ImmutableListHelper.copyOf(parcel.readArrayList(ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$EdgesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeList records the size and then each edge through writeValue, so every edge's own
        // writeToParcel runs here; reading must use readArrayList at the same position.
        parcel.writeList(this.edges);
    }

    /**
     * Shallow copy: the clone shares the immutable list and its edge objects.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            // super.clone should not throw because Cloneable is implemented; any throwable is
            // rethrown as it is.
            throw throwUnchecked(e);
        }
    }

    private ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel(ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$Builder builder) {
        // Null builder edges become an empty list; a non-null list is kept by reference.
        this.edges = builder.edges == null ? ImmutableList.of() : builder.edges;
    }

    /**
     * The deserializer's static map, one object shared by every instance.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoTypeaheadInferenceQueryModel_ProfileInferenceModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * A fixed connection tag, whatever the number of edges.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TimelineProfileTypeaheadInferenceConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Uses the raw field, not getEdges. A false from visit or a null list ends the walk;
        // otherwise the edges are visited in list order, each one fully, node included, before the
        // next begins.
        if (graphQLModelVisitor.visit(this) && this.edges != null) {
            Iterator it = this.edges.iterator();
            // Each element is cast to GraphQLVisitableModel to reach accept, so every entry in the
            // list must be of that type.
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // T is inferred as unchecked where this is called, so checked throwables pass through
        // undeclared; the return type only allows a throw at the call.
        throw (T) thrown;
    }
}
