/*
 * An immutable value that holds the list of photo field models for a year-overview photos
 * connection. It can be built from JSON through the annotated serializer and deserializer classes,
 * from an Android Parcel through CREATOR, or from a Builder. The Parcel path writes the list with
 * writeList and reads it back with readArrayList as a single step, so those two calls must stay
 * matched. accept leads a visitor into each photo model in list order. clone returns a shallow
 * copy that shares the same immutable list.
 */
package com.facebook.timeline.protocol;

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

@JsonDeserialize(
    using = FetchTimelineSectionListGraphQLModels_TimelineYearOverviewPhotosConnectionFieldsModelDeserializer.class
)
@JsonSerialize(
    using = FetchTimelineSectionListGraphQLModels_TimelineYearOverviewPhotosConnectionFieldsModelSerializer.class
)
@AutoGenJsonDeserializer@AutoGenJsonSerializer public final class FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel implements FetchTimelineSectionListGraphQLInterfaces$TimelineYearOverviewPhotosConnectionFields, Cloneable
{
    /**
     * Android uses this creator to rebuild instances from a Parcel; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel>()
    {
        @Override
        public FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel createFromParcel(Parcel p)
        {
            return new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel(p, (byte)0);
        }

        @Override
        public FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel[] newArray(int size)
        {
            return new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel[size];
        }
    };
    /**
     * Photos of the connection. The Builder constructor replaces a null value with an empty list,
     * but the Parcel constructor keeps whatever the helper returns for the list it reads.
     */
    @JsonProperty("photos")
    @Nullable
    final ImmutableList<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel> photos;
    public int cachedHashCode;

    private FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel(Parcel p)
    {
        cachedHashCode = 0;
        // Reads back the one list written by writeToParcel, passing the photo model's class loader
        // so its elements can be unparcelled, then wraps the result as an ImmutableList.
        this.photos = ImmutableListHelper.toImmutableList(p.readArrayList(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel.class.getClassLoader()));
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flag)
    {
        dest.writeList(this.photos);
    }

    /**
     * Forwards to the private Parcel constructor; the byte argument is never read.
     */
    FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel(Parcel parcel, byte ignored)
    {
        this(parcel);
    }

    /**
     * Shallow copy via Object.clone, which works because the class is Cloneable; any exception is
     * passed through rethrow without being wrapped.
     */
    public Object clone()
    {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel()
    {
        this(new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel$Builder());
    }

    public GraphQLObjectType$ObjectType getGraphQLType()
    {
        return GraphQLObjectType$ObjectType.TimelineYearOverviewPhotosConnection;
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
    {
        return FetchTimelineSectionListGraphQLModels_TimelineYearOverviewPhotosConnectionFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Visits this node first, and descends only when the visitor returns true and photos is
     * non-null, calling accept on each photo in order. With three photos and a visitor that
     * returns true, visit runs on this model and then once on each child; a false return stops at
     * this model.
     */
    @Override
    public void accept(GraphQLModelVisitor visitor)
    {
        boolean visitChildren;
        visitChildren = visitor.visit(this);
        if (!visitChildren || this.photos == null) {
            return;
        }
        Iterator iterator = ((Iterator)this.photos.iterator());
        GraphQLVisitableModel model;
        while (iterator.hasNext()) {
            model = (GraphQLVisitableModel)iterator.next();
            model.accept(visitor);
        }
    }

    private FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel$Builder builder)
    {
        cachedHashCode = 0;
        // A null builder list becomes an empty ImmutableList, so models built this way never
        // expose null photos.
        if(builder.photos == null) {
            this.photos = ImmutableList.of();
        } else {
            this.photos = builder.photos;
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast lets the throwable escape with its real type. The RuntimeException
        // return type exists only so callers can write throw rethrow(...); the method never
        // returns normally.
        throw (T) thrown;
    }

}
