/*
 * Holds a year overview's items and photos connections for Jackson JSON binding, Android parceling
 * and GraphQL visiting. Instances come from the builder constructor, from the Parcel constructor
 * that CREATOR reaches through its byte overload, or from the annotated Jackson deserializer.
 * writeToParcel and the Parcel constructor share one layout: items, then photos, each written as a
 * nullable Parcelable. accept visits this model first and then its two connection children, and
 * the visitor can skip both children by returning false from visit.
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

/**
 * Year overview model that backs three interfaces at once, holding items and photos connections,
 * either of which may be null.
 */
@JsonDeserialize(using = FetchTimelineSectionListGraphQLModels_TimelineYearOverviewFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineSectionListGraphQLModels_TimelineYearOverviewFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel implements FetchTimelineSectionListGraphQLInterfaces$TimelineYearOverviewFields, FetchTimelineSectionListGraphQLInterfaces$TimelineYearOverviewItems, FetchTimelineSectionListGraphQLInterfaces$TimelineYearOverviewPhotos, Cloneable {
    /**
     * Android looks this static field up by name when it unparcels, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel>() {
        @Override
        public FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel(parcel, (byte) 0);
        }

        @Override
        public FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel[size];
        }
    };
    public int state = 0;
    @JsonProperty("items")
    @Nullable
    final FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel items;
    @JsonProperty("photos")
    @Nullable
    final FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel photos;

    FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    /**
     * Builds from a fresh builder, so both fields take that builder's starting values; unlike the
     * connection models, nothing replaces a null here.
     */
    private FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel() {
        this(new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel$Builder());
    }

    /**
     * Reads items first and then photos, the same order writeToParcel uses; swapping one side
     * alone would put each value in the wrong field.
     */
    private FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel(Parcel parcel) {
        // readParcelable reads the class name that writeParcelable stored and resolves it with
        // this loader; a null marker comes back as null.
        this.items = (FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel) parcel.readParcelable(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel.class.getClassLoader());
        this.photos = (FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel) parcel.readParcelable(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written, only two nested models.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Example: with items set and photos null, the parcel holds the items model and then a
        // null marker, so reading restores items and leaves photos null.
        parcel.writeParcelable(this.items, flags);
        parcel.writeParcelable(this.photos, flags);
    }

    /**
     * Shallow copy: the clone shares the items and photos objects.
     */
    @Override
    public final Object clone() {
        try {
            // Object.clone cannot throw CloneNotSupportedException here because the class
            // implements Cloneable.
            return super.clone();
        } catch (Throwable throwable) {
            // sneakyThrow always throws; the throw keyword only tells the compiler that this
            // branch ends.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Both fields are copied from the builder as given, including nulls.
     */
    private FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel$Builder builder) {
        this.items = builder.items;
        this.photos = builder.photos;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The tag is fixed for the class and does not depend on which fields are set.
        return GraphQLObjectType$ObjectType.TimelineYearOverview;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Each instance returns the same static map owned by the deserializer class.
        return FetchTimelineSectionListGraphQLModels_TimelineYearOverviewFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // When visit returns false, neither child is visited; otherwise items is visited before
        // photos and null children are skipped.
        if (graphQLModelVisitor.visit(this)) {
            // Example: with items set and photos null, the visitor sees this model, then items and
            // whatever items' accept visits, and nothing for photos.
            if (this.items != null) {
                this.items.accept(graphQLModelVisitor);
            }
            if (this.photos != null) {
                this.photos.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // unchanged, whether or not it is checked.
        throw (T) thrown;
    }
}
