/*
 * Holds the two coordinates of a face box's center as a pair of final doubles, x and y, and moves
 * them between forms. JSON goes through the annotated serializer and deserializer, Android Parcels
 * through writeToParcel and CREATOR, a Builder through the private constructor, and the
 * GraphQLVect2 model through toGraphQLVect2 and fromGraphQLVect2. Each constructor ends in the
 * private Parcel or Builder constructor, which sets both fields once.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLVect2;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLVect2$Builder;

@AutoGenJsonSerializer
@JsonSerialize(using = PhotosMetadataGraphQLModels_FaceBoxInfoModel_FaceboxCenterModelSerializer.class)
@JsonDeserialize(using = PhotosMetadataGraphQLModels_FaceBoxInfoModel_FaceboxCenterModelDeserializer.class)
@AutoGenJsonDeserializer
public final class PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel implements PhotosMetadataGraphQLInterfaces$FaceBoxInfo$FaceboxCenter, Cloneable {
    /**
     * Android rebuilds instances through this creator. createFromParcel reads the doubles in the
     * same order writeToParcel wrote them. newArray only allocates an array of the given size,
     * with every slot null.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel>() {
        @Override // android.os.Parcelable.Creator
        public final PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel createFromParcel(Parcel parcel) {
            return new PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel[] newArray(int size) {
            return new PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel[size];
        }
    };
    /**
     * Bound to the JSON key "x". Because the field is final, only a constructor sets it, and clone
     * copies it unchanged.
     */
    @JsonProperty("x")
    final double x;
    @JsonProperty("y")
    final double y;
    public int hashCache = 0;

    @Override
    public final double getX() {
        return this.x;
    }

    @Override
    public final double getY() {
        return this.y;
    }

    /**
     * The byte is never read. The call just forwards to the private Parcel constructor, so code in
     * the same package can unparcel an instance while that constructor stays private.
     */
    PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    private PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel(Parcel parcel) {
        // Reads x before y, which must mirror writeToParcel exactly. A Parcel stores raw values
        // with no field names, so swapping the order would silently exchange the two coordinates.
        this.x = parcel.readDouble();
        this.y = parcel.readDouble();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(this.x);
        parcel.writeDouble(this.y);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors, which is true here because only two
        // doubles are written.
        return 0;
    }

    PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel(PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel$Builder builder, byte marker) {
        this(builder);
    }

    /**
     * Builds from a fresh Builder, so x and y take whatever values the Builder holds before any
     * setter runs.
     */
    private PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel() {
        this(new PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel$Builder());
    }

    private PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel(PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel$Builder builder) {
        this.x = builder.x;
        this.y = builder.y;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the static map owned by the deserializer, so every instance hands back the same
        // map object.
        return PhotosMetadataGraphQLModels_FaceBoxInfoModel_FaceboxCenterModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the Vect2 type, which matches the GraphQLVect2 conversions below.
        return GraphQLObjectType$ObjectType.Vect2;
    }

    @Deprecated
    public final GraphQLVect2 toGraphQLVect2() {
        // Copies both doubles into a new GraphQLVect2. A center with x = 0.5 and y = 0.25 comes
        // out as a Vect2 holding 0.5 and 0.25, since doubles pass through unchanged.
        GraphQLVect2$Builder builder = new GraphQLVect2$Builder();
        builder.setX(this.x);
        builder.setY(this.y);
        return builder.build();
    }

    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel fromGraphQLVect2(@Nullable GraphQLVect2 graphQLVect2) {
        // A null Vect2 maps to null, not to a zero vector, so a face box converted without a
        // center keeps its center absent.
        if (graphQLVect2 == null) {
            return null;
        }
        PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel$Builder builder = new PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel$Builder();
        builder.setX(graphQLVect2.getX());
        builder.setY(graphQLVect2.getY());
        return builder.build();
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            // Object.clone copies each field. With only primitive fields here, the copy shares no
            // objects with the original.
            return super.clone();
        } catch (Throwable undeclared$) {
            // The generic helper lets whatever was caught propagate as the same object, even
            // though clone declares no checked exceptions.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A center has no child models, so the visitor sees only this node and its boolean result
        // is ignored.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it cannot fail. The original
        // throwable is thrown as is, and the RuntimeException return type only lets callers write
        // "throw".
        throw (T) thrown;
    }
}
