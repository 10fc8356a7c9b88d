/*
 * Holds the list of suggest-edits cards as an ImmutableList of card edges, each holding one card.
 * A Builder supplies the list, turning null into an empty list, while a Parcel supplies it through
 * readArrayList; getEdges never returns null. A visitor passed to accept can walk the full tree
 * from here: this list, each card edge, each card, its field-section list, those edges and finally
 * their field nodes, each step guarded by the visitor's boolean answer and a null check.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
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

@JsonDeserialize(using = SuggestEditsModels_SuggestEditsSectionsModel_CrowdsourcingSuggestEditsCardsModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_SuggestEditsSectionsModel_CrowdsourcingSuggestEditsCardsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel implements SuggestEditsInterfaces$SuggestEditsSections$CrowdsourcingSuggestEditsCards, Cloneable {
    /**
     * Parcel creator the platform uses to rebuild the card list from a Parcel.
     */
    public static final Parcelable.Creator<SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel> CREATOR = new SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel$1();
    public int cachedHashCode;
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel$EdgesModel> edges;

    // Used by the parcel creator.
    SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel(Parcel parcel, byte ignored) {
        // The byte argument only makes this package-visible signature differ from the private
        // Parcel constructor.
        this(parcel);
    }

    private SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel() {
        // A fresh builder holds no edges, so this constructor ends with an empty list.
        this(new SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel$Builder());
    }

    @Override
    @Nonnull
    public final ImmutableList<SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel$EdgesModel> getEdges() {
        // The builder constructor never leaves null, so this covers any other path that does;
        // callers always get a list, empty when there are no cards.
        if (this.edges == null) {
            return ImmutableList.of();
        }
        return this.edges;
    }

    private SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel(Parcel in) {
        this.cachedHashCode = 0;
        // readArrayList rebuilds each element as a card edge using that class's loader, and
        // ImmutableListHelper.copyOf turns the result into the field's ImmutableList.
        this.edges = ImmutableListHelper.copyOf(in.readArrayList(SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel$EdgesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // writeList writes each card edge through its Parcelable support and must match the
        // readArrayList call above.
        out.writeList(this.edges);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same immutable list and the card edges in it.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel(SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel$Builder builder) {
        this.cachedHashCode = 0;
        // For example, a builder whose edges were never set gives a model whose getEdges returns
        // an empty list and whose accept visits only this list.
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same instance for every card list.
        return SuggestEditsModels_SuggestEditsSectionsModel_CrowdsourcingSuggestEditsCardsModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.SuggestEditsCardsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Card edges are visited in list order, each fully, down to its field nodes, before the
        // next one starts; a false answer for this list skips all of them.
        if (visitor.visit(this) && this.edges != null) {
            Iterator iterator = this.edges.iterator();
            while (iterator.hasNext()) {
                ((GraphQLVisitableModel) iterator.next()).accept(visitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
