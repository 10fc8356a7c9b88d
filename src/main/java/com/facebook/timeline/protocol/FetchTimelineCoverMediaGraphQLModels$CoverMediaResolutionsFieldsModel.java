/*
 * Holds a media's GraphQL object type and its high resolution image. It can be read from JSON by
 * its deserializer, written to and rebuilt from an Android Parcel, cloned, and walked by a model
 * visitor. Both fields are final and are set only in the constructors; the Parcel constructor
 * reads them in the order writeToParcel writes them. Its GraphQL type is always Media.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A cover media's type and its high resolution image.
 */
@JsonDeserialize(using = FetchTimelineCoverMediaGraphQLModels_CoverMediaResolutionsFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineCoverMediaGraphQLModels_CoverMediaResolutionsFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel implements Parcelable, GraphQLVisitableModel, Cloneable {
    /**
     * Android looks up this public static CREATOR to rebuild the model from a Parcel; newArray
     * lets the platform build typed arrays of it.
     */
    public static final Parcelable.Creator<FetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel>() {
        @Override
        public FetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel(parcel);
        }

        @Override
        public FetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel[] newArray(int size) {
            return new FetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel[size];
        }
    };
    /**
     * Read and written under the JSON key __type__, not under the field name.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("image_high_res")
    @Nullable
    final ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageHighRes;

    /** Used by deserialization, which then sets the fields by reflection. */
    private FetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel() {
        this.graphqlObjectType = null;
        this.imageHighRes = null;
    }

    private FetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel(Parcel parcel) {
        // The reads must follow writeToParcel's order, type then image; swapping either side would
        // feed each field the other's parcelled data. A null written by writeParcelable reads back
        // as null.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.imageHighRes = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
    }

    @Nullable
    public final ConvertibleGraphQLModels$ConvertibleImageFieldsModel getImageHighRes() {
        return this.imageHighRes;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeParcelable(this.imageHighRes, flags);
    }

    /** Shallow copy: the clone shares the image model. */
    @Override
    public final Object clone() {
        try {
            // This cannot throw, since the class implements Cloneable, so the AssertionError marks
            // an unreachable path.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, shared by every instance rather than built per
        // object.
        return FetchTimelineCoverMediaGraphQLModels_CoverMediaResolutionsFieldsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Media;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The image is visited only when visit(this) returns true and the image is present, so a
        // visitor can skip the subtree by returning false.
        if (graphQLModelVisitor.visit(this) && this.imageHighRes != null) {
            this.imageHighRes.accept(graphQLModelVisitor);
        }
    }
}
