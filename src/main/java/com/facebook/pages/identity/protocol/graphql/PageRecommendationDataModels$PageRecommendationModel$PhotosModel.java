/*
 * Represents one photo attached to a recommendation as an id plus an image model, and reports
 * itself as Photo. Data enters through JSON via the annotated serializer pair, through a Builder,
 * or through a Parcel, where the id string comes first and the image parcelable second.
 * getPrimaryKey exposes the id, and accept hands the image to the visitor only when the visitor
 * accepts this photo.
 */
package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PageRecommendationDataModels_PageRecommendationModel_PhotosModelDeserializer.class)
@JsonSerialize(using = PageRecommendationDataModels_PageRecommendationModel_PhotosModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageRecommendationDataModels$PageRecommendationModel$PhotosModel implements PageRecommendationDataInterfaces$PageRecommendation$Photos, Cloneable {
    /**
     * Parcel factory that Android uses to recreate photos; newArray makes a typed array whose
     * entries start null.
     */
    public static final Parcelable.Creator<PageRecommendationDataModels$PageRecommendationModel$PhotosModel> CREATOR = new Parcelable.Creator<PageRecommendationDataModels$PageRecommendationModel$PhotosModel>() {
        @Override
        public final PageRecommendationDataModels$PageRecommendationModel$PhotosModel createFromParcel(Parcel parcel) {
            return new PageRecommendationDataModels$PageRecommendationModel$PhotosModel(parcel, (byte) 0);
        }

        @Override
        public final PageRecommendationDataModels$PageRecommendationModel$PhotosModel[] newArray(int i) {
            return new PageRecommendationDataModels$PageRecommendationModel$PhotosModel[i];
        }
    };
    /**
     * Zeroed by both real constructors and carried over unchanged by clone.
     */
    public int cacheFlags;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("image")
    @Nullable
    final ConvertibleGraphQLModels$ConvertibleImageFieldsModel image;

    /**
     * Package-visible bridge to the private parcel constructor; the byte argument is ignored.
     */
    PageRecommendationDataModels$PageRecommendationModel$PhotosModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Uses a newly created Builder, so id and image take that Builder's initial values.
     */
    private PageRecommendationDataModels$PageRecommendationModel$PhotosModel() {
        this(new PageRecommendationDataModels$PageRecommendationModel$PhotosModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone and the original point at the same image model.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Nullable
    public final String getPrimaryKey() {
        // The id doubles as the primary key and may be null when the photo has none.
        return this.id;
    }

    /**
     * id and image come straight from the builder; the image reference is shared rather than
     * copied.
     */
    private PageRecommendationDataModels$PageRecommendationModel$PhotosModel(PageRecommendationDataModels$PageRecommendationModel$PhotosModel$Builder builder) {
        this.cacheFlags = 0;
        this.id = builder.id;
        this.image = builder.image;
    }

    private PageRecommendationDataModels$PageRecommendationModel$PhotosModel(Parcel parcel) {
        this.cacheFlags = 0;
        // Reads id then image, the same order writeToParcel writes them; reversing either side
        // would misread the parcel.
        this.id = parcel.readString();
        this.image = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Static map owned by the deserializer, identical for every photo.
        return PageRecommendationDataModels_PageRecommendationModel_PhotosModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Photo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // String first, image second; the parcel constructor depends on this order.
        parcel.writeString(this.id);
        parcel.writeParcelable(this.image, i);
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The image is visited only when visit(this) returns true and the image is not null; a
        // photo without an image ends the walk at this node.
        if (graphQLModelVisitor.visit(this) && this.image != null) {
            this.image.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws the given throwable unchanged through an unchecked cast; the return type exists
        // only so callers can write throw in front of the call.
        throw (T) thrown;
    }
}
