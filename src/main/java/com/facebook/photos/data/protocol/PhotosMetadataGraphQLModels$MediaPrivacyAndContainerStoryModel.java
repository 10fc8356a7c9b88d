/*
 * Immutable model pairing an optional GraphQL object type with an optional privacy scope and
 * container story. It is filled from JSON by the generated deserializer, from a Parcel, or from
 * its builder, and both constructors that set fields also zero the flags field. Parcelling writes
 * the three nested values as parcelables in the order object type, privacy scope, container story,
 * and the Parcel constructor must read them in that same order. A visitor walks the privacy scope
 * and then the container story, and only when it accepts this node.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel implements PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory, Cloneable {
    /**
     * Android finds this static field by name to rebuild the model from a Parcel; it is assigned
     * in the static block below.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel> CREATOR;
    /**
     * Not written to the Parcel, so a model rebuilt from one starts at zero whatever the original
     * held.
     */
    public int flags;
    /**
     * Each nested field may be null; writeParcelable stores a null marker and readParcelable turns
     * it back into null, so nulls survive parcelling.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("container_story")
    @Nullable
    final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel containerStory;
    @JsonProperty("privacy_scope")
    @Nullable
    final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel privacyScope;

    /**
     * The extra byte only gives this package-visible entry a signature distinct from the private
     * Parcel constructor it delegates to.
     */
    PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel(Parcel in, byte unused) {
        this(in);
    }

    private PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel(Parcel in) {
        this.flags = 0;
        // The read order (object type, privacy scope, container story) must match the write order
        // in writeToParcel, which differs from the field declaration order.
        this.graphqlObjectType = (GraphQLObjectType) in.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.privacyScope = (PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel) in.readParcelable(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel.class.getClassLoader());
        this.containerStory = (PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel) in.readParcelable(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel.class.getClassLoader());
    }

    /**
     * Builds from a fresh builder, so every field takes whatever value that builder holds by
     * default.
     */
    private PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel() {
        this(new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$Builder());
    }

    static {
        CREATOR = new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$1();
    }

    /**
     * The private typed accessors return the concrete models, and the public getters below widen
     * them to the interface types.
     */
    @Nullable
    private PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel getPrivacyScopeModel() {
        return this.privacyScope;
    }

    @Nullable
    private PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel getContainerStoryModel() {
        return this.containerStory;
    }

    @Override
    public final PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory$PrivacyScope getPrivacyScope() {
        return getPrivacyScopeModel();
    }

    @Override
    public final PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory$ContainerStory getContainerStory() {
        return getContainerStoryModel();
    }

    /**
     * Returns 0 because none of the parcelled values carries a file descriptor.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Changing this order without changing the Parcel constructor would hand each field the
        // wrong parcelled value.
        dest.writeParcelable(this.graphqlObjectType, flags);
        dest.writeParcelable(this.privacyScope, flags);
        dest.writeParcelable(this.containerStory, flags);
    }

    /**
     * Shallow copy through Object.clone: the clone shares the nested type, privacy scope and
     * container story objects, and keeps the original flags value rather than resetting it.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Copies each builder field as is, nulls included; no empty defaults are substituted here.
     */
    private PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$Builder builder) {
        this.flags = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.privacyScope = builder.privacyScope;
        this.containerStory = builder.containerStory;
    }

    /**
     * Returns the deserializer's shared static map, so every call gets the same map instance.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports Media as its type even though the fields describe privacy and a container story.
        return GraphQLObjectType$ObjectType.Media;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Children are visited only if the visitor accepts this node, privacy scope before
        // container story, skipping nulls.
        if (visitor.visit(this)) {
            if (this.privacyScope != null) {
                this.privacyScope.accept(visitor);
            }
            if (this.containerStory != null) {
                this.containerStory.accept(visitor);
            }
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
