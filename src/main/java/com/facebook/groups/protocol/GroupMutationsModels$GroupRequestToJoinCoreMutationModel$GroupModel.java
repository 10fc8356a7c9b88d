/*
 * Carries a Group-typed GraphQL object with a nullable id and the viewer's join state as a
 * GraphQLGroupJoinState enum. It can be filled from a builder, from JSON through the Jackson
 * deserializer and serializer named on the type, or from a Parcel whose reads mirror
 * writeToParcel. The id doubles as primary key, and a visitor reaches only this object since it
 * holds no children.
 */
package com.facebook.groups.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = GroupMutationsModels_GroupRequestToJoinCoreMutationModel_GroupModelDeserializer.class)
@JsonSerialize(using = GroupMutationsModels_GroupRequestToJoinCoreMutationModel_GroupModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupMutationsModels$GroupRequestToJoinCoreMutationModel$GroupModel implements GroupMutationsInterfaces$GroupRequestToJoinCoreMutation$Group, Cloneable {
    public static final Parcelable.Creator<GroupMutationsModels$GroupRequestToJoinCoreMutationModel$GroupModel> CREATOR = new Parcelable.Creator<GroupMutationsModels$GroupRequestToJoinCoreMutationModel$GroupModel>() {
        @Override
        public GroupMutationsModels$GroupRequestToJoinCoreMutationModel$GroupModel createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor; the parcel must be positioned at this model's
            // data, as written by writeToParcel.
            return new GroupMutationsModels$GroupRequestToJoinCoreMutationModel$GroupModel(parcel);
        }

        @Override
        public GroupMutationsModels$GroupRequestToJoinCoreMutationModel$GroupModel[] newArray(int size) {
            return new GroupMutationsModels$GroupRequestToJoinCoreMutationModel$GroupModel[size];
        }
    };
    public int flags = 0;
    @Nullable
    @JsonProperty("id")
    final String id;
    @Nullable
    @JsonProperty("viewer_join_state")
    final GraphQLGroupJoinState viewerJoinState;

    private GroupMutationsModels$GroupRequestToJoinCoreMutationModel$GroupModel() {
        // Starts from a fresh builder, so fields keep that builder's initial values.
        this(new GroupMutationsModels$GroupRequestToJoinCoreMutationModel$GroupModel$Builder());
    }

    private GroupMutationsModels$GroupRequestToJoinCoreMutationModel$GroupModel(Parcel parcel) {
        this.id = parcel.readString();
        // Enums are Serializable, so the join state travels through Java serialization; it is read
        // after the id, the same order it was written.
        this.viewerJoinState = (GraphQLGroupJoinState) parcel.readSerializable();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        // Writes id before join state; any change here must be repeated in the Parcel constructor
        // or the fields will be read crosswise.
        parcel.writeSerializable(this.viewerJoinState);
    }

    @Override
    public final Object clone() {
        try {
            // A shallow copy: the copy refers to the same immutable id string and enum constant.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    private GroupMutationsModels$GroupRequestToJoinCoreMutationModel$GroupModel(GroupMutationsModels$GroupRequestToJoinCoreMutationModel$GroupModel$Builder builder) {
        this.id = builder.id;
        this.viewerJoinState = builder.viewerJoinState;
    }

    @Nullable
    public final String getPrimaryKey() {
        // Returns the id as primary key, null when the id is null.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return GroupMutationsModels_GroupRequestToJoinCoreMutationModel_GroupModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Group;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Only this object is visited; the visitor's return value does not matter here because
        // nothing lies beneath it.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
