/*
 * Holds one page of face-box tag suggestions, a count plus a list of edge models, as an immutable
 * value. Instances come from the builder constructor, from a Parcel through CREATOR, or from a
 * GraphQLFaceBoxTagSuggestionsConnection through fromConnection, and toConnection converts back.
 * JSON goes through the deserializer and serializer classes named in the annotations.
 * writeToParcel and the Parcel constructor must keep the same field order, count first and then
 * edges. accept hands the visitor to each edge only after the visitor accepts this model.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLFaceBoxTagSuggestionsConnection;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLFaceBoxTagSuggestionsConnection$Builder;

@JsonDeserialize(using = PhotosMetadataGraphQLModels_FaceBoxSuggestionsQueryModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_FaceBoxSuggestionsQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel implements PhotosMetadataGraphQLInterfaces$FaceBoxSuggestionsQuery, Cloneable
{
    /**
     * Assigned once in the static block; Android calls it to rebuild instances that writeToParcel
     * wrote.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel> CREATOR;

    /**
     * Every constructor here sets it to 0, and clone copies it along with the other fields.
     */
    public int flags;

    @JsonProperty("count")
    final int count;

    /**
     * The builder constructor turns null into an empty list, and getEdges hides null from callers,
     * but toConnection and accept still check for null.
     */
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel> edges;

    @Deprecated
    public final GraphQLFaceBoxTagSuggestionsConnection toConnection()
    {
        GraphQLFaceBoxTagSuggestionsConnection$Builder builder = new GraphQLFaceBoxTagSuggestionsConnection$Builder();
        builder.setCount(count);
        if (edges != null)
        {
            // Each edge is mapped through the $1 function; copyOf materialises Guava's lazy
            // transform view, so the builder gets a fixed list rather than one that converts on
            // every read.
            builder.setEdges(ImmutableList.copyOf(Iterables.transform(edges,
                    new PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$1(this))));
        }
        return builder.build();
    }

    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel fromConnection(@Nullable GraphQLFaceBoxTagSuggestionsConnection graphqlfaceboxtagsuggestionsconnection)
    {
        // A null connection gives null, and a connection with null edges passes null to setEdges
        // instead of an empty list.
        return graphqlfaceboxtagsuggestionsconnection != null
                ? new PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$Builder().setCount(graphqlfaceboxtagsuggestionsconnection.getCount())
                .setEdges(graphqlfaceboxtagsuggestionsconnection.getEdges() != null
                ? ImmutableList.copyOf(Iterables.transform(graphqlfaceboxtagsuggestionsconnection.getEdges(),
                new PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$2())) : null).build() : null;
    }

    @Override
    @Nonnull
    public final ImmutableList<PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel> getEdges()
    {
        // Never returns null, matching @Nonnull; an absent list reads as empty.
        return edges == null ? ImmutableList.of() : edges;
    }

    private PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel(Parcel parcel)
    {
        flags = 0;
        count = parcel.readInt();
        // Reads in the same order writeToParcel writes; the EdgesModel class loader lets the
        // Parcel resolve the stored element classes.
        edges = ImmutableListHelper.fromList(parcel.readArrayList(PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel.class.getClassLoader()));
    }
    PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel(Parcel parcel, byte marker)
    {
        this(parcel);
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeInt(count);
        // writeList writes each element with the Parcel's own type tags, which readArrayList in
        // the Parcel constructor reads back.
        parcel.writeList(edges);
    }

    @Override
    public final Object clone()
    {
        try
        {
            // Object.clone makes a shallow copy, so the clone shares the same immutable edges
            // list.
            return super.clone();
        }
        catch (Throwable undeclared$)
        {
            // rethrow$ lets the checked CloneNotSupportedException escape even though clone
            // declares no throws clause.
            throw rethrow$(undeclared$);
        }
    }

    private PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel(PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$Builder builder)
    {
        flags = 0;
        count = builder.count;
        if(builder.edges == null)
            edges = ImmutableList.of();
        else
            edges = builder.edges;
    }

    PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel(PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$Builder builder, byte marker)
    {
        this(builder);
    }

    private PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel()
    {
        // Builds from a fresh builder, so the builder's defaults become the field values.
        this(new PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$Builder());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
    {
        return PhotosMetadataGraphQLModels_FaceBoxSuggestionsQueryModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType()
    {
        return GraphQLObjectType$ObjectType.FaceBoxTagSuggestionsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor)
    {
        // Edges are visited only when visit returns true; each element is cast to
        // GraphQLVisitableModel before its accept is called.
        if (visitor.visit(this) && edges != null)
        {
            for (Iterator iterator = edges.iterator(); iterator.hasNext();)
            {
                GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
                model.accept(visitor);
            }
        }
    }

    // Throws the given throwable unchecked, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    static 
    {
        CREATOR = new PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$3();
    }

}
