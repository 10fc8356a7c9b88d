/*
 * Holds one edge of the current-city prediction connection: a single nullable node of type
 * TypeaheadResultPageModel. An instance comes from a builder, from JSON through the deserializer
 * named in the annotations, or from a Parcel through CREATOR. writeToParcel and the Parcel
 * constructor handle that one field in matching order. The connection model keeps a list of these
 * edges, and its accept loop calls accept on each one, which passes the visitor on to the node.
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

@JsonDeserialize(using = ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoCurrentCityPredictionQueryModel_CurrentCityPredictionsModel_EdgesModelDeserializer.class)
@JsonSerialize(using = ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoCurrentCityPredictionQueryModel_CurrentCityPredictionsModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel$EdgesModel implements ProfileInfoTypeaheadInferenceGraphQLInterfaces$ProfileInfoCurrentCityPredictionQuery$CurrentCityPredictions$Edges, Cloneable {
    /**
     * Parcel entry point: createFromParcel rebuilds an edge by reading its node back, and newArray
     * only allocates a typed array whose slots all start as null.
     */
    public static final Parcelable.Creator<ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel$EdgesModel> CREATOR = new Parcelable.Creator<ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel$EdgesModel>() {
        @Override
        public final ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel$EdgesModel createFromParcel(Parcel parcel) {
            // The byte 0 selects the package-visible overload, which forwards straight to the
            // private Parcel constructor.
            return new ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel$EdgesModel(parcel, (byte) 0);
        }

        @Override
        public final ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel$EdgesModel[] newArray(int size) {
            return new ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel$EdgesModel[size];
        }
    };
    /**
     * Public and mutable, starting at 0; neither writeToParcel nor any constructor touches it, so
     * an edge rebuilt from a parcel or a builder starts at 0 again.
     */
    public int cachedHashCode = 0;
    /**
     * May be null on every construction path; getNode passes null through, and accept checks for
     * it before descending.
     */
    @JsonProperty("node")
    @Nullable
    final ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel node;

    /**
     * The byte value is ignored; the parameter only gives this overload a signature distinct from
     * the private Parcel constructor.
     */
    ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel$EdgesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a fresh builder, so node takes whatever value that builder starts with.
     */
    private ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel$EdgesModel() {
        this(new ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel$EdgesModel$Builder());
    }

    /**
     * Returns the field under its interface type with no null check, so callers must handle a null
     * node themselves.
     */
    @Override
    public final ProfileInfoTypeaheadSearchGraphQLInterfaces$TypeaheadResultPage getNode() {
        return getNodeModel();
    }

    @Nullable
    private ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel getNodeModel() {
        return this.node;
    }

    private ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel$EdgesModel(Parcel parcel) {
        // Reads exactly one parcelable, matching the single writeParcelable below. The
        // TypeaheadResultPageModel class loader lets the Parcel find that class's CREATOR, and a
        // null that was written comes back as null.
        this.node = (ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel) parcel.readParcelable(ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Any new field must be written here and read in the Parcel constructor at the same position,
     * or later reads would pick up the wrong bytes.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.node, flags);
    }

    /**
     * Shallow copy through Object.clone: the copy shares the same node instance and carries over
     * the current cachedHashCode.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            // The class implements Cloneable, so super.clone should not throw; anything it does
            // throw is rethrown unchanged, not wrapped.
            throw throwUnchecked(e);
        }
    }

    private ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel$EdgesModel(ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel$EdgesModel$Builder builder) {
        // Keeps the builder's node reference as is, with no null check and no copy.
        this.node = builder.node;
    }

    /**
     * Returns the deserializer's static map, a single object shared by every instance rather than
     * a copy per instance.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoCurrentCityPredictionQueryModel_CurrentCityPredictionsModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * A fixed tag, the same for every edge no matter what its node holds.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.CurrentCityPredictionsEdge;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The boolean from visit decides whether to descend. False stops here; true with a
        // non-null node hands the visitor to the node; true with a null node ends the walk without
        // error.
        if (graphQLModelVisitor.visit(this) && getNodeModel() != null) {
            getNodeModel().accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // Type inference picks an unchecked T at the call site, so a checked throwable gets out
        // without a throws clause. The RuntimeException return type only lets callers write throw
        // in front of the call.
        throw (T) thrown;
    }
}
