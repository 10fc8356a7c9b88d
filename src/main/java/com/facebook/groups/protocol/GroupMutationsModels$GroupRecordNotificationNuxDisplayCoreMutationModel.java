/*
 * Wraps the GraphQL payload that carries one nested group model holding the id and the
 * notification flag. The Jackson classes named on the type handle JSON, the Parcel path nests the
 * group as a Parcelable, and accept lets a visitor descend from the payload into that group when
 * it asks to.
 */
package com.facebook.groups.protocol;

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

@JsonDeserialize(using = GroupMutationsModels_GroupRecordNotificationNuxDisplayCoreMutationModelDeserializer.class)
@JsonSerialize(using = GroupMutationsModels_GroupRecordNotificationNuxDisplayCoreMutationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel implements GroupMutationsInterfaces$GroupRecordNotificationNuxDisplayCoreMutation, Cloneable {
    public static final Parcelable.Creator<GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel> CREATOR = new Parcelable.Creator<GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel>() {
        @Override
        public GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel createFromParcel(Parcel parcel) {
            return new GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel(parcel);
        }

        @Override
        public GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel[] newArray(int size) {
            return new GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel[size];
        }
    };
    public int flags = 0;
    @Nullable
    @JsonProperty("group")
    final GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel group;

    private GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel() {
        // Builds from an empty builder, so group takes whatever that builder holds.
        this(new GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$Builder());
    }

    private GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel(Parcel parcel) {
        // The loader argument lets the Parcel locate the group class and its CREATOR when
        // unparceling; a null group written earlier is returned as null.
        this.group = (GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel) parcel.readParcelable(GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel.class
                .getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the group's class name followed by the group's own fields through its
        // writeToParcel; a null group is written as a null marker, matching the null read in the
        // Parcel constructor.
        parcel.writeParcelable(this.group, flags);
    }

    @Override
    public final Object clone() {
        try {
            // The clone shares the same group reference with its source, so the nested model is
            // not copied.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    private GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel(GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$Builder builder) {
        this.group = builder.group;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the one static map held by the deserializer.
        return GroupMutationsModels_GroupRecordNotificationNuxDisplayCoreMutationModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Names the payload type; the nested group reports Group instead.
        return GraphQLObjectType$ObjectType.GroupRecordNotificationNuxDisplayResponsePayload;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Descends into the group only when the visitor returns true for this payload and group is
        // non-null; for example, a visitor returning false here leaves the group unvisited.
        if (graphQLModelVisitor.visit(this) && this.group != null) {
            this.group.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The unchecked cast to the erased T has no run-time effect, so the throwable leaves
        // exactly as caught.
        throw (T) thrown;
    }
}
