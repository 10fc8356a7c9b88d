/*
 * Holds one edge of the user-values connection as an immutable wrapper around a single nullable
 * node. An edge can come from a Builder, from Jackson through the serializer and deserializer
 * named in its annotations, from an Android Parcel, or from fromInterface. fromInterface returns
 * model instances unchanged and copies any other implementation through a Builder, converting the
 * node with NodeModel.from. writeToParcel and the Parcel constructor must stay in step, because
 * each handles exactly one value, the node. A GraphQL visitor sees the edge first and then its
 * node.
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

@JsonDeserialize(using = SuggestEditsModels_SuggestEditsOptionModel_OptionValueModel_UserValuesModel_EdgesModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_SuggestEditsOptionModel_OptionValueModel_UserValuesModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel implements SuggestEditsInterfaces$SuggestEditsOption$OptionValue$UserValues$Edges, Cloneable {
    /**
     * Android finds this field by name when a parent calls readParcelable, so it must stay public,
     * static and named CREATOR; it rebuilds instances from what writeToParcel wrote.
     */
    public static final Parcelable.Creator<SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel> CREATOR = new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$1();
    @JsonProperty("node")
    @Nullable
    final SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel node;
    /**
     * Each constructor shown sets this to 0; since it is a plain field, clone copies whatever
     * value it holds at that moment.
     */
    public int cachedHashCode;

    @Override
    public final SuggestEditsInterfaces$SuggestEditsOption$OptionValue$UserValues$Edges$Node getNode() {
        // Returns the stored node typed as the interface; the result is null when the edge carries
        // no node.
        return getNodeModel();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance hands out the same shared map
        // object.
        return SuggestEditsModels_SuggestEditsOptionModel_OptionValueModel_UserValuesModel_EdgesModelDeserializer.fieldMap;
    }

    /**
     * Delegates to the Builder constructor with a fresh Builder, so the node is whatever that new
     * Builder starts with.
     */
    private SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel() {
        this(new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$Builder());
    }

    /**
     * Package-visible route to the private Parcel constructor; the byte only keeps the two
     * signatures apart and is ignored.
     */
    SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Package-visible route to the private Builder constructor; the byte argument is ignored.
     */
    SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$Builder builder, byte b) {
        this(builder);
    }

    public static SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel fromInterface(SuggestEditsInterfaces$SuggestEditsOption$OptionValue$UserValues$Edges edges) {
        if (edges == null) {
            return null;
        }
        // An existing model is returned as is rather than copied, so the caller and the result
        // share one instance.
        if (edges instanceof SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel) {
            return (SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel) edges;
        }
        SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$Builder builder = new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$Builder();
        // Only the node is carried over, converted to the concrete node model by NodeModel.from.
        builder.node = SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel.from(edges.getNode());
        return builder.build();
    }

    private SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$Builder builder) {
        this.cachedHashCode = 0;
        this.node = builder.node;
    }

    @Nullable
    private SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel getNodeModel() {
        return this.node;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.CrowdsourcingUserValuesEdge;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the node as a nested Parcelable. The Parcel constructor reads back exactly this
        // one value, so any field added later must be written here and read there in the same
        // order.
        parcel.writeParcelable(this.node, i);
    }

    private SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // The NodeModel class loader lets the framework resolve the nested class and its CREATOR
        // while reading.
        this.node = (SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel) parcel.readParcelable(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel.class.getClassLoader());
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same node reference.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The node is visited only when visit(this) returns true, which lets the visitor skip this
        // subtree. A null node is skipped.
        if (graphQLModelVisitor.visit(this) && this.node != null) {
            this.node.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
