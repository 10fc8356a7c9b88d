/*
 * Holds one edge of the profile inference connection, which carries a single nullable
 * TypeaheadResultPageModel node. An edge is created from a builder, from JSON through the
 * annotated deserializer, or from a Parcel through CREATOR. writeToParcel and the Parcel
 * constructor handle that one node in matching order. The inference connection model keeps a list
 * of these edges, calls accept on each one during its walk, and each edge forwards the visitor to
 * its node when the node is present.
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

@JsonDeserialize(using = ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoTypeaheadInferenceQueryModel_ProfileInferenceModel_EdgesModelDeserializer.class)
@JsonSerialize(using = ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoTypeaheadInferenceQueryModel_ProfileInferenceModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$EdgesModel implements ProfileInfoTypeaheadInferenceGraphQLInterfaces$ProfileInfoTypeaheadInferenceQuery$ProfileInference$Edges, Cloneable {
    /**
     * Parcel entry point: createFromParcel rebuilds the edge from its node, and newArray returns
     * an array of nulls.
     */
    public static final Parcelable.Creator<ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$EdgesModel> CREATOR = new Parcelable.Creator<ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$EdgesModel>() {
        @Override
        public final ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$EdgesModel createFromParcel(Parcel parcel) {
            return new ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$EdgesModel(parcel, (byte) 0);
        }

        @Override
        public final ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$EdgesModel[] newArray(int size) {
            return new ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$EdgesModel[size];
        }
    };
    /**
     * Public and mutable, starting at 0; it is not parceled and no constructor sets it, so any
     * rebuilt edge starts at 0.
     */
    public int cachedHashCode = 0;
    /**
     * May be null however the edge was made; getNode returns it unchecked, and accept tests it
     * first.
     */
    @JsonProperty("node")
    @Nullable
    final ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel node;

    /**
     * The byte value is ignored; it only keeps this signature apart from the private Parcel
     * constructor.
     */
    ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$EdgesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Uses a fresh builder, so node gets that builder's starting value.
     */
    private ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$EdgesModel() {
        this(new ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$EdgesModel$Builder());
    }

    /**
     * Gives the node under its interface type with no null check; a null node reaches the caller
     * as null.
     */
    @Override
    public final ProfileInfoTypeaheadSearchGraphQLInterfaces$TypeaheadResultPage getNode() {
        return getNodeModel();
    }

    @Nullable
    private ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel getNodeModel() {
        return this.node;
    }

    private ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$EdgesModel(Parcel parcel) {
        // Reads the one parcelable written by writeToParcel, using the TypeaheadResultPageModel
        // class loader to resolve its CREATOR; a null that was written reads back as null.
        this.node = (ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel) parcel.readParcelable(ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor: one write here, one read there, in the same
     * order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.node, flags);
    }

    /**
     * Shallow copy via Object.clone; the clone and the original point to the same node.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            // Since Cloneable is implemented, super.clone should not throw; anything it does throw
            // is rethrown without wrapping.
            throw throwUnchecked(e);
        }
    }

    private ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$EdgesModel(ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$EdgesModel$Builder builder) {
        // Takes the builder's node reference directly, without a null check or copy.
        this.node = builder.node;
    }

    /**
     * The deserializer's static map, the same object for every instance.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoTypeaheadInferenceQueryModel_ProfileInferenceModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * A fixed edge tag, independent of the node.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TimelineProfileTypeaheadInferenceEdge;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Only when visit returns true and node is non-null does the visitor move on to the node;
        // otherwise the walk ends at this edge.
        if (graphQLModelVisitor.visit(this) && getNodeModel() != null) {
            getNodeModel().accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // The call site infers an unchecked T, so a checked throwable is rethrown with no throws
        // clause; the return type only lets the caller write throw.
        throw (T) thrown;
    }
}
