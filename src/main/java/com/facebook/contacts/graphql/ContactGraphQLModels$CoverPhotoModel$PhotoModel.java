/*
 * Holds the two optional image renditions of a cover photo, each a DefaultImageFieldsModel, under
 * the Photo GraphQL type. Instances are built by Jackson, from the mutable builder, or from an
 * Android Parcel. writeToParcel and the Parcel constructor both handle the mid-resolution image
 * first and the low-resolution one second. accept passes the visitor into each image that is
 * present, in that same mid-then-low order.
 */
package com.facebook.contacts.graphql;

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
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;

@JsonDeserialize(using = ContactGraphQLModels_CoverPhotoModel_PhotoModelDeserializer.class)
@JsonSerialize(using = ContactGraphQLModels_CoverPhotoModel_PhotoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ContactGraphQLModels$CoverPhotoModel$PhotoModel implements ContactGraphQLInterfaces$CoverPhoto$Photo, Cloneable {
    public static final Parcelable.Creator<ContactGraphQLModels$CoverPhotoModel$PhotoModel> CREATOR = new Parcelable.Creator<ContactGraphQLModels$CoverPhotoModel$PhotoModel>() {
        @Override
        public final ContactGraphQLModels$CoverPhotoModel$PhotoModel createFromParcel(Parcel source) {
            return new ContactGraphQLModels$CoverPhotoModel$PhotoModel(source);
        }

        @Override
        public final ContactGraphQLModels$CoverPhotoModel$PhotoModel[] newArray(int size) {
            return new ContactGraphQLModels$CoverPhotoModel$PhotoModel[size];
        }
    };
    /**
     * Set to 0 in both constructors and not written to the Parcel, so a parcelled copy comes back
     * with 0.
     */
    public int flags;
    @JsonProperty("image_lowres")
    @Nullable
    final CommonGraphQLModels$DefaultImageFieldsModel imageLowres;
    @JsonProperty("image_midres")
    @Nullable
    final CommonGraphQLModels$DefaultImageFieldsModel imageMidres;

    /**
     * Builds from a fresh builder, so both images take the builder's defaults, which are null
     * unless the builder sets them.
     */
    private ContactGraphQLModels$CoverPhotoModel$PhotoModel() {
        this(new ContactGraphQLModels$CoverPhotoModel$PhotoModel$Builder());
    }

    private ContactGraphQLModels$CoverPhotoModel$PhotoModel(Parcel source) {
        this.flags = 0;
        // Mid resolution is read first even though the fields are declared low resolution first;
        // what matters is the order in writeToParcel, not the declaration order.
        this.imageMidres = (CommonGraphQLModels$DefaultImageFieldsModel) source.readParcelable(CommonGraphQLModels$DefaultImageFieldsModel.class.getClassLoader());
        this.imageLowres = (CommonGraphQLModels$DefaultImageFieldsModel) source.readParcelable(CommonGraphQLModels$DefaultImageFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each image is written as a nested Parcelable, so either one may be null, and a null
        // written here reads back as null.
        parcel.writeParcelable(this.imageMidres, flags);
        parcel.writeParcelable(this.imageLowres, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same image model instances as the original.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private ContactGraphQLModels$CoverPhotoModel$PhotoModel(ContactGraphQLModels$CoverPhotoModel$PhotoModel$Builder builder) {
        this.flags = 0;
        this.imageMidres = builder.imageMidres;
        this.imageLowres = builder.imageLowres;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ContactGraphQLModels_CoverPhotoModel_PhotoModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Photo;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Images are visited only if visit returns true for this object; absent images are skipped
        // rather than passed a visitor.
        if (graphQLModelVisitor.visit(this)) {
            if (this.imageMidres != null) {
                this.imageMidres.accept(graphQLModelVisitor);
            }
            if (this.imageLowres != null) {
                this.imageLowres.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the caught throwable escape unchanged without being declared or
        // wrapped.
        throw (T) thrown;
    }
}
