/*
 * Holds the response payload of the group remove-member mutation, with a nullable client mutation
 * id as its only data. JSON goes through the deserializer and serializer classes named in the
 * annotations. Parcels go through CREATOR, the Parcel constructors and writeToParcel, which read
 * and write that one string in matching order. A builder can also fill the field, and the model
 * exposes its GraphQL type and field map, shallow cloning and visitor dispatch.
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

@JsonDeserialize(using = MemberAdminMutationsModels_GroupRemoveMemberMutationModelDeserializer.class)
@JsonSerialize(using = MemberAdminMutationsModels_GroupRemoveMemberMutationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MemberAdminMutationsModels$GroupRemoveMemberMutationModel implements MemberAdminMutationsInterfaces$GroupRemoveMemberMutation, Cloneable {
    public static final Parcelable.Creator<MemberAdminMutationsModels$GroupRemoveMemberMutationModel> CREATOR = new Parcelable.Creator<MemberAdminMutationsModels$GroupRemoveMemberMutationModel>() {
        public final MemberAdminMutationsModels$GroupRemoveMemberMutationModel createFromParcel(Parcel source) {
            return new MemberAdminMutationsModels$GroupRemoveMemberMutationModel(source, (byte) 0);
        }

        public final MemberAdminMutationsModels$GroupRemoveMemberMutationModel[] newArray(int size) {
            return new MemberAdminMutationsModels$GroupRemoveMemberMutationModel[size];
        }
    };
    /**
     * Set to 0 on every construction path here, and a parcel round trip drops any later change.
     */
    public int state = 0;
    @JsonProperty("client_mutation_id")
    @Nullable
    final String clientMutationId;

    /**
     * Exists so CREATOR can reach the private Parcel constructor, and the byte value is never
     * read.
     */
    MemberAdminMutationsModels$GroupRemoveMemberMutationModel(Parcel source, byte b) {
        this(source);
    }

    private MemberAdminMutationsModels$GroupRemoveMemberMutationModel() {
        // Passes an empty new builder to the builder constructor, so the field takes that
        // builder's default.
        this(new MemberAdminMutationsModels$GroupRemoveMemberMutationModel$Builder());
    }

    private MemberAdminMutationsModels$GroupRemoveMemberMutationModel(Parcel source) {
        // Must stay in step with writeToParcel, since both sides assume a parcel of exactly one
        // string.
        this.clientMutationId = source.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeString accepts null, so an absent client mutation id survives parceling as null.
        parcel.writeString(this.clientMutationId);
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private MemberAdminMutationsModels$GroupRemoveMemberMutationModel(MemberAdminMutationsModels$GroupRemoveMemberMutationModel$Builder builder) {
        this.clientMutationId = builder.clientMutationId;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Hands back the static map kept by the deserializer, shared by all instances rather than
        // built per call.
        return MemberAdminMutationsModels_GroupRemoveMemberMutationModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Returns GroupRemoveMemberResponsePayload no matter what the instance holds.
        return GraphQLObjectType$ObjectType.GroupRemoveMemberResponsePayload;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        visitor.visit(this);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the caught throwable is rethrown as is
        // without being wrapped.
        throw (T) thrown;
    }
}
