/*
 * Stores a tag position as two doubles and moves it between forms: a Parcel through CREATOR and
 * writeToParcel, a GraphQLVect2 through the deprecated toGraphQLLocation and fromGraphQLLocation,
 * and JSON through FIELDS, which links each GraphQL field name to the declared field of the same
 * name. The parcel layout is x then y, and every conversion keeps both values unchanged.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLVect2;
import com.facebook.graphql.model.GraphQLVect2$Builder;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * The x/y position of a photo tag; it is a GraphQL Vect2 and is read from JSON by its field names.
 */
public final class PhotosMetadataGraphQLModels$TagInfoModel$LocationModel implements PhotosMetadataGraphQLInterfaces$TagInfo$Location, Cloneable {
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$TagInfoModel$LocationModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$TagInfoModel$LocationModel>() {
        @Override
        public PhotosMetadataGraphQLModels$TagInfoModel$LocationModel createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readDouble yields x and the
            // second y, matching writeToParcel's order.
            return new PhotosMetadataGraphQLModels$TagInfoModel$LocationModel(parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public PhotosMetadataGraphQLModels$TagInfoModel$LocationModel[] newArray(int size) {
            return new PhotosMetadataGraphQLModels$TagInfoModel$LocationModel[size];
        }
    };

    /**
     * Built once at class load; field looks up each name by reflection, so renaming x or y without
     * changing these strings throws IllegalStateException during class initialization.
     */
    private static final Map<String, FbJsonField> FIELDS = ImmutableMap.of(
            "x", field("x"), "y", field("y"));

    @JsonProperty("x")
    double x;
    @JsonProperty("y")
    double y;

    /**
     * Leaves x and y at 0.0.
     */
    private PhotosMetadataGraphQLModels$TagInfoModel$LocationModel() {
    }

    PhotosMetadataGraphQLModels$TagInfoModel$LocationModel(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public double getX() {
        return x;
    }

    @Override
    public double getY() {
        return y;
    }

    @Deprecated
    public GraphQLVect2 toGraphQLLocation() {
        return new GraphQLVect2$Builder().setX(x).setY(y).build();
    }

    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$TagInfoModel$LocationModel fromGraphQLLocation(@Nullable GraphQLVect2 location) {
        // Null in, null out; otherwise both coordinates are copied.
        return location == null ? null : new PhotosMetadataGraphQLModels$TagInfoModel$LocationModel(location.getX(), location.getY());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(x);
        parcel.writeDouble(y);
    }

    @Override
    public void accept(GraphQLModelVisitor visitor) {
        // Only this node is visited, as it holds no child models.
        visitor.visit(this);
    }

    @Override
    public GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Vect2;
    }

    @Override
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FIELDS;
    }

    /**
     * Turns the checked NoSuchFieldException into an unchecked IllegalStateException so the lookup
     * can run inside the static FIELDS initializer.
     */
    private static FbJsonField field(String name) {
        try {
            return FbJsonField.jsonField(PhotosMetadataGraphQLModels$TagInfoModel$LocationModel.class.getDeclaredField(name));
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Both fields are primitives, so the shallow copy is independent of the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
