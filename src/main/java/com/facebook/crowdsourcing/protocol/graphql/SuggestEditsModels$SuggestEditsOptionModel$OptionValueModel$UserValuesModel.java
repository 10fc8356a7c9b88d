/*
 * Holds the user-values connection as an immutable list of edge models and never exposes null:
 * both getEdges and the Builder constructor substitute an empty list. fromInterface converts any
 * implementation by running each edge through EdgesModel.fromInterface, so the result holds only
 * concrete models. Instances also travel through Android Parcels as one list and through Jackson
 * via the annotated serializer and deserializer. GraphQL visitors descend from the connection into
 * each edge in order.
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

@JsonDeserialize(using = SuggestEditsModels_SuggestEditsOptionModel_OptionValueModel_UserValuesModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_SuggestEditsOptionModel_OptionValueModel_UserValuesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel implements SuggestEditsInterfaces$SuggestEditsOption$OptionValue$UserValues, Cloneable {
    /**
     * Android looks up this public static field when a parent reads this model with
     * readParcelable. It rebuilds instances from the single list that writeToParcel wrote.
     */
    public static final Parcelable.Creator<SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel> CREATOR = new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$1();
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel> edges;
    public int cachedHashCode;

    @Override
    @Nonnull
    public final ImmutableList<SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel> getEdges() {
        // A null list reads as an empty ImmutableList, so callers can iterate without a null
        // check.
        if (this.edges == null) {
            return ImmutableList.of();
        }
        return this.edges;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, which is shared by every instance.
        return SuggestEditsModels_SuggestEditsOptionModel_OptionValueModel_UserValuesModelDeserializer.fieldMap;
    }

    /**
     * Builds from a fresh Builder; if that Builder's edges are null, the instance ends up with an
     * empty list.
     */
    private SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel() {
        this(new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$Builder());
    }

    SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$Builder builder, byte b) {
        this(builder);
    }

    public static SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel fromInterface(SuggestEditsInterfaces$SuggestEditsOption$OptionValue$UserValues userValues) {
        if (userValues == null) {
            return null;
        }
        // An existing model is returned as is, not copied.
        if (userValues instanceof SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel) {
            return (SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel) userValues;
        }
        SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$Builder builder = new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$Builder();
        ImmutableList.Builder edgesBuilder = ImmutableList.builder();
        // getEdges() is called again on every pass, once for the size and once for get. With 3
        // edges, the loop converts indices 0, 1 and 2 in turn, so the result keeps the source
        // order.
        for (int i = 0; i < userValues.getEdges().size(); i++) {
            // A null element makes EdgesModel.fromInterface return null, and
            // ImmutableList.Builder.add rejects null with a NullPointerException, so the source
            // list must hold no nulls.
            edgesBuilder.add(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel.fromInterface((SuggestEditsInterfaces$SuggestEditsOption$OptionValue$UserValues$Edges) userValues.getEdges().get(i)));
        }
        // An empty source list yields an empty, non-null list.
        builder.edges = edgesBuilder.build();
        return builder.build();
    }

    private SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$Builder builder) {
        this.cachedHashCode = 0;
        // Replacing null with an empty list here keeps edges non-null for every instance built
        // from a Builder.
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.CrowdsourcingUserValuesConnection;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeList writes each edge in its own Parcelable form. The Parcel constructor reads this
        // one list back with readArrayList, so the two sides must agree.
        parcel.writeList(this.edges);
    }

    private SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // The EdgesModel class loader lets the framework resolve the element class while unpacking
        // each edge.
        this.edges = ImmutableListHelper.toImmutableList(parcel.readArrayList(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel.class.getClassLoader()));
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Edges are visited in list order, and only when visit(this) returns true.
        if (graphQLModelVisitor.visit(this) && this.edges != null) {
            Iterator it = this.edges.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
