/*
 * Holds one edge of the user-values connection: a single nullable node that moves through JSON
 * (via the generated serializer and deserializer), Android Parcels and a GraphQL visitor walk. An
 * instance comes from the companion Builder, from CREATOR reading a Parcel, or from `from`, which
 * converts any implementation of the edges interface and runs its node through NodeModel.fromNode.
 * The node field is final, so a built edge never changes, and clone gives a shallow copy that
 * shares the same node.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = SuggestEditsModels_CrowdsourcedFieldModel_UserValuesModel_EdgesModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_CrowdsourcedFieldModel_UserValuesModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel implements SuggestEditsInterfaces$CrowdsourcedField$UserValues$Edges, Cloneable {
    /**
     * Rebuilds edges from a Parcel, and must read exactly what writeToParcel wrote: one parcelable
     * node, which may be null.
     */
    public static final Parcelable.Creator<SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel> CREATOR = new Parcelable.Creator<SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel>() {
        public SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel createFromParcel(Parcel parcel) {
            return new SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel(parcel, (byte) 0);
        }

        public SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel[] newArray(int size) {
            return new SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel[size];
        }
    };
    public int cachedHashCode;
    @JsonProperty("node")
    @Nullable
    final SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel node;

    /**
     * Exposes the node through the interface type; the result is null when no node was set.
     */
    @Override
    public final SuggestEditsInterfaces$CrowdsourcedField$UserValues$Edges$Node getNode() {
        return getNodeModel();
    }

    /**
     * Package-visible bridge used by CREATOR; the byte argument only keeps this signature apart
     * from the private Parcel constructor.
     */
    SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel(Parcel parcel, byte unused) {
        this(parcel);
    }

    /**
     * Called by Builder.build, which lives in its own class and so cannot reach the private
     * builder constructor.
     */
    SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$Builder builder, byte unused) {
        this(builder);
    }

    /**
     * Starts from an empty Builder, so the node is left null.
     */
    private SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel() {
        this(new SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$Builder());
    }

    @Nullable
    private SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel getNodeModel() {
        return this.node;
    }

    /**
     * Passes the node class's loader so the framework can recreate the nested parcelable; a null
     * written by writeParcelable reads back as null.
     */
    private SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel(Parcel in) {
        this.node = (SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel) in.readParcelable(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.node, flags);
    }

    /**
     * Null in gives null out, and an existing instance of this class is returned as is, without a
     * copy. Anything else is rebuilt through a new Builder, with its node converted by
     * NodeModel.fromNode.
     */
    public static SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel from(SuggestEditsInterfaces$CrowdsourcedField$UserValues$Edges sourcedHoursModel) {
        if (sourcedHoursModel == null) {
            return null;
        }
        if (sourcedHoursModel instanceof SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel) {
            return (SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel) sourcedHoursModel;
        }
        SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$Builder builder = new SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$Builder();
        builder.node = SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel.fromNode(sourcedHoursModel.getNode());
        return builder.build();
    }

    /**
     * Object.clone copies fields shallowly, so the copy shares this node. The class is Cloneable,
     * and any throwable is passed on unchecked through sneakyThrow.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$Builder builder) {
        this.node = builder.node;
    }

    /**
     * Returns the deserializer's static map, one shared instance for every edge.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return SuggestEditsModels_CrowdsourcedFieldModel_UserValuesModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.CrowdsourcingUserValuesEdge;
    }

    /**
     * Visits this edge first, and goes on to the node only when visit returns true and a node is
     * present.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this)) {
            if (this.node != null) {
                this.node.accept(visitor);
            }
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
