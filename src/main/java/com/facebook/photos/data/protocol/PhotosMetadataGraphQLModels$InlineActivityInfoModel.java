/*
 * Holds one inline activity record: an id plus three optional nested models, namely an object
 * node, a taggable activity and that activity's icon. It moves this record between JSON, Android
 * parcels and the GraphQLInlineActivity model. Instances come from the annotated Jackson
 * deserializer, from a Builder through the private builder constructor, or from a Parcel through
 * CREATOR, and the fields are final once set. writeToParcel and the Parcel constructor must agree
 * on field order, and the visitor and conversion methods each hand off to the nested models' own
 * methods.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel;
import com.facebook.graphql.model.GraphQLInlineActivity;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLInlineActivity$Builder;

/**
 * JSON reading and writing for this class go through the named deserializer and serializer
 * classes, not Jackson's default bean mapping.
 */
@JsonDeserialize(using = PhotosMetadataGraphQLModels_InlineActivityInfoModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_InlineActivityInfoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$InlineActivityInfoModel implements PhotosMetadataGraphQLInterfaces$InlineActivityInfo, Cloneable {
    /**
     * Android finds this public static CREATOR by name to rebuild instances. createFromParcel
     * delegates to the private Parcel constructor, and newArray returns an array of the given size
     * whose slots are all null.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$InlineActivityInfoModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$InlineActivityInfoModel>() {
        @Override
        public final PhotosMetadataGraphQLModels$InlineActivityInfoModel createFromParcel(Parcel parcel) {
            return new PhotosMetadataGraphQLModels$InlineActivityInfoModel(parcel);
        }

        @Override
        public final PhotosMetadataGraphQLModels$InlineActivityInfoModel[] newArray(int size) {
            return new PhotosMetadataGraphQLModels$InlineActivityInfoModel[size];
        }
    };
    /**
     * Both private constructors set this to 0, but it is public and not final, so any code can
     * overwrite it, and clone copies whatever value it holds.
     */
    public int cachedHashCode;
    /**
     * May be null; getPrimaryKey returns this same value.
     */
    @Nullable
    @JsonProperty("id")
    final String id;
    @Nullable
    @JsonProperty("object")
    final PhotosMetadataGraphQLModels$InlineActivityObjectModel object;
    @Nullable
    @JsonProperty("taggable_activity")
    final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel taggableActivity;
    @Nullable
    @JsonProperty("taggable_activity_icon")
    final PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel taggableActivityIcon;

    // Package-level access to the private constructors.
    PhotosMetadataGraphQLModels$InlineActivityInfoModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    PhotosMetadataGraphQLModels$InlineActivityInfoModel(PhotosMetadataGraphQLModels$InlineActivityInfoModel$Builder builder, byte marker) {
        this(builder);
    }

    /**
     * id is copied even when null, but each nested field is set only when present. The null checks
     * are needed because every child conversion is an instance call on the child, so a missing
     * child leaves that builder field unset.
     */
    @Deprecated
    public final GraphQLInlineActivity toGraphQLInlineActivity() {
        GraphQLInlineActivity$Builder builder = new GraphQLInlineActivity$Builder();
        builder.setId(this.id);
        if (this.taggableActivityIcon != null) {
            builder.setTaggableActivityIcon(this.taggableActivityIcon.toGraphQLTaggableActivityIcon());
        }
        if (this.taggableActivity != null) {
            builder.setTaggableActivity(this.taggableActivity.toGraphQLTaggableActivity());
        }
        if (this.object != null) {
            builder.setObject(this.object.toGraphQLNode());
        }
        return builder.build();
    }

    /**
     * Null input gives null. Otherwise each child goes through its model's static converter;
     * fromGraphQLNode returns null for a null node, so a missing object becomes a null object
     * field here.
     */
    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$InlineActivityInfoModel fromGraphQLInlineActivity(@Nullable GraphQLInlineActivity graphQLInlineActivity) {
        if (graphQLInlineActivity == null) {
            return null;
        }
        return new PhotosMetadataGraphQLModels$InlineActivityInfoModel$Builder().setId(graphQLInlineActivity.getId()).setTaggableActivityIcon(PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel.fromGraphQLTaggableActivityIcon(graphQLInlineActivity.getTaggableActivityIcon())).setTaggableActivity(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel.fromGraphQLTaggableActivity(graphQLInlineActivity.getTaggableActivity())).setObject(PhotosMetadataGraphQLModels$InlineActivityObjectModel.fromGraphQLNode(graphQLInlineActivity.getObject())).build();
    }

    /**
     * Builds from a fresh, unfilled Builder, so every field takes that builder's starting value.
     */
    private PhotosMetadataGraphQLModels$InlineActivityInfoModel() {
        this(new PhotosMetadataGraphQLModels$InlineActivityInfoModel$Builder());
    }

    /**
     * Reads id, icon, activity and object in exactly the order writeToParcel writes them;
     * reordering either side shifts each later value into the wrong field. Each nested read passes
     * that class's loader so its CREATOR can be resolved.
     */
    private PhotosMetadataGraphQLModels$InlineActivityInfoModel(Parcel parcel) {
        this.cachedHashCode = 0;
        this.id = parcel.readString();
        this.taggableActivityIcon = (PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel) parcel.readParcelable(PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel.class.getClassLoader());
        this.taggableActivity = (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel) parcel.readParcelable(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel.class.getClassLoader());
        this.object = (PhotosMetadataGraphQLModels$InlineActivityObjectModel) parcel.readParcelable(PhotosMetadataGraphQLModels$InlineActivityObjectModel.class.getClassLoader());
    }

    /**
     * 0 tells Android the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * flags pass unchanged to each nested model's writeToParcel. A null child is written as a null
     * marker, which readParcelable turns back into null.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeParcelable(this.taggableActivityIcon, flags);
        parcel.writeParcelable(this.taggableActivity, flags);
        parcel.writeParcelable(this.object, flags);
    }

    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    /**
     * Shallow copy: the clone shares the same nested model objects. Because the class implements
     * Cloneable, Object.clone raises no CloneNotSupportedException here, and any other throwable
     * is rethrown unwrapped.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The four references are copied once, so reassigning a builder field after this call does not
     * change the model, though the nested objects themselves are shared.
     */
    private PhotosMetadataGraphQLModels$InlineActivityInfoModel(PhotosMetadataGraphQLModels$InlineActivityInfoModel$Builder builder) {
        this.cachedHashCode = 0;
        this.id = builder.id;
        this.taggableActivityIcon = builder.taggableActivityIcon;
        this.taggableActivity = builder.taggableActivity;
        this.object = builder.object;
    }

    /**
     * Returns the deserializer's static map, so every instance hands out the same map object.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PhotosMetadataGraphQLModels_InlineActivityInfoModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.InlineActivity;
    }

    /**
     * If visit returns false, the nested models are skipped. Otherwise the icon, the taggable
     * activity and the object are visited in that order, each only when non-null, and each decides
     * for itself whether to go deeper.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this)) {
            if (this.taggableActivityIcon != null) {
                this.taggableActivityIcon.accept(graphQLModelVisitor);
            }
            if (this.taggableActivity != null) {
                this.taggableActivity.accept(graphQLModelVisitor);
            }
            if (this.object != null) {
                this.object.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure means the cast checks nothing at run time, so the original throwable is thrown
        // unchanged. With no other constraint, T is inferred as RuntimeException at the call in
        // clone, so no throws clause is required. The RuntimeException return type lets that call
        // be written as a throw statement.
        throw (T) thrown;
    }
}
