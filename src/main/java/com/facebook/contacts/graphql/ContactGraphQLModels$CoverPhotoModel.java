/*
 * Combines a focus point and a photo into one model under the FocusedPhoto GraphQL type. Both
 * parts are nullable nested models. The Parcel path writes and reads them as nested Parcelables in
 * the order focus then photo, so each part's own writeToParcel and CREATOR handle that part's
 * fields. accept visits this object and, if the visitor returns true, descends into the focus and
 * then the photo, which in turn descends into its images.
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

@JsonDeserialize(using = ContactGraphQLModels_CoverPhotoModelDeserializer.class)
@JsonSerialize(using = ContactGraphQLModels_CoverPhotoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ContactGraphQLModels$CoverPhotoModel implements ContactGraphQLInterfaces$CoverPhoto, Cloneable {
    public static final Parcelable.Creator<ContactGraphQLModels$CoverPhotoModel> CREATOR = new Parcelable.Creator<ContactGraphQLModels$CoverPhotoModel>() {
        @Override
        public final ContactGraphQLModels$CoverPhotoModel createFromParcel(Parcel source) {
            return new ContactGraphQLModels$CoverPhotoModel(source);
        }

        @Override
        public final ContactGraphQLModels$CoverPhotoModel[] newArray(int size) {
            return new ContactGraphQLModels$CoverPhotoModel[size];
        }
    };
    /**
     * Set to 0 in both constructors and not written to the Parcel.
     */
    public int flags;
    @JsonProperty("focus")
    @Nullable
    final ContactGraphQLModels$CoverPhotoModel$FocusModel focus;
    @JsonProperty("photo")
    @Nullable
    final ContactGraphQLModels$CoverPhotoModel$PhotoModel photo;

    /**
     * Builds from a fresh builder, so both parts take whatever the builder holds by default.
     */
    private ContactGraphQLModels$CoverPhotoModel() {
        this(new ContactGraphQLModels$CoverPhotoModel$Builder());
    }

    private ContactGraphQLModels$CoverPhotoModel(Parcel source) {
        this.flags = 0;
        // Reading with each class's loader lets the Parcel find that class's CREATOR; the reads
        // must stay in write order, focus then photo.
        this.focus = (ContactGraphQLModels$CoverPhotoModel$FocusModel) source.readParcelable(ContactGraphQLModels$CoverPhotoModel$FocusModel.class.getClassLoader());
        this.photo = (ContactGraphQLModels$CoverPhotoModel$PhotoModel) source.readParcelable(ContactGraphQLModels$CoverPhotoModel$PhotoModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null part is written as a null marker and read back as null, so either part may be
        // absent.
        parcel.writeParcelable(this.focus, flags);
        parcel.writeParcelable(this.photo, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone and the original share the same focus and photo instances.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private ContactGraphQLModels$CoverPhotoModel(ContactGraphQLModels$CoverPhotoModel$Builder builder) {
        this.flags = 0;
        this.focus = builder.focus;
        this.photo = builder.photo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ContactGraphQLModels_CoverPhotoModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.FocusedPhoto;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are visited only when visit returns true for this object; a missing part is
        // skipped.
        if (graphQLModelVisitor.visit(this)) {
            if (this.focus != null) {
                this.focus.accept(graphQLModelVisitor);
            }
            if (this.photo != null) {
                this.photo.accept(graphQLModelVisitor);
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
