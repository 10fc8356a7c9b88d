/*
 * Holds the user-values connection: an immutable list of edge models that moves through JSON,
 * Parcels and a GraphQL visitor walk. The builder constructor replaces a null list with an empty
 * one, and getEdges applies the same rule when read, so callers never see null. `from` turns any
 * implementation of the interface into this class, reusing an existing instance and otherwise
 * converting each edge in order through EdgesModel.from. Parcelling writes the list with writeList
 * and reads it back with readArrayList, so both sides must stay in step.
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

@JsonDeserialize(using = SuggestEditsModels_CrowdsourcedFieldModel_UserValuesModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_CrowdsourcedFieldModel_UserValuesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel implements SuggestEditsInterfaces$CrowdsourcedField$UserValues, Cloneable {
    public static final Parcelable.Creator<SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel> CREATOR = new Parcelable.Creator<SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel>() {
        public SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel createFromParcel(Parcel parcel) {
            return new SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel(parcel, (byte) 0);
        }

        public SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel[] newArray(int size) {
            return new SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel[size];
        }
    };
    public int cachedHashCode;
    /**
     * Edge models in connection order; the builder constructor stores an empty list here rather
     * than null.
     */
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel> edges;

    SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel(Parcel parcel, byte unused) {
        this(parcel);
    }

    SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$Builder builder, byte unused) {
        this(builder);
    }

    private SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel() {
        this(new SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$Builder());
    }

    /**
     * Never returns null: a null field yields an empty ImmutableList, so callers can call size or
     * iterate without a check.
     */
    @Override
    @Nonnull
    public final ImmutableList<SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel> getEdges() {
        if (this.edges == null) {
            return ImmutableList.of();
        }
        return this.edges;
    }

    /**
     * Reads back the list written by writeList, using the edge class's loader to recreate each
     * element, and passes the result through ImmutableListHelper.copyOf.
     */
    private SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel(Parcel in) {
        this.edges = ImmutableListHelper.copyOf(in.readArrayList(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeList(this.edges);
    }

    /**
     * Null in gives null out, and an existing instance comes back without a copy; otherwise every
     * edge is converted in index order. For a source with three edges, the loop calls the source's
     * getEdges on each pass and adds three converted models.
     */
    public static SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel from(SuggestEditsInterfaces$CrowdsourcedField$UserValues sourcedFieldModel) {
        if (sourcedFieldModel == null) {
            return null;
        }
        if (sourcedFieldModel instanceof SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel) {
            return (SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel) sourcedFieldModel;
        }
        SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$Builder builder = new SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$Builder();
        com.google.common.collect.ImmutableList.Builder builder2 = ImmutableList.builder();
        // A null element would come back null from EdgesModel.from, and Guava's
        // ImmutableList.Builder rejects a null with a NullPointerException.
        for (int i = 0; i < sourcedFieldModel.getEdges().size(); i++) {
            builder2.add(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel.from((SuggestEditsInterfaces$CrowdsourcedField$UserValues$Edges) sourcedFieldModel.getEdges().get(i)));
        }
        builder.edges = builder2.build();
        return builder.build();
    }

    /**
     * Shallow copy: the clone shares this same immutable edge list.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps edges non-null, so getEdges and writeToParcel get an empty list when the builder set
     * none.
     */
    private SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$Builder builder) {
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return SuggestEditsModels_CrowdsourcedFieldModel_UserValuesModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.CrowdsourcingUserValuesConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Visits the connection first; only if visit returns true does each edge accept the
        // visitor, in list order. Each edge then decides for itself whether to go on to its node.
        if (visitor.visit(this)) {
            if (this.edges != null) {
                Iterator it = this.edges.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(visitor);
                }
            }
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
