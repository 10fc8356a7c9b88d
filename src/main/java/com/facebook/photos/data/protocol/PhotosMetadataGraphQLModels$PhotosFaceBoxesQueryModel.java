/*
 * Immutable wrapper around a list of face-box info models, filled from JSON, from a Parcel or from
 * a builder, and convertible to and from the older GraphQLPhotoFaceBoxesConnection. The builder
 * path replaces a null list with an empty one, but the Parcel path can keep null, so the nodes
 * field itself may be null. getNodes hides this by returning an empty list, and getFaceBoxNodes
 * builds on getNodes. The conversion and visit methods read the field directly and null-check it.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLPhotoFaceBoxesConnection;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLPhotoFaceBoxesConnection$Builder;

@JsonDeserialize(using = PhotosMetadataGraphQLModels_PhotosFaceBoxesQueryModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_PhotosFaceBoxesQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel implements PhotosMetadataGraphQLInterfaces$PhotosFaceBoxesQuery, Cloneable {
    /**
     * Assigned in the static block to the third numbered helper; the first and second helpers
     * serve as the element transformers in the two conversion methods.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel> CREATOR;
    /**
     * Not written to the Parcel, so a model rebuilt from one starts at zero.
     */
    public int flags;
    /**
     * Outside callers should go through getNodes, which never returns null; the field can be null
     * after unparcelling.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<PhotosMetadataGraphQLModels$FaceBoxInfoModel> nodes;

    /**
     * The extra byte only separates this signature from the private Parcel constructor it
     * delegates to.
     */
    PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel(Parcel in, byte unused) {
        this(in);
    }

    PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel(PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel$Builder builder, byte unused) {
        this(builder);
    }

    private PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel(Parcel in) {
        this.flags = 0;
        // A null list written by writeList reads back as null here; getNodes still turns that into
        // an empty list.
        this.nodes = ImmutableListHelper.fromList(in.readArrayList(PhotosMetadataGraphQLModels$FaceBoxInfoModel.class.getClassLoader()));
    }

    /**
     * Builds from a fresh builder; if that builder's nodes are null, the builder constructor
     * stores an empty list.
     */
    private PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel() {
        this(new PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel$Builder());
    }

    static {
        CREATOR = new PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel$3();
    }

    /**
     * Iterables.transform gives a lazy view, and ImmutableList.copyOf runs every conversion at
     * once; copyOf rejects null elements, so a transformer that returns null for any node makes
     * this throw.
     */
    @Deprecated
    public final GraphQLPhotoFaceBoxesConnection toGraphQLPhotoFaceBoxesConnection() {
        GraphQLPhotoFaceBoxesConnection$Builder builder = new GraphQLPhotoFaceBoxesConnection$Builder();
        if (this.nodes != null) {
            // Converts each node through an element transformer; a null node list leaves the
            // builder's nodes unset.
            builder.setNodes(ImmutableList.copyOf((Iterable) Iterables.transform(this.nodes, new PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel$1(this))));
        }
        return builder.build();
    }

    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel fromGraphQLPhotoFaceBoxesConnection(@Nullable GraphQLPhotoFaceBoxesConnection model) {
        // A null source gives null, not a model with an empty list.
        if (model == null) {
            return null;
        }
        // A missing node list in the source becomes null in the builder, and the builder
        // constructor then stores an empty list.
        return new PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel$Builder().setNodes(model.getNodes() != null ? ImmutableList.copyOf((Iterable) Iterables.transform(model.getNodes(), new PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel$2())) : null).build();
    }

    @Override
    @Nonnull
    public final ImmutableList<PhotosMetadataGraphQLModels$FaceBoxInfoModel> getNodes() {
        // Substitutes an empty list for null, so callers can iterate without a null check.
        return this.nodes == null ? ImmutableList.of() : this.nodes;
    }

    /**
     * Because getNodes never returns null, neither does this; for example, a model whose nodes
     * field is null yields an empty list here.
     */
    @Override
    public final ImmutableList<PhotosMetadataGraphQLInterfaces$FaceBoxInfo> getFaceBoxNodes() {
        return ImmutableList.<PhotosMetadataGraphQLInterfaces$FaceBoxInfo>copyOf(getNodes());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * writeList writes each element by its runtime type, and the Parcel constructor reads the list
     * back with the FaceBoxInfoModel class loader, so the elements must be values a Parcel can
     * write.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.nodes);
    }

    /**
     * Shallow copy: the clone shares the same immutable node list, and the original flags value is
     * copied.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel(PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel$Builder builder) {
        this.flags = 0;
        // A builder without nodes yields an empty list, so models built this way never hold null.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    /**
     * Returns the deserializer's shared static map, so every call gets the same instance.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PhotosMetadataGraphQLModels_PhotosFaceBoxesQueryModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PhotoFaceBoxesConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The field is read directly, so a null list visits no nodes, just like an empty one;
        // nodes are visited in list order.
        if (visitor.visit(this) && this.nodes != null) {
            Iterator iterator = this.nodes.iterator();
            while (iterator.hasNext()) {
                // Each element is cast to a visitable model; every node must support
                // acceptVisitor.
                GraphQLVisitableModel node = (GraphQLVisitableModel) iterator.next();
                node.accept(visitor);
            }
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
