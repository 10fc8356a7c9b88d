/*
 * Holds one edge in the list of cards, each edge wrapping a single nullable card model. Like the
 * field-section edge, it takes its node from a Builder or a Parcel, writeToParcel writes back only
 * that node, and getSuggestEditsSection returns it under the interface type. accept is where the
 * walk enters a card from the card list: the visitor sees this edge and then, if it returns true,
 * the card and everything below it.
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

@JsonDeserialize(using = SuggestEditsModels_SuggestEditsSectionsModel_CrowdsourcingSuggestEditsCardsModel_EdgesModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_SuggestEditsSectionsModel_CrowdsourcingSuggestEditsCardsModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel$EdgesModel implements SuggestEditsInterfaces$SuggestEditsSections$CrowdsourcingSuggestEditsCards$Edges, Cloneable {
    /**
     * Parcel creator the platform uses to rebuild a card edge from a Parcel.
     */
    public static final Parcelable.Creator<SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel$EdgesModel> CREATOR = new SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel$EdgesModel$1();
    public int cachedHashCode;
    @JsonProperty("node")
    @Nullable
    final SuggestEditsModels$SuggestEditsSectionModel node;

    // Used by the parcel creator.
    SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel$EdgesModel(Parcel parcel, byte ignored) {
        // The byte argument only separates this package-visible signature from the private Parcel
        // constructor.
        this(parcel);
    }

    private SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel$EdgesModel() {
        // Uses a fresh builder, so the node is whatever a new builder holds.
        this(new SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel$EdgesModel$Builder());
    }

    @Nullable
    private SuggestEditsModels$SuggestEditsSectionModel getNode() {
        return this.node;
    }

    private SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel$EdgesModel(Parcel in) {
        this.cachedHashCode = 0;
        // The card's class loader lets readParcelable find the card class; a card written as null
        // is read back as null.
        this.node = (SuggestEditsModels$SuggestEditsSectionModel) in.readParcelable(SuggestEditsModels$SuggestEditsSectionModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Writes only the card, matching the single read in the Parcel constructor.
        out.writeParcelable(this.node, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone points at the same card object.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel$EdgesModel(SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel$EdgesModel$Builder builder) {
        this.cachedHashCode = 0;
        this.node = builder.node;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same instance for every edge.
        return SuggestEditsModels_SuggestEditsSectionsModel_CrowdsourcingSuggestEditsCardsModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.SuggestEditsCardsEdge;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // A false answer from the visitor or a missing card means nothing below this edge is
        // visited.
        if (visitor.visit(this) && this.node != null) {
            this.node.accept(visitor);
        }
    }

    @Override
    public final SuggestEditsInterfaces$SuggestEditsSection getSuggestEditsSection() {
        // May return null when the edge carries no card.
        return getNode();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
