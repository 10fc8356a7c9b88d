/*
 * Immutable GraphQL model of type Viewer carrying one boolean field, isFbEmployee. JSON goes
 * through the generated Jackson classes named in the annotations. Parceling stores the boolean as
 * a single byte. The visitor visits only this node, since there are no children. cacheId is not
 * parceled and resets to 0 in every constructor.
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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PushEnvironmentMutationsModels_GroupsUpdatePushEnvironmentMutationModel_ViewerModelDeserializer.class)
@JsonSerialize(using = PushEnvironmentMutationsModels_GroupsUpdatePushEnvironmentMutationModel_ViewerModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel
    implements PushEnvironmentMutationsInterfaces$GroupsUpdatePushEnvironmentMutation$Viewer, Cloneable {
    /**
     * Android reads this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel> CREATOR = new PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel$1();
    @JsonProperty("is_fb_employee")
    final boolean isFbEmployee;
    /**
     * Public and mutable, but excluded from parceling, so a rebuilt copy starts at 0.
     */
    public int cacheId;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The byte parameter is unused and only distinguishes this package-visible entry point from
     * the private Parcel constructor.
     */
    PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel() {
        this(new PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel$Builder());
    }

    private PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel(Parcel parcel) {
        this.cacheId = 0;
        // Only a byte equal to 1 reads as true. Any other value, for example 0 or 2, becomes
        // false.
        this.isFbEmployee = parcel.readByte() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes true as 1 and false as 0, which is the encoding the Parcel constructor expects.
        parcel.writeByte((byte)(this.isFbEmployee ? 1 : 0));
    }

    @Override
    public final Object clone() {
        try {
            // A shallow copy; with a single primitive field, the clone is fully independent.
            return super.clone();
        } catch (Throwable thrown) {
            // Cloneable is implemented, so super.clone does not raise CloneNotSupportedException
            // here; any other throwable is rethrown as is.
            throw sneakyThrow(thrown);
        }
    }

    private PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel(PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel$Builder builder) {
        this.cacheId = 0;
        this.isFbEmployee = builder.isFbEmployee;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's shared static map, not a copy.
        return PushEnvironmentMutationsModels_GroupsUpdatePushEnvironmentMutationModel_ViewerModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's return value is ignored because there is nothing to descend into.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
