/*
 * Holds a privacy scope's viewer-can-edit flag and optional icon image, filled from a Builder, an
 * Android Parcel, or Jackson through the generated classes named in its annotations. Parcel
 * reading and writing must keep the same order: one byte for the edit flag, then the nested icon
 * parcelable. It converts to and from GraphQLPrivacyScope by copying both fields and handing the
 * icon to the icon model's own conversion. Visitors reach the icon only when visiting this model
 * returns true.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLPrivacyScope$Builder;

@JsonDeserialize(using = PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModel_PrivacyScopeModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModel_PrivacyScopeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel implements PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory$PrivacyScope, Cloneable {
    /**
     * Set in the static block; Android rebuilds instances through it from parcels written by
     * writeToParcel.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel> CREATOR;
    /**
     * Both constructors set this to 0 and nothing here reads it.
     */
    public int flags;
    @JsonProperty("can_viewer_edit")
    final boolean canViewerEdit;
    @JsonProperty("icon_image")
    @Nullable
    final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel iconImage;

    /**
     * The unused byte only sets this package-visible entry apart from the private constructor it
     * forwards to.
     */
    PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel(Parcel in, byte unused) {
        this(in);
    }

    PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$Builder builder, byte unused) {
        this(builder);
    }

    private PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel(Parcel in) {
        this.flags = 0;
        // Any byte other than 1 reads as false, which matches the 1 or 0 that writeToParcel
        // writes.
        this.canViewerEdit = in.readByte() == (byte) 1;
        // Must follow the boolean byte because writeToParcel writes in that order; the icon
        // class's loader lets the nested parcelable be created.
        this.iconImage = (PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel) in.readParcelable(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel.class.getClassLoader());
    }

    private PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel() {
        this(new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$Builder());
    }

    static {
        CREATOR = new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$1();
    }

    @Deprecated
    public final GraphQLPrivacyScope toGraphQLPrivacyScope() {
        GraphQLPrivacyScope$Builder builder = new GraphQLPrivacyScope$Builder();
        builder.setCanViewerEdit(this.canViewerEdit);
        // When there is no icon, the builder's icon is left unset rather than given null.
        if (this.iconImage != null) {
            builder.setIconImage(this.iconImage.toGraphQLImage());
        }
        return builder.build();
    }

    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel fromGraphQLPrivacyScope(@Nullable GraphQLPrivacyScope model) {
        if (model == null) {
            return null;
        }
        // Null input already returned null above, so both fields are copied from a non-null model
        // through a fresh Builder.
        return new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$Builder().setCanViewerEdit(model.getCanViewerEdit()).setIconImage(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel.fromGraphQLImage(model.getIconImage())).build();
    }

    @Override
    public final boolean getCanViewerEdit() {
        return this.canViewerEdit;
    }

    @Nullable
    private PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$IconImageModel getIconImageModel() {
        return this.iconImage;
    }

    @Override
    public final PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory$PrivacyScope$IconImage getIconImage() {
        return getIconImageModel();
    }

    @Override
    public final int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.canViewerEdit ? 1 : 0));
        // The caller's flags pass through so the icon writes itself with the same flags.
        dest.writeParcelable(this.iconImage, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone is shallow, so the copy shares this iconImage instance.
            return super.clone();
        } catch (Throwable throwable) {
            // Whatever super.clone throws is rethrown unchecked, so clone needs no throws clause.
            throw rethrow(throwable);
        }
    }

    private PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$Builder builder) {
        this.flags = 0;
        this.canViewerEdit = builder.canViewerEdit;
        this.iconImage = builder.iconImage;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModel_PrivacyScopeModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PrivacyScope;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // If visit returns false the icon subtree is skipped; a null icon is skipped as well.
        if (visitor.visit(this) && this.iconImage != null) {
            this.iconImage.accept(visitor);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
