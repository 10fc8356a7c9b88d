/*
 * Holds the response payload of the group add-admin mutation, whose only data field is the
 * nullable client mutation id. Jackson reads and writes the JSON through the deserializer and
 * serializer classes named in the annotations. Android parceling goes through CREATOR, the Parcel
 * constructor and writeToParcel, which must read and write that single string in the same order.
 * Instances can also be built from a builder, shallow-cloned, asked for their GraphQL type and
 * field map, and passed to a visitor.
 */
package com.facebook.groups.widget.memberlist.protocol;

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

@JsonDeserialize(using = MemberAdminMutationsModels_GroupAddAdminMutationModelDeserializer.class)
@JsonSerialize(using = MemberAdminMutationsModels_GroupAddAdminMutationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MemberAdminMutationsModels$GroupAddAdminMutationModel implements MemberAdminMutationsInterfaces$GroupAddAdminMutation, Cloneable {
    /**
     * Android calls this to rebuild instances from a parcel, and it goes through the
     * package-private constructor because the plain Parcel constructor is private.
     */
    public static final Parcelable.Creator<MemberAdminMutationsModels$GroupAddAdminMutationModel> CREATOR = new Parcelable.Creator<MemberAdminMutationsModels$GroupAddAdminMutationModel>() {
        public final MemberAdminMutationsModels$GroupAddAdminMutationModel createFromParcel(Parcel source) {
            return new MemberAdminMutationsModels$GroupAddAdminMutationModel(source, (byte) 0);
        }

        public final MemberAdminMutationsModels$GroupAddAdminMutationModel[] newArray(int size) {
            return new MemberAdminMutationsModels$GroupAddAdminMutationModel[size];
        }
    };
    /**
     * Starts at 0 and is not written to the parcel, so a parcel round trip resets it to 0, while
     * clone keeps its current value.
     */
    public int state = 0;
    @JsonProperty("client_mutation_id")
    @Nullable
    final String clientMutationId;

    MemberAdminMutationsModels$GroupAddAdminMutationModel(Parcel source, byte b) {
        this(source);
    }

    private MemberAdminMutationsModels$GroupAddAdminMutationModel() {
        this(new MemberAdminMutationsModels$GroupAddAdminMutationModel$Builder());
    }

    private MemberAdminMutationsModels$GroupAddAdminMutationModel(Parcel source) {
        // Reads exactly one string to match the single writeString in writeToParcel, so a new
        // field must be added to both in the same order.
        this.clientMutationId = source.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.clientMutationId);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow field copy, and since the class implements Cloneable no
            // CloneNotSupportedException is expected.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private MemberAdminMutationsModels$GroupAddAdminMutationModel(MemberAdminMutationsModels$GroupAddAdminMutationModel$Builder builder) {
        this.clientMutationId = builder.clientMutationId;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return MemberAdminMutationsModels_GroupAddAdminMutationModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GroupAddAdminResponsePayload;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        visitor.visit(this);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged,
        // and the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
