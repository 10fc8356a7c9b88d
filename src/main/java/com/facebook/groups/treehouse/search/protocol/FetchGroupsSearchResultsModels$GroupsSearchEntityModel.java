/*
 * Models one group search hit: an id, a name and an optional cover-photo subtree. getPrimaryKey
 * returns the id, so this entity is keyed by the same value getId returns. In the Parcel form id
 * and name come first, followed by the nested cover photo, and the Parcel constructor reads them
 * back in that order. A visitor walk visits this Group and then the cover photo, only when the
 * visitor returns true and a cover photo is present.
 */
package com.facebook.groups.treehouse.search.protocol;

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

@AutoGenJsonDeserializer
@JsonDeserialize(using = FetchGroupsSearchResultsModels_GroupsSearchEntityModelDeserializer.class)
@AutoGenJsonSerializer
@JsonSerialize(using = FetchGroupsSearchResultsModels_GroupsSearchEntityModelSerializer.class)
public final class FetchGroupsSearchResultsModels$GroupsSearchEntityModel implements FetchGroupsSearchResultsInterfaces$GroupsSearchEntity, Cloneable {
    public static final Parcelable.Creator<FetchGroupsSearchResultsModels$GroupsSearchEntityModel> CREATOR = new Parcelable.Creator<FetchGroupsSearchResultsModels$GroupsSearchEntityModel>() {
        public FetchGroupsSearchResultsModels$GroupsSearchEntityModel createFromParcel(Parcel parcel) {
            return new FetchGroupsSearchResultsModels$GroupsSearchEntityModel(parcel);
        }

        public FetchGroupsSearchResultsModels$GroupsSearchEntityModel[] newArray(int size) {
            return new FetchGroupsSearchResultsModels$GroupsSearchEntityModel[size];
        }
    };
    /**
     * Nested model for the group's cover photo; its own class controls how it is parcelled and
     * visited.
     */
    @JsonProperty("group_item_cover_photo")
    @Nullable
    final FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel groupItemCoverPhoto;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;
    /**
     * Set to 0 by each constructor and left out of the Parcel.
     */
    public int flags;

    /**
     * Exposes the concrete cover-photo model under its interface type; null when absent.
     */
    @Override
    public final FetchGroupsSearchResultsInterfaces$GroupsSearchEntity$GroupItemCoverPhoto getGroupItemCoverPhoto() {
        return getGroupItemCoverPhotoModel();
    }

    /**
     * Builds from a fresh Builder, so all three fields take that Builder's starting values.
     */
    private FetchGroupsSearchResultsModels$GroupsSearchEntityModel() {
        this(new FetchGroupsSearchResultsModels$GroupsSearchEntityModel$Builder());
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

    @Nullable
    private FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel getGroupItemCoverPhotoModel() {
        return this.groupItemCoverPhoto;
    }

    /**
     * The read order must match writeToParcel. Because id and name are both strings, swapping
     * their reads would not fail and would silently exchange the two values.
     */
    private FetchGroupsSearchResultsModels$GroupsSearchEntityModel(Parcel parcel) {
        this.flags = 0;
        this.id = parcel.readString();
        this.name = parcel.readString();
        // The cover-photo class loader lets readParcelable find that class's CREATOR; a null
        // written earlier reads back as null.
        this.groupItemCoverPhoto = (FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel) parcel.readParcelable(FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, then name, then the cover photo, passing the flags argument on to the nested
     * writeToParcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeParcelable(this.groupItemCoverPhoto, flags);
    }

    /**
     * Shallow copy: the clone shares the same cover-photo model.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Copies the builder's references directly; none of the three fields gets a default when it is
     * null.
     */
    private FetchGroupsSearchResultsModels$GroupsSearchEntityModel(FetchGroupsSearchResultsModels$GroupsSearchEntityModel$Builder builder) {
        this.flags = 0;
        this.id = builder.id;
        this.name = builder.name;
        this.groupItemCoverPhoto = builder.groupItemCoverPhoto;
    }

    /**
     * Returns the same value as getId, so it is null whenever the id is missing.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupsSearchResultsModels_GroupsSearchEntityModelDeserializer.jsonFieldMap;
    }

    /**
     * Always Group.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Group;
    }

    /**
     * Example: if visit(this) returns true and groupItemCoverPhoto is set, the cover photo's own
     * accept runs next; if it returns false, the walk ends at this entity.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this) && this.groupItemCoverPhoto != null) {
            this.groupItemCoverPhoto.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable as is, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
