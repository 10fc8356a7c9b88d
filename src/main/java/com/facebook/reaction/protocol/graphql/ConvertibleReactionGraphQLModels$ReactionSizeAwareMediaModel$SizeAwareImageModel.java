/*
 * Holds the uri, width and height bound from the size_aware_image JSON object, and moves them
 * between processes as a Parcel. JSON binding fills the annotated fields through the empty
 * constructor, while the Parcel path goes through CREATOR and the Parcel constructor; both paths
 * yield the same three values. getImage turns those values into a GraphQLImage, and visiting stops
 * at this model because it has no children.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLImage$Builder;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The image of a reaction photo in the size the query asked for: where it is and its pixel size.
 */
public final class ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel$SizeAwareImageModel implements Parcelable, GraphQLVisitableModel, Cloneable {
    /**
     * Maps each GraphQL field name to the reflected Java field that holds it; the keys must match
     * the JsonProperty names and the getDeclaredField arguments must match the Java field names,
     * so renaming a field means changing its string here.
     */
    private static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        try {
            Class<?> c = ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel$SizeAwareImageModel.class;
            FIELD_NAME_TO_JSON_FIELD_MAP = ImmutableMap.of(
                "uri", FbJsonField.jsonField(c.getDeclaredField("uri")),
                "width", FbJsonField.jsonField(c.getDeclaredField("width")),
                "height", FbJsonField.jsonField(c.getDeclaredField("height")));
        } catch (NoSuchFieldException e) {
            // A missing field raises a checked NoSuchFieldException; propagating it as an
            // unchecked exception makes loading the class fail at once instead of leaving the map
            // null.
            throw Throwables.propagate(e);
        }
    }

    public static final Parcelable.Creator<ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel$SizeAwareImageModel> CREATOR = new Parcelable.Creator<ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel$SizeAwareImageModel>() {
        @Override
        public ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel$SizeAwareImageModel createFromParcel(Parcel parcel) {
            return new ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel$SizeAwareImageModel(parcel);
        }

        @Override
        public ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel$SizeAwareImageModel[] newArray(int size) {
            return new ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel$SizeAwareImageModel[size];
        }
    };

    @Nullable
    @JsonProperty("uri")
    String uri;
    @JsonProperty("width")
    int width;
    @JsonProperty("height")
    int height;

    private ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel$SizeAwareImageModel() {
    }

    /**
     * Reads the three values in the order writeToParcel wrote them, uri then width then height;
     * changing one order without the other shifts every later value.
     */
    private ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel$SizeAwareImageModel(Parcel parcel) {
        this.uri = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
    }

    @Nullable
    public final String getUri() {
        return this.uri;
    }

    /**
     * The same image as a full GraphQLImage, for the views that take one.
     */
    public final GraphQLImage getImage() {
        // Builds a new GraphQLImage on every call, so changes to a returned image never reach
        // these fields; a width or height the JSON left out comes through as 0.
        return new GraphQLImage$Builder().setUri(this.uri).setWidth(this.width).setHeight(this.height).build();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.uri);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
    }

    @Override
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // This model has no child models, so the visitor's result is not checked.
        graphQLModelVisitor.visit(this);
    }
}
