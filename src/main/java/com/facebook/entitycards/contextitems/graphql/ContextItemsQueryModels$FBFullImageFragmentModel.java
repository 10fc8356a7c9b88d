/*
 * Describes one image: integer height and width, a double scale, and optional name and URI
 * strings. It is built from a Builder, a Parcel or the Jackson serializers named on the class. The
 * Parcel form lists the five fields in declaration order, and reader and writer must keep that
 * order. accept visits only this image because it holds no nested models.
 */
package com.facebook.entitycards.contextitems.graphql;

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

@JsonDeserialize(using = ContextItemsQueryModels_FBFullImageFragmentModelDeserializer.class)
@JsonSerialize(using = ContextItemsQueryModels_FBFullImageFragmentModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class ContextItemsQueryModels$FBFullImageFragmentModel implements ContextItemsQueryInterfaces$FBFullImageFragment, Cloneable {
    public static final Parcelable.Creator<ContextItemsQueryModels$FBFullImageFragmentModel> CREATOR = new ContextItemsQueryModels$FBFullImageFragmentModel$1();
    public int cachedHashCode = 0;
    @JsonProperty("height")
    final int height;
    @Nullable
    @JsonProperty("name")
    final String name;
    /**
     * No range check: zero, negative or NaN values are stored and parcelled as given.
     */
    @JsonProperty("scale")
    final double scale;
    @Nullable
    @JsonProperty("uri")
    final String uri;
    @JsonProperty("width")
    final int width;

    /**
     * Throws the given Throwable unchecked via the cast to T, for the throw rethrow(e) idiom.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Package-private route to the private Parcel constructor; the byte is unused.
     */
    ContextItemsQueryModels$FBFullImageFragmentModel(Parcel p, byte b) {
        this(p);
    }

    private ContextItemsQueryModels$FBFullImageFragmentModel(Parcel in) {
        // The order must match writeToParcel: height, name, scale, uri, width. Height and width
        // are both ints, so swapping them would silently transpose dimensions. For example, an
        // image 200 high and 100 wide would come back 100 high and 200 wide.
        this.height = in.readInt();
        this.name = in.readString();
        this.scale = in.readDouble();
        this.uri = in.readString();
        this.width = in.readInt();
    }

    private ContextItemsQueryModels$FBFullImageFragmentModel() {
        // Every field takes a fresh Builder's default.
        this(new ContextItemsQueryModels$FBFullImageFragmentModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.height);
        parcel.writeString(this.name);
        parcel.writeDouble(this.scale);
        parcel.writeString(this.uri);
        parcel.writeInt(this.width);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy. The Strings are immutable and the rest are primitives, so the clone
            // behaves as an independent value.
            return super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private ContextItemsQueryModels$FBFullImageFragmentModel(ContextItemsQueryModels$FBFullImageFragmentModel$Builder builder) {
        this.height = builder.height;
        this.name = builder.name;
        this.scale = builder.scale;
        this.uri = builder.uri;
        this.width = builder.width;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Shared static map from the deserializer.
        return ContextItemsQueryModels_FBFullImageFragmentModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed constant, independent of the image's fields.
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visit result is not used because there are no children to walk.
        graphQLModelVisitor.visit(this);
    }
}
