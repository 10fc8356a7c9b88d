/*
 * An immutable timeline section model that carries a year number, an optional year-overview model,
 * an id and a label, and reports itself as a TimelineSection. It can come from JSON through the
 * annotated deserializer, from a Builder that copies all four fields as given, or from an Android
 * Parcel. On the Parcel path, the field order in writeToParcel must match the read order in the
 * Parcel constructor. Visitors descend only into the year overview, and getPrimaryKey exposes the
 * id.
 */
package com.facebook.timeline.protocol;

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

@JsonDeserialize(using = FetchTimelineSectionListGraphQLModels_TimelineYearOverviewSectionFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineSectionListGraphQLModels_TimelineYearOverviewSectionFieldsModelSerializer.class)
@AutoGenJsonDeserializer@AutoGenJsonSerializer public final class FetchTimelineSectionListGraphQLModels$TimelineYearOverviewSectionFieldsModel implements FetchTimelineSectionGraphQLInterfaces$TimelineSectionBasicFields, FetchTimelineSectionListGraphQLInterfaces$TimelineYearOverviewSectionFields, Cloneable
{
    public static final Parcelable.Creator<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewSectionFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewSectionFieldsModel>()
    {
        @Override
        public FetchTimelineSectionListGraphQLModels$TimelineYearOverviewSectionFieldsModel createFromParcel(Parcel p)
        {
            return new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewSectionFieldsModel(p, (byte)0);
        }

        @Override
        public FetchTimelineSectionListGraphQLModels$TimelineYearOverviewSectionFieldsModel[] newArray(int size)
        {
            return new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewSectionFieldsModel[size];
        }
    };
    /**
     * Stored as a primitive int, so unlike the other three fields it can never be null.
     */
    @JsonProperty("year")
    final int year;
    @JsonProperty("year_overview")
    @Nullable
    final FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel yearOverview;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("label")
    @Nullable
    final String label;
    public int cachedHashCode;

    private FetchTimelineSectionListGraphQLModels$TimelineYearOverviewSectionFieldsModel(Parcel p)
    {
        cachedHashCode = 0;
        // Reads in write order: year, year overview, id, label. If the two readString calls were
        // swapped, the id would load into label and the label into id, with no error because both
        // are strings.
        this.year = p.readInt();
        this.yearOverview = ((FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel)p.readParcelable(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel.class.getClassLoader()));
        this.id = p.readString();
        this.label = p.readString();
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flag)
    {
        dest.writeInt(this.year);
        // The nested overview is written with its class tag, so a null value comes back as null
        // after the round trip.
        dest.writeParcelable(this.yearOverview, flag);
        dest.writeString(this.id);
        dest.writeString(this.label);
    }

    /**
     * Forwards to the private Parcel constructor; the byte argument is never read.
     */
    FetchTimelineSectionListGraphQLModels$TimelineYearOverviewSectionFieldsModel(Parcel parcel, byte ignored)
    {
        this(parcel);
    }

    /**
     * Shallow copy; the clone shares the same year-overview object and strings.
     */
    public Object clone()
    {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private FetchTimelineSectionListGraphQLModels$TimelineYearOverviewSectionFieldsModel()
    {
        this(new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewSectionFieldsModel$Builder());
    }

    public GraphQLObjectType$ObjectType getGraphQLType()
    {
        return GraphQLObjectType$ObjectType.TimelineSection;
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
    {
        return FetchTimelineSectionListGraphQLModels_TimelineYearOverviewSectionFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Visits this section, then visits the year overview only if the visitor returned true and an
     * overview is present. The id and label are never offered to the visitor.
     */
    @Override
    public void accept(GraphQLModelVisitor visitor)
    {
        boolean visitChildren;
        visitChildren = visitor.visit(this);
        if (!visitChildren || this.yearOverview == null) {
            return;
        }
        this.yearOverview.accept(visitor);
    }

    /**
     * Uses id as the key, and returns null when the section has no id.
     */
    @Nullable
    public String getPrimaryKey()
    {
        return this.id;
    }

    /**
     * Copies each builder field as it is, so a null year overview, id or label stays null.
     */
    private FetchTimelineSectionListGraphQLModels$TimelineYearOverviewSectionFieldsModel(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewSectionFieldsModel$Builder builder)
    {
        cachedHashCode = 0;
        this.year = builder.year;
        this.yearOverview = builder.yearOverview;
        this.id = builder.id;
        this.label = builder.label;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Throws the caught throwable itself rather than a wrapper, so the original type and stack
        // trace reach the caller.
        throw (T) thrown;
    }

}
