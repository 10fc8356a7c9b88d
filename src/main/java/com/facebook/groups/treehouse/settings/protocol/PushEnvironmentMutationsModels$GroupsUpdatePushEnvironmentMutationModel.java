/*
 * Immutable GraphQL payload model for the groups push-environment update response. It holds a
 * nullable client mutation id string and a nullable nested viewer model. Parceling writes the
 * string first and then the viewer, and the Parcel constructor reads them back in that same order.
 * The visitor descends into the viewer when the visit returns true. cacheId is not parceled and is
 * 0 after every constructor.
 */
package com.facebook.groups.treehouse.settings.protocol;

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

@JsonDeserialize(using = PushEnvironmentMutationsModels_GroupsUpdatePushEnvironmentMutationModelDeserializer.class)
@JsonSerialize(using = PushEnvironmentMutationsModels_GroupsUpdatePushEnvironmentMutationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel
    implements PushEnvironmentMutationsInterfaces$GroupsUpdatePushEnvironmentMutation, Cloneable {
    /**
     * Android reads this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel> CREATOR = new PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$1();
    @JsonProperty("client_mutation_id")
    @Nullable
    final String clientMutationId;
    @JsonProperty("viewer")
    @Nullable
    final PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel viewer;
    /**
     * Public and mutable, but never parceled, so a rebuilt copy starts at 0.
     */
    public int cacheId;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The byte parameter is unused and gives a package-visible entry point to the private Parcel
     * constructor.
     */
    PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel() {
        this(new PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$Builder());
    }

    /**
     * Reads fields in the order writeToParcel writes them, string then viewer. Swapping either
     * side would misread the parcel.
     */
    private PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel(Parcel parcel) {
        this.cacheId = 0;
        this.clientMutationId = parcel.readString();
        // The nested viewer is read with its own class's loader, so its CREATOR can be found.
        this.viewer = (PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel) parcel.readParcelable(PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Parcel.writeString accepts null, so a missing mutation id is written and read back as
        // null.
        parcel.writeString(this.clientMutationId);
        parcel.writeParcelable(this.viewer, flags);
    }

    @Override
    public final Object clone() {
        try {
            // A shallow copy, so the clone shares the same viewer instance.
            return super.clone();
        } catch (Throwable thrown) {
            // super.clone cannot raise CloneNotSupportedException because Cloneable is
            // implemented; other throwables are rethrown unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    private PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel(PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$Builder builder) {
        this.cacheId = 0;
        this.clientMutationId = builder.clientMutationId;
        this.viewer = builder.viewer;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's shared static map, not a copy.
        return PushEnvironmentMutationsModels_GroupsUpdatePushEnvironmentMutationModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.ViewerUpdateGroupsAppPushEnvironmentResponsePayload;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A false return from visit, or a null viewer, stops the walk at this node.
        if (graphQLModelVisitor.visit(this) && this.viewer != null) {
            this.viewer.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown unchanged. The return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
