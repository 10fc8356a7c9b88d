/*
 * Holds the two components of a face box's size as final doubles named x and y. It converts them
 * between JSON (through the annotated serializer and deserializer), Android Parcels, a Builder,
 * and the GraphQLVect2 model. It mirrors the center model member for member, so a change to field
 * order or parcel layout here must be matched in that model only if both are meant to stay alike.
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
@JsonSerialize(using = PhotosMetadataGraphQLModels_FaceBoxInfoModel_FaceboxSizeModelSerializer.class)
@JsonDeserialize(using = PhotosMetadataGraphQLModels_FaceBoxInfoModel_FaceboxSizeModelDeserializer.class)
@AutoGenJsonDeserializer
public final class PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel implements PhotosMetadataGraphQLInterfaces$FaceBoxInfo$FaceboxSize, Cloneable {
    /**
     * createFromParcel rebuilds a size by reading the two doubles written by writeToParcel.
     * newArray allocates an array of the given length with every slot null.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel>() {
        @Override // android.os.Parcelable.Creator
        public final PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel createFromParcel(Parcel parcel) {
            return new PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel[] newArray(int size) {
            return new PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel[size];
        }
    };
    /**
     * Bound to the JSON key "x". The field is final and is set by one of the two private
     * constructors.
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
     * The byte is never read. The call forwards to the private Parcel constructor, so code in the
     * same package can unparcel without exposing that constructor.
     */
    PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    private PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel(Parcel parcel) {
        // The read order x then y must match writeToParcel. The Parcel holds bare doubles, so a
        // mismatch would swap the two components without any error.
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
        // No file descriptors are written, only two doubles, so the contents mask is zero.
        return 0;
    }

    PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel(PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel$Builder builder, byte marker) {
        this(builder);
    }

    /**
     * Starts from an untouched Builder, so the fields get the Builder's initial values.
     */
    private PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel() {
        this(new PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel$Builder());
    }

    private PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel(PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel$Builder builder) {
        this.x = builder.x;
        this.y = builder.y;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same object for every instance.
        return PhotosMetadataGraphQLModels_FaceBoxInfoModel_FaceboxSizeModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the Vect2 type, which fits the conversion to and from GraphQLVect2 below.
        return GraphQLObjectType$ObjectType.Vect2;
    }

    @Deprecated
    public final GraphQLVect2 toGraphQLVect2() {
        // Builds a new GraphQLVect2 from x and y. For example, a size with x = 0.2 and y = 0.3
        // yields a Vect2 with x = 0.2 and y = 0.3.
        GraphQLVect2$Builder builder = new GraphQLVect2$Builder();
        builder.setX(this.x);
        builder.setY(this.y);
        return builder.build();
    }

    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel fromGraphQLVect2(@Nullable GraphQLVect2 graphQLVect2) {
        // A null input gives a null model, so an absent size stays absent when a whole face box is
        // converted.
        if (graphQLVect2 == null) {
            return null;
        }
        PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel$Builder builder = new PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel$Builder();
        builder.setX(graphQLVect2.getX());
        builder.setY(graphQLVect2.getY());
        return builder.build();
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            // Field-by-field copy. Every field is primitive, so the clone and the original share
            // nothing.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // There are no child models to descend into, so the visitor's return value is not used.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // An unchecked, erased cast. The caught throwable is rethrown unchanged and never wrapped.
        throw (T) thrown;
    }
}
