/*
 * Holds an actor record for a media owner made of an object type, an id and a name, and converts
 * it between a Builder, an Android Parcel, JSON through the generated classes in the annotations,
 * and the older GraphQLActor model. The parcel layout is fixed as type, then id, then name, and
 * the Parcel constructor must read in that same order. getPrimaryKey reuses the id as the identity
 * key. accept visits only this object because it holds no child models.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLActor$Builder;

@JsonDeserialize(using = PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_OwnerModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_OwnerModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel implements PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$Owner, Cloneable {
    /**
     * Android's required Parcelable factory; createFromParcel delegates to the private Parcel
     * constructor, so that constructor and writeToParcel define the wire layout.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel>() {
        @Override
        public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel createFromParcel(Parcel parcel) {
            return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel(parcel);
        }

        @Override
        public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel[] newArray(int size) {
            return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel[size];
        }
    };
    public int revision = 0;
    /**
     * Stored under the JSON key "__type__"; it is copied as-is into GraphQLActor in toGraphQLActor
     * and written first in the parcel.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;

    /**
     * The unused byte only separates this package-visible overload from the private constructor
     * with the same leading parameter.
     */
    PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel$Builder builder, byte ignored) {
        this(builder);
    }

    /**
     * Builds from an empty Builder, so every field takes whatever that Builder starts with.
     */
    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel() {
        this(new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel$Builder());
    }

    /**
     * Copies the three fields one by one into a new GraphQLActor; a field added to this class must
     * also be set here or it is dropped during conversion.
     */
    @Override
    @Deprecated
    public final GraphQLActor toGraphQLActor() {
        GraphQLActor$Builder builder = new GraphQLActor$Builder();
        builder.setObjectType(this.graphqlObjectType);
        builder.setId(this.id);
        builder.setName(this.name);
        return builder.build();
    }

    /**
     * A null actor gives null. Otherwise type, id and name are copied through the Builder, so the
     * result holds exactly those three values.
     */
    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel fromGraphQLActor(@Nullable GraphQLActor model) {
        if (model == null) {
            return null;
        }
        return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel$Builder().setGraphqlObjectType(model.getObjectType()).setId(model.getId()).setName(model.getName()).build();
    }

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override
    @Nullable
    public final String getName() {
        return this.name;
    }

    /**
     * Reads type, id and name in the order writeToParcel wrote them; the GraphQLObjectType class
     * loader is needed to rebuild the parcelled type.
     */
    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel(Parcel source) {
        this.graphqlObjectType = (GraphQLObjectType) source.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = source.readString();
        this.name = source.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The order here (type, id, name) is the contract with the Parcel constructor; changing one
     * without the other shifts every later field.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
    }

    /**
     * Object.clone makes a shallow copy, which shares the same field objects; any Throwable is
     * rethrown unchecked by sneakyThrow.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Copies fields straight from the Builder with no defaults, so null values stay null.
     */
    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.name = builder.name;
    }

    /**
     * Returns the id, so two instances with equal ids share a primary key, and a missing id gives
     * a null key.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the generated deserializer's shared static map, not a copy.
        return PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_OwnerModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    /**
     * Always reports Actor, whatever value graphqlObjectType holds.
     */
    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Actor;
    }

    /**
     * There are no nested models, so the visitor's return value has nothing to control here.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        visitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
