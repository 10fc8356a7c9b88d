/*
 * Describes one face box: an id, a center and a size each held as a two-double model, and a
 * tag-suggestion connection. These four fields move between JSON (through the annotated serializer
 * and deserializer), Parcels, a Builder, and the GraphQLFaceBox model. Each nested model is
 * handled by calling its own parcel, conversion and visitor methods. The parcel, GraphQL export
 * and visitor paths each accept null for every field, and face box tags are not held at all.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLFaceBox;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLFaceBox$Builder;

@AutoGenJsonSerializer
@JsonSerialize(using = PhotosMetadataGraphQLModels_FaceBoxInfoModelSerializer.class)
@JsonDeserialize(using = PhotosMetadataGraphQLModels_FaceBoxInfoModelDeserializer.class)
@AutoGenJsonDeserializer
public final class PhotosMetadataGraphQLModels$FaceBoxInfoModel implements PhotosMetadataGraphQLInterfaces$FaceBoxInfo, Cloneable {
    /**
     * Unparcels through the private constructor, which reads the four fields in write order.
     * newArray only allocates an array of the given size.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$FaceBoxInfoModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$FaceBoxInfoModel>() {
        @Override // android.os.Parcelable.Creator
        public final PhotosMetadataGraphQLModels$FaceBoxInfoModel createFromParcel(Parcel parcel) {
            return new PhotosMetadataGraphQLModels$FaceBoxInfoModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final PhotosMetadataGraphQLModels$FaceBoxInfoModel[] newArray(int size) {
            return new PhotosMetadataGraphQLModels$FaceBoxInfoModel[size];
        }
    };
    /**
     * When null, this field is parceled as null, left unset by toGraphQLFaceBox, and skipped by
     * accept.
     */
    @JsonProperty("facebox_center")
    @Nullable
    final PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel faceboxCenter;
    @JsonProperty("facebox_size")
    @Nullable
    final PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel faceboxSize;
    @JsonProperty("id")
    @Nullable
    final String id;
    /**
     * Stored as the concrete suggestions model. getTagSuggestions returns it typed as the
     * interface.
     */
    @JsonProperty("tag_suggestions")
    @Nullable
    final PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel tagSuggestions;
    public int hashCache = 0;

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override
    @Nullable
    public final PhotosMetadataGraphQLInterfaces$FaceBoxInfo$FaceboxCenter getFaceboxCenter() {
        return this.faceboxCenter;
    }

    @Override
    @Nullable
    public final PhotosMetadataGraphQLInterfaces$FaceBoxInfo$FaceboxSize getFaceboxSize() {
        return this.faceboxSize;
    }

    @Override
    @Nullable
    public final PhotosMetadataGraphQLInterfaces$FaceBoxSuggestionsQuery getTagSuggestions() {
        return this.tagSuggestions;
    }

    /**
     * The face box query does not fetch a face box's tags (the fields above are all it reads), so
     * the model holds none.
     */
    @Override
    @Nullable
    public final PhotosMetadataGraphQLInterfaces$FaceBoxInfo$FaceBoxTags getFaceBoxTags() {
        return null;
    }

    /**
     * The byte is not read. The call forwards to the private Parcel constructor so same-package
     * code can unparcel.
     */
    PhotosMetadataGraphQLModels$FaceBoxInfoModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    private PhotosMetadataGraphQLModels$FaceBoxInfoModel(Parcel parcel) {
        // Reads id, center, size and suggestions in exactly the order writeToParcel writes them.
        // Each nested model is read with its own class's loader so Parcel can find and build that
        // class.
        this.id = parcel.readString();
        this.faceboxCenter = (PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel) parcel.readParcelable(PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel.class.getClassLoader());
        this.faceboxSize = (PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel) parcel.readParcelable(PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel.class.getClassLoader());
        this.tagSuggestions = (PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel) parcel.readParcelable(PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeString and writeParcelable both accept null and record a marker that the reading
        // constructor turns back into null.
        parcel.writeString(this.id);
        parcel.writeParcelable(this.faceboxCenter, flags);
        parcel.writeParcelable(this.faceboxSize, flags);
        parcel.writeParcelable(this.tagSuggestions, flags);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero because none of the four fields writes a file descriptor of its own.
        return 0;
    }

    PhotosMetadataGraphQLModels$FaceBoxInfoModel(PhotosMetadataGraphQLModels$FaceBoxInfoModel$Builder builder, byte marker) {
        this(builder);
    }

    private PhotosMetadataGraphQLModels$FaceBoxInfoModel() {
        // Starts from a fresh Builder, so all four fields take that Builder's initial values.
        this(new PhotosMetadataGraphQLModels$FaceBoxInfoModel$Builder());
    }

    private PhotosMetadataGraphQLModels$FaceBoxInfoModel(PhotosMetadataGraphQLModels$FaceBoxInfoModel$Builder builder) {
        // Copies references, not contents. The nested models are shared with whatever the Builder
        // was given.
        this.id = builder.id;
        this.faceboxCenter = builder.faceboxCenter;
        this.faceboxSize = builder.faceboxSize;
        this.tagSuggestions = builder.tagSuggestions;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The id doubles as the primary key, so a face box with a null id has no key.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Hands back the deserializer's static map, the same object on every call.
        return PhotosMetadataGraphQLModels_FaceBoxInfoModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.FaceBox;
    }

    @Deprecated
    public final GraphQLFaceBox toGraphQLFaceBox() {
        // Converts only the nested models that are non-null. An absent one leaves the builder's
        // matching field unset rather than set to an empty value. Tags are never copied, since
        // this model holds none.
        GraphQLFaceBox$Builder builder = new GraphQLFaceBox$Builder();
        builder.setId(this.id);
        if (this.faceboxCenter != null) {
            builder.setFaceboxCenter(this.faceboxCenter.toGraphQLVect2());
        }
        if (this.faceboxSize != null) {
            builder.setFaceboxSize(this.faceboxSize.toGraphQLVect2());
        }
        if (this.tagSuggestions != null) {
            builder.setTagSuggestions(this.tagSuggestions.toConnection());
        }
        return builder.build();
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            // Shallow copy: the clone points to the same center, size and suggestions objects as
            // the original.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$FaceBoxInfoModel fromGraphQLFaceBox(@Nullable GraphQLFaceBox graphQLFaceBox) {
        if (graphQLFaceBox == null) {
            return null;
        }
        PhotosMetadataGraphQLModels$FaceBoxInfoModel$Builder builder = new PhotosMetadataGraphQLModels$FaceBoxInfoModel$Builder();
        // Each nested value goes through its own converter. The center and size converters return
        // null for a null Vect2, so a face box with no center gives a model whose center is null.
        builder.setId(graphQLFaceBox.getId());
        builder.setFaceboxCenter(PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel.fromGraphQLVect2(graphQLFaceBox.getFaceboxCenter()));
        builder.setFaceboxSize(PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel.fromGraphQLVect2(graphQLFaceBox.getFaceboxSize()));
        builder.setTagSuggestions(PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel.fromConnection(graphQLFaceBox.getTagSuggestions()));
        return builder.build();
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's result decides whether to descend; when visit returns false, no child is
        // visited. Otherwise the children are visited in the order center, size, suggestions,
        // skipping nulls. For example, a face box with a center and suggestions but no size visits
        // itself, then the center, then the suggestions.
        if (graphQLModelVisitor.visit(this)) {
            if (this.faceboxCenter != null) {
                this.faceboxCenter.accept(graphQLModelVisitor);
            }
            if (this.faceboxSize != null) {
                this.faceboxSize.accept(graphQLModelVisitor);
            }
            if (this.tagSuggestions != null) {
                this.tagSuggestions.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast never fails, so the caught throwable leaves unchanged.
        throw (T) thrown;
    }
}
