/*
 * An immutable wrapper that holds one nested photos connection model and reports itself to GraphQL
 * visitors as a TimelineYearOverview node. It round-trips through an Android Parcel as a single
 * nested Parcelable. It can also be built from a Builder, whose photos value is copied as given.
 * Visitors are passed down into the connection, which then visits each photo. clone gives a
 * shallow copy that shares the same connection object.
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

@JsonDeserialize(using = FetchTimelineSectionListGraphQLModels_TimelineYearOverviewPhotosModelDeserializer.class)
@JsonSerialize(using = FetchTimelineSectionListGraphQLModels_TimelineYearOverviewPhotosModelSerializer.class)
@AutoGenJsonDeserializer@AutoGenJsonSerializer public final class FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosModel implements FetchTimelineSectionListGraphQLInterfaces$TimelineYearOverviewPhotos, Cloneable
{
    /**
     * Android calls this to rebuild the model from a Parcel, going through the byte-tagged
     * constructor.
     */
    public static final Parcelable.Creator<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosModel> CREATOR = new Parcelable.Creator<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosModel>()
    {
        @Override
        public FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosModel createFromParcel(Parcel p)
        {
            return new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosModel(p, (byte)0);
        }

        @Override
        public FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosModel[] newArray(int size)
        {
            return new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosModel[size];
        }
    };
    /**
     * The nested connection. It may be null, since neither constructor puts a default in its
     * place.
     */
    @JsonProperty("photos")
    @Nullable
    final FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel photos;
    public int cachedHashCode;

    private FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosModel(Parcel p)
    {
        cachedHashCode = 0;
        // writeParcelable records the concrete class before the data, and readParcelable uses that
        // record plus the given class loader. A null written by writeToParcel therefore comes back
        // as null.
        this.photos = ((FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel)p.readParcelable(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel.class.getClassLoader()));
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flag)
    {
        // The flag is passed on, so the nested connection sees the same write flags.
        dest.writeParcelable(this.photos, flag);
    }

    FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosModel(Parcel parcel, byte ignored)
    {
        this(parcel);
    }

    public Object clone()
    {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds from a fresh Builder, so photos takes whatever value that Builder starts with.
     */
    private FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosModel()
    {
        this(new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosModel$Builder());
    }

    public GraphQLObjectType$ObjectType getGraphQLType()
    {
        return GraphQLObjectType$ObjectType.TimelineYearOverview;
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
    {
        return FetchTimelineSectionListGraphQLModels_TimelineYearOverviewPhotosModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Descends only if the visitor accepts this node and a connection is present. The connection
     * then applies the same rule before visiting its photos, so a false return here skips the
     * whole subtree.
     */
    @Override
    public void accept(GraphQLModelVisitor visitor)
    {
        boolean visitChildren;
        visitChildren = visitor.visit(this);
        if (!visitChildren || this.photos == null) {
            return;
        }
        this.photos.accept(visitor);
    }

    private FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosModel(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosModel$Builder builder)
    {
        cachedHashCode = 0;
        // Unlike the connection model's list, a null here is not replaced by an empty default.
        this.photos = builder.photos;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Rethrows the original throwable unchanged; the generic cast hides its checked type from
        // the compiler.
        throw (T) thrown;
    }

}
