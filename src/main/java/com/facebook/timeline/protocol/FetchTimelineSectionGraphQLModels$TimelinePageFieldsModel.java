/*
 * Models a timeline section with a nullable id, label and units connection, loaded from JSON
 * through the annotated deserializer, from a Parcel, or from a builder. In the Parcel form,
 * timelineUnits comes first and the two strings follow it, and the constructor reads them back in
 * exactly that order. The id also serves as the primary key. accept visits only the units
 * connection, since the two strings hold no child models.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTimelineSectionGraphQLModels_TimelinePageFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineSectionGraphQLModels_TimelinePageFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel implements FetchTimelineSectionGraphQLInterfaces$TimelinePageFields, FetchTimelineSectionGraphQLInterfaces$TimelineSectionBasicFields, Cloneable {
    /**
     * Android uses createFromParcel to rebuild instances; newArray only allocates an array of
     * nulls of the requested length.
     */
    public static final Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel>() {
        public final FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel(parcel);
        }

        public final FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel[] newArray(int i) {
            return new FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel[i];
        }
    };
    public int cachedHashCode = 0;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("label")
    @Nullable
    final String label;
    @JsonProperty("timeline_units")
    @Nullable
    final FetchTimelineSectionGraphQLModels$TimelinePageFirstUnitsConnectionFieldsModel timelineUnits;

    /**
     * The byte argument is ignored; this package-visible overload exposes the private Parcel
     * constructor within the package.
     */
    FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel() {
        // Starts from a fresh builder, so each field takes whatever value a new builder holds.
        this(new FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel$Builder());
    }

    private FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel(Parcel parcel) {
        // The order must match writeToParcel: units, then id, then label. Swapping the two
        // readString calls would silently exchange id and label, because both are strings.
        this.timelineUnits = (FetchTimelineSectionGraphQLModels$TimelinePageFirstUnitsConnectionFieldsModel) parcel.readParcelable(FetchTimelineSectionGraphQLModels$TimelinePageFirstUnitsConnectionFieldsModel.class.getClassLoader());
        this.id = parcel.readString();
        this.label = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.timelineUnits, i);
        // readString returns null for a null written here, so a missing id or label survives the
        // round trip as null.
        parcel.writeString(this.id);
        parcel.writeString(this.label);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies references, so the clone shares the timelineUnits connection
            // with the original.
            return super.clone();
        } catch (Throwable thrown) {
            // rethrow is typed to return RuntimeException only so that this throw compiles; the
            // caught throwable itself propagates.
            throw rethrow(thrown);
        }
    }

    private FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel(FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel$Builder builder) {
        this.timelineUnits = builder.timelineUnits;
        this.id = builder.id;
        this.label = builder.label;
    }

    @Nullable
    public final String getPrimaryKey() {
        // May be null when the model has no id, so callers that key on this value must handle
        // null.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineSectionGraphQLModels_TimelinePageFieldsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always TimelineSection, whatever the fields hold.
        return GraphQLObjectType$ObjectType.TimelineSection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Only timelineUnits is visited. id and label are plain strings and are never passed to
        // the visitor.
        if (graphQLModelVisitor.visit(this) && this.timelineUnits != null) {
            this.timelineUnits.acceptVisitor(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing and the same throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
