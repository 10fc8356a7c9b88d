/*
 * Holds a taggable object's type, id, name and verified flag, plus three nested models (page,
 * profile picture and composer preview), in final fields. It converts them between JSON, Android
 * parcels and the older GraphQLProfile type. Each nested value is converted by its own class's
 * helper, so a conversion here also walks down into the children. The public getters for nested
 * values return interface types by delegating to the model getters. accept shows a visitor this
 * node first and then its non-null children, and the parcel code depends on one field order shared
 * by writing and reading.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleImageFields;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLProfile$Builder;

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonDeserialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableObjectFieldsModelDeserializer.class)
@JsonSerialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableObjectFieldsModelSerializer.class)
public final class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel implements Cloneable, MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableObjectFields {
    /**
     * Rebuilds models from parcels made by writeToParcel; the byte 0 only selects the
     * package-visible constructor, which forwards to the private parcel reader.
     */
    public static final Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel> CREATOR = new Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel>() {
        @Override
        public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel createFromParcel(Parcel parcel) {
            return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel(parcel, (byte) 0);
        }

        @Override
        public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel[] newArray(int size) {
            return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel[size];
        }
    };
    /**
     * Unlike the data fields it is not final; both constructors leave it at 0, the parcel one
     * through the int default, and the parcel code never writes it.
     */
    public int modelFlags;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("is_verified")
    final boolean isVerified;
    @JsonProperty("name")
    @Nullable
    final String name;
    @JsonProperty("open_graph_composer_preview")
    @Nullable
    final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel openGraphComposerPreview;
    @JsonProperty("page")
    @Nullable
    final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel page;
    @JsonProperty("profile_picture")
    @Nullable
    final ConvertibleGraphQLModels$ConvertibleImageFieldsModel profilePicture;
    /**
     * This field may be null; getGraphQLType reports Profile whatever this field holds.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;

    // Package-visible entry points for the parcel creator and the builder.
    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$Builder builder,
            byte marker) {
        this(builder);
    }

    /**
     * Copies every field from a freshly made builder, so the model holds whatever that builder
     * starts with.
     */
    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel() {
        this(new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$Builder());
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$Builder builder) {
        this.modelFlags = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.name = builder.name;
        this.isVerified = builder.isVerified;
        this.page = builder.page;
        this.profilePicture = builder.profilePicture;
        this.openGraphComposerPreview = builder.openGraphComposerPreview;
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel(Parcel parcel) {
        // Reads in exactly the order writeToParcel writes: type, id, name, flag byte, page,
        // picture, then preview. Each nested value is read with its own class's loader so Android
        // can find that Parcelable's class. Adding, removing or reordering a field on only one
        // side shifts every later read.
        this.graphqlObjectType = parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = parcel.readString();
        this.name = parcel.readString();
        // True only for a byte equal to 1: a byte of 1 gives true, and any other value gives
        // false.
        this.isVerified = parcel.readByte() == 1;
        this.page = parcel.readParcelable(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel.class
                .getClassLoader());
        this.profilePicture = parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class
                .getClassLoader());
        this.openGraphComposerPreview = parcel.readParcelable(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel.class
                .getClassLoader());
    }

    @Override
    @Nullable
    public GraphQLObjectType getGraphqlObjectType() {
        return this.graphqlObjectType;
    }

    @Override
    @Nullable
    public String getId() {
        return this.id;
    }

    @Override
    @Nullable
    public String getName() {
        return this.name;
    }

    @Override
    public boolean getIsVerified() {
        return this.isVerified;
    }

    @Nullable
    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel getPageModel() {
        // Private typed getter behind getPage, which returns this same object as the interface
        // type.
        return this.page;
    }

    @Nullable
    private ConvertibleGraphQLModels$ConvertibleImageFieldsModel getProfilePictureModel() {
        return this.profilePicture;
    }

    @Nullable
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel getOpenGraphComposerPreviewModel() {
        return this.openGraphComposerPreview;
    }

    @Deprecated
    public GraphQLProfile toGraphQLProfile() {
        GraphQLProfile$Builder builder = new GraphQLProfile$Builder();
        builder.setObjectType(this.graphqlObjectType);
        builder.setId(this.id);
        builder.setName(this.name);
        builder.setIsVerified(this.isVerified);
        // A nested model is converted only when present. For a null child its setter is never
        // called, so that field keeps the value the profile builder starts with.
        if (this.page != null) {
            builder.setPage(this.page.toGraphQLPage());
        }
        if (this.profilePicture != null) {
            builder.setProfilePicture(this.profilePicture.toGraphQLImage());
        }
        if (this.openGraphComposerPreview != null) {
            builder.setOpenGraphComposerPreview(this.openGraphComposerPreview.toGraphQLPreview());
        }
        return builder.build();
    }

    @Deprecated
    @Nullable
    public static MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel fromGraphQLProfile(@Nullable GraphQLProfile graphQLProfile) {
        // A null profile gives null. The page helper also maps a null page to null, while the
        // picture and preview helpers receive whatever the profile returns.
        if (graphQLProfile == null) {
            return null;
        }
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$Builder()
                .setGraphqlObjectType(graphQLProfile.getObjectType()).setId(graphQLProfile.getId())
                .setName(graphQLProfile.getName()).setIsVerified(graphQLProfile.getIsVerified())
                .setPage(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel.fromGraphQLPage(graphQLProfile.getPage()))
                .setProfilePicture(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.fromGraphQLImage(graphQLProfile.getProfilePicture()))
                .setOpenGraphComposerPreview(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel.fromGraphQLPreview(graphQLProfile.getOpenGraphComposerPreview()))
                .build();
    }

    @Nullable
    public String getPrimaryKey() {
        // The id serves as the primary key, so two models with the same id share a key even when
        // their other fields differ; a null id gives a null key.
        return this.id;
    }

    @Override
    public Object clone() {
        try {
            // Object.clone is shallow, so the original and the copy share the same nested page,
            // picture and preview objects; any throwable is passed on unchanged through rethrow.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return MinutiaeDefaultsGraphQLModels_MinutiaeTaggableObjectFieldsModelDeserializer.fieldMap;
    }

    @Override
    public GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Profile, whatever the stored graphqlObjectType field holds.
        return GraphQLObjectType$ObjectType.Profile;
    }

    @Override
    public void accept(GraphQLModelVisitor visitor) {
        // The visitor's boolean controls the walk. On false, nothing below this node is visited.
        // On true, the page, then the picture, then the preview are each visited, and any null
        // child is skipped. For example, a model with only a page set gets visit(this) and then
        // the page's accept.
        if (visitor.visit(this)) {
            if (this.page != null) {
                this.page.accept(visitor);
            }
            if (this.profilePicture != null) {
                this.profilePicture.accept(visitor);
            }
            if (this.openGraphComposerPreview != null) {
                this.openGraphComposerPreview.accept(visitor);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable records a null nested value as null, and readParcelable turns it back
        // into null, so absent children survive the round trip.
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeByte((byte) (this.isVerified ? 1 : 0));
        parcel.writeParcelable(this.page, flags);
        parcel.writeParcelable(this.profilePicture, flags);
        parcel.writeParcelable(this.openGraphComposerPreview, flags);
    }

    public static MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel fromTaggableFields(MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableObjectFields taggableFields) {
        if (taggableFields == null) {
            return null;
        }
        if (taggableFields instanceof MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel) {
            // An existing model is returned as the same instance and is not copied; any other
            // implementation is rebuilt field by field.
            return (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel) taggableFields;
        }
        MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$Builder builder = new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$Builder();
        // The stored type is kept. Only when it is null is the type rebuilt from getGraphQLType,
        // which for a model of this class always returns Profile.
        builder.graphqlObjectType = taggableFields.getGraphqlObjectType() != null ? taggableFields.getGraphqlObjectType() : new GraphQLObjectType(taggableFields.getGraphQLType());
        builder.id = taggableFields.getId();
        builder.name = taggableFields.getName();
        builder.isVerified = taggableFields.getIsVerified();
        // The page helper returns null for a null page and reuses a page that is already a
        // PageModel; the picture and preview helpers convert their own values.
        builder.page = MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel.fromPageFields(taggableFields.getPage());
        builder.profilePicture = ConvertibleGraphQLModels$ConvertibleImageFieldsModel.fromInterface(taggableFields.getProfilePicture());
        builder.openGraphComposerPreview = MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel.fromPreviewFields(taggableFields.getOpenGraphComposerPreview());
        return builder.build();
    }

    @Override
    @Nullable
    public MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableObjectFields$Page getPage() {
        // Returns the stored model typed as the interface; no copy is made.
        return getPageModel();
    }

    @Override
    @Nullable
    public ConvertibleGraphQLInterfaces$ConvertibleImageFields getProfilePicture() {
        return getProfilePictureModel();
    }

    @Override
    @Nullable
    public MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableObjectFields$OpenGraphComposerPreview getOpenGraphComposerPreview() {
        return getOpenGraphComposerPreviewModel();
    }

    // Throws any throwable as if it were unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
