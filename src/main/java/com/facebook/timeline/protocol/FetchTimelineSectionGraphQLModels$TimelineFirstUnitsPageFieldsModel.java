/*
 * Holds the first_section and timeline_sections of a Page and travels three ways: JSON through the
 * annotated deserializer and serializer, Android Parcel through CREATOR and writeToParcel, and
 * visitor traversal through accept. Both fields are final and nullable, and the parcel constructor
 * must read them in the order writeToParcel writes them. getGraphQLType always reports Page, and
 * the JSON field table comes from the deserializer class.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLTimelineSectionsConnection;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Immutable GraphQL model of a Page with its first section and timeline sections, the page
 * counterpart of TimelineFirstUnitsUserFieldsModel.
 */
@JsonDeserialize(using = FetchTimelineSectionGraphQLModels_TimelineFirstUnitsPageFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineSectionGraphQLModels_TimelineFirstUnitsPageFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineSectionGraphQLModels$TimelineFirstUnitsPageFieldsModel implements FetchTimelineSectionGraphQLInterfaces$TimelineFirstSection, FetchTimelineSectionListGraphQLInterfaces$TimelineSectionList, GraphQLVisitableModel, Cloneable {
    /**
     * Android finds this creator by its required name, CREATOR, to rebuild instances from a
     * parcel.
     */
    public static final Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelineFirstUnitsPageFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelineFirstUnitsPageFieldsModel>() {
        @Override
        public FetchTimelineSectionGraphQLModels$TimelineFirstUnitsPageFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsPageFieldsModel(parcel);
        }

        @Override
        public FetchTimelineSectionGraphQLModels$TimelineFirstUnitsPageFieldsModel[] newArray(int size) {
            // Returns an array of nulls for the Parcel framework to fill.
            return new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsPageFieldsModel[size];
        }
    };
    /**
     * The JSON key is first_section. This field and timelineSections may each be null.
     */
    @JsonProperty("first_section")
    @Nullable
    final GraphQLTimelineSectionsConnection firstSection;
    @JsonProperty("timeline_sections")
    @Nullable
    final FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel timelineSections;

    /** Used by deserialization, which then sets the fields by reflection. */
    private FetchTimelineSectionGraphQLModels$TimelineFirstUnitsPageFieldsModel() {
        // Both fields start null, so a field stays null unless deserialization sets it.
        this.firstSection = null;
        this.timelineSections = null;
    }

    private FetchTimelineSectionGraphQLModels$TimelineFirstUnitsPageFieldsModel(Parcel parcel) {
        // The read order must match writeToParcel: firstSection first, then timelineSections.
        // Swapping either side would cast the wrong object. Each read uses the class loader of the
        // expected type.
        this.firstSection = (GraphQLTimelineSectionsConnection) parcel.readParcelable(GraphQLTimelineSectionsConnection.class.getClassLoader());
        this.timelineSections = (FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel) parcel.readParcelable(FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // Returns 0 because neither field is written as a file descriptor here.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null field is written as a null parcelable and comes back as null in the parcel
        // constructor.
        parcel.writeParcelable(this.firstSection, flags);
        parcel.writeParcelable(this.timelineSections, flags);
    }

    /** Shallow copy: the clone shares the child models. */
    @Override
    public final Object clone() {
        try {
            // The class implements Cloneable, so Object.clone does not throw here; the catch
            // exists only to satisfy the checked signature.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Reached only if Cloneable were dropped from the class, so this is treated as
            // impossible.
            throw new AssertionError(e);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's shared static table rather than a per-instance map.
        return FetchTimelineSectionGraphQLModels_TimelineFirstUnitsPageFieldsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type is fixed: every instance reports Page.
        return GraphQLObjectType$ObjectType.Page;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // If visit returns false, neither child is traversed. Otherwise firstSection is visited
        // before timelineSections, and null children are skipped.
        if (graphQLModelVisitor.visit(this)) {
            if (this.firstSection != null) {
                this.firstSection.accept(graphQLModelVisitor);
            }
            if (this.timelineSections != null) {
                this.timelineSections.accept(graphQLModelVisitor);
            }
        }
    }
}
