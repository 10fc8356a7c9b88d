/*
 * Model for a user's first timeline units, holding two final nullable values: the first section
 * and the timeline sections connection. Jackson reads and writes it through the generated
 * deserializer and serializer classes named in the annotations. The same two values cross Android
 * Parcels in a fixed order: writeToParcel writes them and the Parcel constructor reads them back.
 * accept passes a visitor down into whichever values are present, and clone makes a shallow copy.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLTimelineSectionsConnection;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel implements FetchTimelineSectionGraphQLInterfaces$TimelineFirstSection, FetchTimelineSectionGraphQLInterfaces$TimelineFirstUnitsUserFields, FetchTimelineSectionListGraphQLInterfaces$TimelineSectionList, Cloneable {
    public static final Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel> CREATOR = new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel$1();
    public int state = 0;
    @JsonProperty("first_section")
    @Nullable
    final GraphQLTimelineSectionsConnection firstSection;
    @JsonProperty("timeline_sections")
    @Nullable
    final FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel timelineSections;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Keep this order in step with the Parcel constructor, which reads firstSection and then
        // timelineSections; changing one side alone would hand each field the other's data when
        // the object is unparcelled.
        parcel.writeParcelable(this.firstSection, i);
        parcel.writeParcelable(this.timelineSections, i);
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The byte argument is ignored; this package-visible signature only forwards to the private
     * Parcel constructor.
     */
    FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel(Parcel parcel) {
        // Each value is rebuilt with the class loader of its expected type, and a null written by
        // writeToParcel reads back as null.
        this.firstSection = (GraphQLTimelineSectionsConnection) parcel.readParcelable(GraphQLTimelineSectionsConnection.class.getClassLoader());
        this.timelineSections = (FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel) parcel.readParcelable(FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel.class.getClassLoader());
    }

    private FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel() {
        this(new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel$Builder());
    }

    private FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel$Builder builder) {
        this.firstSection = builder.firstSection;
        this.timelineSections = builder.timelineSections;
    }

    /**
     * Returns the generated deserializer's static map, so all instances share one map.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserFieldsModelDeserializer.jsonFieldMap;
    }

    /**
     * The type tag is always User, whatever the fields hold.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.User;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are walked only when visit returns true: firstSection first, then
        // timelineSections, and null ones are skipped.
        if (graphQLModelVisitor.visit(this)) {
            if (this.firstSection != null) {
                this.firstSection.accept(graphQLModelVisitor);
            }
            if (this.timelineSections != null) {
                this.timelineSections.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
