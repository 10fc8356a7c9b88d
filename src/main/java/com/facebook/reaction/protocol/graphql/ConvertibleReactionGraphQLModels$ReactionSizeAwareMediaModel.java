/*
 * Carries one reaction photo: its id and creation time, plus three nested models for the sized
 * image, the message text and the owner profile. JSON binding fills the annotated fields, while
 * CREATOR and the Parcel constructor rebuild the same fields from what writeToParcel wrote,
 * nesting each child as its own Parcelable. A GraphQL model visitor reaches the children through
 * accept, and getGraphQLFieldNameToJsonFieldMap tells generic code which Java field holds each
 * GraphQL field.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Model of the photo of a reaction attachment.
 */
public final class ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel implements ConvertibleReactionGraphQLInterfaces$ReactionSizeAwareMedia, Cloneable {
    /**
     * Keys are the GraphQL names and values are the Java fields; they differ in two entries, where
     * creation_time is read from creationTime and size_aware_image from sizeAwareImage.
     */
    private static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        try {
            Class<?> c = ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel.class;
            FIELD_NAME_TO_JSON_FIELD_MAP = ImmutableMap.of(
                "id", FbJsonField.jsonField(c.getDeclaredField("id")),
                "creation_time", FbJsonField.jsonField(c.getDeclaredField("creationTime")),
                "size_aware_image", FbJsonField.jsonField(c.getDeclaredField("sizeAwareImage")),
                "message", FbJsonField.jsonField(c.getDeclaredField("message")),
                "owner", FbJsonField.jsonField(c.getDeclaredField("owner")));
        } catch (NoSuchFieldException e) {
            // Turns a renamed or missing field into an unchecked failure while the class loads.
            throw Throwables.propagate(e);
        }
    }

    public static final Parcelable.Creator<ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel> CREATOR = new Parcelable.Creator<ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel>() {
        @Override
        public ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel createFromParcel(Parcel parcel) {
            return new ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel(parcel);
        }

        @Override
        public ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel[] newArray(int size) {
            return new ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel[size];
        }
    };

    @Nullable
    @JsonProperty("id")
    String id;
    /**
     * This field is a primitive, so a photo whose JSON has no creation_time keeps 0 rather than
     * null.
     */
    @JsonProperty("creation_time")
    long creationTime;
    @Nullable
    @JsonProperty("size_aware_image")
    ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel$SizeAwareImageModel sizeAwareImage;
    @Nullable
    @JsonProperty("message")
    ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel message;
    @Nullable
    @JsonProperty("owner")
    FetchReactionGraphQLModels$ReactionProfileFieldsModel owner;

    /**
     * Left for JSON binding, which sets the annotated fields directly.
     */
    private ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel() {
    }

    private ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel(Parcel parcel) {
        // Same order as writeToParcel.
        this.id = parcel.readString();
        this.creationTime = parcel.readLong();
        // Each nested model is read with its own class's loader so the Parcel can find the class
        // whose name writeParcelable recorded; a child that was written as null comes back as
        // null.
        this.sizeAwareImage = (ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel$SizeAwareImageModel) parcel.readParcelable(ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel$SizeAwareImageModel.class.getClassLoader());
        this.message = (ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel.class.getClassLoader());
        this.owner = (FetchReactionGraphQLModels$ReactionProfileFieldsModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionProfileFieldsModel.class.getClassLoader());
    }

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override
    public final long getCreationTime() {
        return this.creationTime;
    }

    @Override
    @Nullable
    public final ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel$SizeAwareImageModel getSizeAwareImage() {
        return this.sizeAwareImage;
    }

    @Override
    @Nullable
    public final ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields getMessage() {
        return this.message;
    }

    @Override
    @Nullable
    public final FetchReactionGraphQLInterfaces$ReactionProfileFields getOwner() {
        return this.owner;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone copies the fields only, so the copy and the original share the same image,
        // message and owner models.
        return super.clone();
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written here.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeLong(this.creationTime);
        // Passing flags on gives each child the same write context as this model.
        parcel.writeParcelable(this.sizeAwareImage, flags);
        parcel.writeParcelable(this.message, flags);
        parcel.writeParcelable(this.owner, flags);
    }

    @Override
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // This model reports Photo, while the nested sized image reports Image.
        return GraphQLObjectType$ObjectType.Photo;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are visited only when the visitor asks for them.
        if (graphQLModelVisitor.visit(this)) {
            // Children are visited in the order image, message, owner, and absent ones are
            // skipped; the image model visits only itself.
            if (this.sizeAwareImage != null) {
                this.sizeAwareImage.accept(graphQLModelVisitor);
            }
            if (this.message != null) {
                this.message.accept(graphQLModelVisitor);
            }
            if (this.owner != null) {
                this.owner.accept(graphQLModelVisitor);
            }
        }
    }
}
