/*
 * Wraps one nullable node and moves it between JSON, Android Parcels and a GraphQL visitor walk.
 * JSON reading goes through the deserializer named on the class, whose field map binds the key
 * "node" to the node field. Parcel writing and reading each handle only that one field, so they
 * stay in step. Clones share the node, and accept reaches the node only when the visitor asks to
 * descend.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One item of a year overview's items connection: the node (type and id) that the item shows.
 */
@JsonDeserialize(using = FetchTimelineSectionListGraphQLModels_TimelineYearOverviewItemsFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineSectionListGraphQLModels_TimelineYearOverviewItemsFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel implements Parcelable, GraphQLVisitableModel, Cloneable {
    /**
     * Android calls createFromParcel to rebuild a model from a Parcel; it hands off to the private
     * Parcel constructor, which reads what writeToParcel wrote.
     */
    public static final Parcelable.Creator<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel>() {
        @Override
        public FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel(parcel);
        }

        @Override
        public FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel[] newArray(int size) {
            return new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel[size];
        }
    };
    /**
     * The deserializer finds this field by its declared name "node", so renaming it makes that
     * deserializer's class initialization fail.
     */
    @JsonProperty("node")
    @Nullable
    final FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel node;

    /** Used by deserialization, which then sets the field by reflection. */
    private FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel() {
        this.node = null;
    }

    private FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel(Parcel parcel) {
        // The NodeModel class loader lets the Parcel create the concrete node class; a null
        // written by writeToParcel comes back as null.
        this.node = (FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel) parcel.readParcelable(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel.class.getClassLoader());
    }

    @Nullable
    public final FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel getNode() {
        return this.node;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the node is written; any field added here must be read back in the same order by
        // the Parcel constructor.
        parcel.writeParcelable(this.node, flags);
    }

    /** Shallow copy: the clone shares the node. */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone cannot throw here; the catch exists
            // only because the exception is checked.
            throw new AssertionError(e);
        }
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TimelineYearOverviewItem;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's shared unmodifiable map; reading this static field
        // initializes that class, which also registers it in the global deserializer cache.
        return FetchTimelineSectionListGraphQLModels_TimelineYearOverviewItemsFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A false return from visit stops the walk at this model, and a null node is skipped.
        if (graphQLModelVisitor.visit(this) && this.node != null) {
            this.node.accept(graphQLModelVisitor);
        }
    }
}
