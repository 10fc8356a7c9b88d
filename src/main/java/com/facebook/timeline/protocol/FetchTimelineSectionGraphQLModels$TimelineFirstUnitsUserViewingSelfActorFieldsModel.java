/*
 * Model for the viewing actor's own first timeline units, holding four final nullable values: the
 * object type, the first section, a timeline prompt and the timeline sections. Jackson reads and
 * writes it through the generated deserializer and serializer classes named in the annotations.
 * Across Android Parcels, writeToParcel writes the four values and the Parcel constructor reads
 * them back in the same order. accept passes a visitor into the present section and prompt values,
 * and clone makes a shallow copy.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLTimelinePrompt;
import com.facebook.graphql.model.GraphQLTimelineSectionsConnection;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfActorFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfActorFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel implements FetchTimelineSectionGraphQLInterfaces$TimelineFirstSection, FetchTimelineSectionGraphQLInterfaces$TimelineFirstUnitsUserViewingSelfActorFields, FetchTimelineSectionGraphQLInterfaces$TimelinePrompt, FetchTimelineSectionListGraphQLInterfaces$TimelineSectionList, Cloneable {
    public static final Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel> CREATOR = new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel$1();
    public int state = 0;
    /**
     * Parcelled with the other values, but neither getGraphQLType nor accept reads it.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("first_section")
    @Nullable
    final GraphQLTimelineSectionsConnection firstSection;
    @JsonProperty("timeline_prompt")
    @Nullable
    final GraphQLTimelinePrompt timelinePrompt;
    @JsonProperty("timeline_sections")
    @Nullable
    final FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel timelineSections;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The Parcel constructor reads back in exactly this order: type, firstSection,
        // timelinePrompt, timelineSections. Inserting or moving a write without matching the read
        // would shift every later field.
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeParcelable(this.firstSection, i);
        parcel.writeParcelable(this.timelinePrompt, i);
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
     * The byte argument is never read; it only gives the Creator a package-visible path to the
     * private Parcel constructor.
     */
    FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel(Parcel parcel) {
        // Each read passes its expected type's class loader; a null that was written comes back as
        // null.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.firstSection = (GraphQLTimelineSectionsConnection) parcel.readParcelable(GraphQLTimelineSectionsConnection.class.getClassLoader());
        this.timelinePrompt = (GraphQLTimelinePrompt) parcel.readParcelable(GraphQLTimelinePrompt.class.getClassLoader());
        this.timelineSections = (FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel) parcel.readParcelable(FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel.class.getClassLoader());
    }

    /**
     * A fresh Builder has no initialized fields, so this yields a model with all four values null.
     */
    private FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel() {
        this(new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel$Builder());
    }

    private FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.firstSection = builder.firstSection;
        this.timelinePrompt = builder.timelinePrompt;
        this.timelineSections = builder.timelineSections;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the generated deserializer's static map, shared by all instances.
        return FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfActorFieldsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always reports Actor, regardless of the graphqlObjectType value.
        return GraphQLObjectType$ObjectType.Actor;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Descends only if visit returns true, in the order firstSection, timelinePrompt,
        // timelineSections, skipping nulls; graphqlObjectType is never visited.
        if (graphQLModelVisitor.visit(this)) {
            if (this.firstSection != null) {
                this.firstSection.accept(graphQLModelVisitor);
            }
            if (this.timelinePrompt != null) {
                this.timelinePrompt.accept(graphQLModelVisitor);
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
