/*
 * Holds the response payload of the group block mutation, which carries only a nullable client
 * mutation id. JSON passes through the deserializer and serializer classes named in the
 * annotations. Parcels pass through CREATOR, the private Parcel constructor and writeToParcel,
 * which keep the same one-string layout. A builder can also supply the field, and the model
 * reports its GraphQL type and field map, clones itself shallowly and accepts a visitor.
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

@JsonDeserialize(using = MemberAdminMutationsModels_GroupBlockMutationModelDeserializer.class)
@JsonSerialize(using = MemberAdminMutationsModels_GroupBlockMutationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MemberAdminMutationsModels$GroupBlockMutationModel implements MemberAdminMutationsInterfaces$GroupBlockMutation, Cloneable {
    public static final Parcelable.Creator<MemberAdminMutationsModels$GroupBlockMutationModel> CREATOR = new Parcelable.Creator<MemberAdminMutationsModels$GroupBlockMutationModel>() {
        public final MemberAdminMutationsModels$GroupBlockMutationModel createFromParcel(Parcel source) {
            return new MemberAdminMutationsModels$GroupBlockMutationModel(source, (byte) 0);
        }

        public final MemberAdminMutationsModels$GroupBlockMutationModel[] newArray(int size) {
            return new MemberAdminMutationsModels$GroupBlockMutationModel[size];
        }
    };
    public int state = 0;
    /**
     * Bound to the JSON key client_mutation_id and may be null, and Parcel writeString and
     * readString carry a null through unchanged.
     */
    @JsonProperty("client_mutation_id")
    @Nullable
    final String clientMutationId;

    /**
     * The byte argument is ignored and only sets this signature apart from the private Parcel
     * constructor so CREATOR can reach it.
     */
    MemberAdminMutationsModels$GroupBlockMutationModel(Parcel source, byte b) {
        this(source);
    }

    private MemberAdminMutationsModels$GroupBlockMutationModel() {
        // Delegates to a fresh builder, so the field gets whatever default that builder holds.
        this(new MemberAdminMutationsModels$GroupBlockMutationModel$Builder());
    }

    private MemberAdminMutationsModels$GroupBlockMutationModel(Parcel source) {
        this.clientMutationId = source.readString();
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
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

    private MemberAdminMutationsModels$GroupBlockMutationModel(MemberAdminMutationsModels$GroupBlockMutationModel$Builder builder) {
        this.clientMutationId = builder.clientMutationId;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same object for every instance.
        return MemberAdminMutationsModels_GroupBlockMutationModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always returns GroupBlockResponsePayload, whatever the field holds.
        return GraphQLObjectType$ObjectType.GroupBlockResponsePayload;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        visitor.visit(this);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
