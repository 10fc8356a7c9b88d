/*
 * Holds a parent group's id, name and url as an immutable GraphQL Group model. An instance comes
 * from a Builder, from a Parcel, or from JSON through the annotated deserializer, and it goes back
 * out through writeToParcel or the annotated serializer. The Parcel constructor and writeToParcel
 * both use the order id, url, name, so those two must always change together. getPrimaryKey
 * exposes the id, and accept visits only this node because it holds no child models.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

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

@JsonDeserialize(using = GroupsCommonDataModels_GroupCommonDataModel_ParentGroupModelDeserializer.class)
@JsonSerialize(using = GroupsCommonDataModels_GroupCommonDataModel_ParentGroupModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel implements GroupsCommonDataInterfaces$GroupCommonData$ParentGroup, Cloneable {
    /**
     * Android uses this static CREATOR to rebuild instances when the model is read back from a
     * Parcel.
     */
    public static final Parcelable.Creator<GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel> CREATOR = new GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel$1();
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;
    /**
     * Every constructor sets this to 0, either directly or by delegating; it is public and not
     * final, unlike the data fields.
     */
    public int flags;
    @JsonProperty("url")
    @Nullable
    final String url;

    /**
     * The byte argument is ignored; it only gives this package-visible overload a signature
     * distinct from the private Parcel constructor.
     */
    GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    /**
     * Delegates to the Builder constructor with a fresh Builder, so each field takes the new
     * Builder's value.
     */
    private GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel() {
        this(new GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel$Builder());
    }

    private GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel(Parcel parcel) {
        this.flags = 0;
        // The read order id, url, name must match writeToParcel, or the fields come back swapped.
        this.id = parcel.readString();
        this.url = parcel.readString();
        this.name = parcel.readString();
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.url);
        parcel.writeString(this.name);
    }

    @Override
    public final Object clone() {
        try {
            // Gives a shallow copy that shares the same immutable String fields; any throwable is
            // rethrown unchecked through sneakyThrow.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel(GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel$Builder builder) {
        this.flags = 0;
        this.id = builder.parentGroupId;
        this.url = builder.parentGroupUrl;
        this.name = builder.parentGroupName;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The id doubles as the primary key and is null when no id was set.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's shared static map rather than a per-instance copy.
        return GroupsCommonDataModels_GroupCommonDataModel_ParentGroupModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Group;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's return value is ignored because there is no nested model to descend into.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at runtime and the original throwable is
        // thrown as-is; the RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
