/*
 * Holds one tagged actor, given as object type, id and name, inside a with-tags node list, and
 * moves it between a Builder, an Android Parcel, JSON through the generated classes in the
 * annotations, and the older GraphQLActor model. Data leaves through toGraphQLActor, writeToParcel
 * or the serializer, and comes back through fromGraphQLActor, the Parcel constructor or the
 * deserializer. The parcel layout is type, then id, then name, and the reader must follow it
 * exactly. The id doubles as the primary key, and accept visits only this object.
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

@JsonDeserialize(using = PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_WithTagsModel_NodesModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_WithTagsModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel implements PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$WithTags$Nodes, Cloneable {
    /**
     * Android calls this factory to rebuild the model; createFromParcel forwards to the private
     * Parcel constructor, and newArray only allocates a typed array of the requested size.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel>() {
        @Override
        public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel createFromParcel(Parcel parcel) {
            return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel(parcel);
        }

        @Override
        public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel[] newArray(int size) {
            return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel[size];
        }
    };
    public int revision = 0;
    /**
     * Read from the JSON key "__type__" and passed unchanged to GraphQLActor as its object type.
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
     * This package-visible overload exists so package code can reach the private constructor; the
     * byte argument is never used.
     */
    PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    /**
     * Same pattern as the Parcel overload: forwards the Builder to the private constructor and
     * ignores the byte.
     */
    PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel$Builder builder, byte ignored) {
        this(builder);
    }

    /**
     * Uses a new Builder, so the fields start with that Builder's initial values.
     */
    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel() {
        this(new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel$Builder());
    }

    /**
     * Copies type, id and name into a new GraphQLActor; any field added to this model has to be
     * set here too, or it is lost in the conversion.
     */
    @Deprecated
    public final GraphQLActor toGraphQLActor() {
        com.facebook.graphql.model.GraphQLActor$Builder builder = new com.facebook.graphql.model.GraphQLActor$Builder();
        builder.setObjectType(this.graphqlObjectType);
        builder.setId(this.id);
        builder.setName(this.name);
        return builder.build();
    }

    /**
     * Returns null for a null actor; otherwise the three values go through the Builder, so a round
     * trip through toGraphQLActor keeps type, id and name.
     */
    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel fromGraphQLActor(@Nullable GraphQLActor model) {
        if (model == null) {
            return null;
        }
        return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel$Builder().setGraphqlObjectType(model.getObjectType()).setId(model.getId()).setName(model.getName()).build();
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
     * Reads the three values in write order; the GraphQLObjectType class loader lets
     * readParcelable find the type's class when rebuilding it.
     */
    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel(Parcel source) {
        this.graphqlObjectType = (GraphQLObjectType) source.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = source.readString();
        this.name = source.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes type, id and name; for example, reading name before id in the constructor would swap
     * the two strings.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
    }

    /**
     * The copy is shallow and shares field references with the original; a Throwable from
     * super.clone is rethrown unchecked through sneakyThrow.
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
     * Takes the Builder's values as they are, with no defaulting, so a null id or name stays null.
     */
    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.name = builder.name;
    }

    /**
     * The id is the primary key, so a node without an id has a null key.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    /**
     * Gives the generated deserializer's shared static map, which lists the JSON fields this model
     * reads.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_WithTagsModel_NodesModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    /**
     * Reports Actor every time, independent of the stored graphqlObjectType.
     */
    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Actor;
    }

    /**
     * Only this object is visited; it holds no nested models to walk.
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
