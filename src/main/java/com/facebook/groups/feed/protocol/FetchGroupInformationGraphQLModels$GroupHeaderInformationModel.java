/*
 * Holds the header data for one group: id, name, visibility, url and four nested models for the
 * parent group, cover photo, pending stories and members. An instance comes from a Builder, from
 * JSON through the named serializer and deserializer, or from an Android Parcel. The Parcel path
 * needs writeToParcel and the Parcel constructor to keep the same field order. accept lets a
 * GraphQLModelVisitor walk this model and then each nested model that is present.
 */
package com.facebook.groups.feed.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchGroupInformationGraphQLModels_GroupHeaderInformationModelDeserializer.class)
@JsonSerialize(using = FetchGroupInformationGraphQLModels_GroupHeaderInformationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupInformationGraphQLModels$GroupHeaderInformationModel implements FetchGroupInformationGraphQLInterfaces$GroupHeaderInformation, Cloneable {
    /**
     * Rebuilds a model from a Parcel through the package-private two-argument constructor;
     * newArray only allocates an array of the given size, with every slot null.
     */
    public static final Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel> CREATOR = new Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel>() {
        public final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel createFromParcel(Parcel source) {
            return new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel(source, (byte) 0);
        }

        public final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel[] newArray(int size) {
            return new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel[size];
        }
    };
    /**
     * Both constructors set this to 0, and it is not written to the Parcel, so a copy read back
     * from a Parcel starts at 0 whatever the writer held; clone keeps the current value.
     */
    public int state;
    @Nullable
    @JsonProperty("id")
    final String id;
    @Nullable
    @JsonProperty("name")
    final String name;
    @Nullable
    @JsonProperty("visibility")
    final GraphQLGroupVisibility visibility;
    @Nullable
    @JsonProperty("url")
    final String url;
    @Nullable
    @JsonProperty("parent_group")
    final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel parentGroup;
    @Nullable
    @JsonProperty("cover_photo")
    final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel coverPhoto;
    @Nullable
    @JsonProperty("group_pending_stories")
    final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel groupPendingStories;
    @Nullable
    @JsonProperty("group_members")
    final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel groupMembers;

    // Lets CREATOR reach the private parcel constructor.
    FetchGroupInformationGraphQLModels$GroupHeaderInformationModel(Parcel source, byte ignored) {
        // The byte argument exists only to pick this overload.
        this(source);
    }

    @Override
    public final int describeContents() {
        // 0 tells Android the flattened data holds no file descriptors.
        return 0;
    }

    private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel() {
        // Every field takes whatever a fresh Builder holds.
        this(new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$Builder());
    }

    private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel(Parcel source) {
        // Fields are read in the exact order writeToParcel writes them: id, name, visibility, url,
        // then the four nested models. Adding or moving a field on one side without the other
        // shifts every later read.
        this.state = 0;
        this.id = source.readString();
        this.name = source.readString();
        // visibility travels as a Serializable, so a null written comes back null.
        this.visibility = (GraphQLGroupVisibility) source.readSerializable();
        this.url = source.readString();
        // Passing the nested class's loader lets readParcelable find that class's CREATOR.
        this.parentGroup = (FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel) source.readParcelable(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel.class.getClassLoader());
        this.coverPhoto = (FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel) source.readParcelable(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel.class.getClassLoader());
        this.groupPendingStories = (FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel) source.readParcelable(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel.class.getClassLoader());
        this.groupMembers = (FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel) source.readParcelable(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeSerializable(this.visibility);
        parcel.writeString(this.url);
        // flags are passed through unchanged to each nested model's own writeToParcel.
        parcel.writeParcelable(this.parentGroup, flags);
        parcel.writeParcelable(this.coverPhoto, flags);
        parcel.writeParcelable(this.groupPendingStories, flags);
        parcel.writeParcelable(this.groupMembers, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Because the class implements Cloneable, Object.clone makes a shallow copy, so the
            // clone shares its strings and nested models with the original.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$Builder builder) {
        this.state = 0;
        // Builder values are copied as they are, with no defaults, so a null in the builder stays
        // null here.
        this.id = builder.id;
        this.name = builder.name;
        this.visibility = builder.visibility;
        this.url = builder.url;
        this.parentGroup = builder.parentGroup;
        this.coverPhoto = builder.coverPhoto;
        this.groupPendingStories = builder.groupPendingStories;
        this.groupMembers = builder.groupMembers;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The id serves as the primary key and is null whenever the id is null.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Each call returns the same static map held by the deserializer class.
        return FetchGroupInformationGraphQLModels_GroupHeaderInformationModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Group;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The children are visited only when visit returns true, in this order: parent group,
        // cover photo, pending stories, members. A null child is skipped.
        if (visitor.visit(this)) {
            if (this.parentGroup != null) {
                this.parentGroup.accept(visitor);
            }
            if (this.coverPhoto != null) {
                this.coverPhoto.accept(visitor);
            }
            if (this.groupPendingStories != null) {
                this.groupPendingStories.accept(visitor);
            }
            if (this.groupMembers != null) {
                this.groupMembers.accept(visitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler does not require a
        // checked exception to be declared. The erased cast does no check at run time, so the
        // original throwable is what gets thrown. The method never returns, and its return type
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
