/*
 * Carries a Group-typed GraphQL object with two nullable fields, an id and the viewer's join
 * state. Instances come from a builder, from JSON through the Jackson deserializer named on the
 * class, or from an Android Parcel via CREATOR, whose read order must mirror writeToParcel. The id
 * doubles as the primary key, and a visitor sees only this object because it holds no nested
 * models.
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

@JsonDeserialize(using = GroupMutationsModels_GroupLeaveCoreMutationModel_GroupModelDeserializer.class)
@JsonSerialize(using = GroupMutationsModels_GroupLeaveCoreMutationModel_GroupModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupMutationsModels$GroupLeaveCoreMutationModel$GroupModel implements GroupMutationsInterfaces$GroupLeaveCoreMutation$Group, Cloneable {
    public static final Parcelable.Creator<GroupMutationsModels$GroupLeaveCoreMutationModel$GroupModel> CREATOR = new Parcelable.Creator<GroupMutationsModels$GroupLeaveCoreMutationModel$GroupModel>() {
        @Override
        public GroupMutationsModels$GroupLeaveCoreMutationModel$GroupModel createFromParcel(Parcel parcel) {
            // Hands the parcel to the private constructor, which reads the fields back in the
            // order writeToParcel wrote them.
            return new GroupMutationsModels$GroupLeaveCoreMutationModel$GroupModel(parcel);
        }

        @Override
        public GroupMutationsModels$GroupLeaveCoreMutationModel$GroupModel[] newArray(int size) {
            return new GroupMutationsModels$GroupLeaveCoreMutationModel$GroupModel[size];
        }
    };
    public int flags = 0;
    @Nullable
    @JsonProperty("id")
    final String id;
    @Nullable
    @JsonProperty("viewer_join_state")
    final GraphQLGroupJoinState viewerJoinState;

    private GroupMutationsModels$GroupLeaveCoreMutationModel$GroupModel() {
        // Delegates to the builder constructor with an empty builder, so each field takes whatever
        // the new builder holds.
        this(new GroupMutationsModels$GroupLeaveCoreMutationModel$GroupModel$Builder());
    }

    private GroupMutationsModels$GroupLeaveCoreMutationModel$GroupModel(Parcel parcel) {
        // The id string must be read first and the join state second, matching writeToParcel;
        // swapping either side would misread the stream.
        this.id = parcel.readString();
        // readSerializable returns Object, hence the cast; a join state written as null comes back
        // as null.
        this.viewerJoinState = (GraphQLGroupJoinState) parcel.readSerializable();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeSerializable(this.viewerJoinState);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone gives a shallow copy that shares the same id string and enum reference,
            // both immutable, so the copied fields stay equal to the original's.
            return super.clone();
        } catch (Throwable throwable) {
            // Since the class implements Cloneable, Object.clone does not throw
            // CloneNotSupportedException here; the catch only satisfies the checked-exception
            // rule, and sneakyRethrow passes on whatever arrives without wrapping it.
            throw sneakyRethrow(throwable);
        }
    }

    private GroupMutationsModels$GroupLeaveCoreMutationModel$GroupModel(GroupMutationsModels$GroupLeaveCoreMutationModel$GroupModel$Builder builder) {
        this.id = builder.id;
        this.viewerJoinState = builder.viewerJoinState;
    }

    @Nullable
    public final String getPrimaryKey() {
        // A null id yields a null primary key.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return GroupMutationsModels_GroupLeaveCoreMutationModel_GroupModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Group;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Only this object is visited, so the visitor's boolean answer is not consulted.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
