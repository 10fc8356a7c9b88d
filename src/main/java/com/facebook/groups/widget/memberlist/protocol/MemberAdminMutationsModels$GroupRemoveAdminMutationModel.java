/*
 * Holds the response payload of the group remove-admin mutation, reduced to one nullable client
 * mutation id string. The annotated deserializer and serializer classes handle JSON, while
 * CREATOR, the Parcel constructors and writeToParcel handle Android parceling with that one string
 * as the whole layout. A builder-based constructor gives a second way to fill the field. The
 * remaining methods report the GraphQL type and field map, make shallow clones and hand the model
 * to a visitor.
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

@JsonDeserialize(using = MemberAdminMutationsModels_GroupRemoveAdminMutationModelDeserializer.class)
@JsonSerialize(using = MemberAdminMutationsModels_GroupRemoveAdminMutationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MemberAdminMutationsModels$GroupRemoveAdminMutationModel implements MemberAdminMutationsInterfaces$GroupRemoveAdminMutation, Cloneable {
    /**
     * Used by Android to unparcel instances and to size typed arrays, and newArray returns an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<MemberAdminMutationsModels$GroupRemoveAdminMutationModel> CREATOR = new Parcelable.Creator<MemberAdminMutationsModels$GroupRemoveAdminMutationModel>() {
        public final MemberAdminMutationsModels$GroupRemoveAdminMutationModel createFromParcel(Parcel source) {
            return new MemberAdminMutationsModels$GroupRemoveAdminMutationModel(source, (byte) 0);
        }

        public final MemberAdminMutationsModels$GroupRemoveAdminMutationModel[] newArray(int size) {
            return new MemberAdminMutationsModels$GroupRemoveAdminMutationModel[size];
        }
    };
    /**
     * Public and mutable, but left out of writeToParcel, so only clone carries its value across.
     */
    public int state = 0;
    @JsonProperty("client_mutation_id")
    @Nullable
    final String clientMutationId;

    MemberAdminMutationsModels$GroupRemoveAdminMutationModel(Parcel source, byte b) {
        this(source);
    }

    private MemberAdminMutationsModels$GroupRemoveAdminMutationModel() {
        this(new MemberAdminMutationsModels$GroupRemoveAdminMutationModel$Builder());
    }

    private MemberAdminMutationsModels$GroupRemoveAdminMutationModel(Parcel source) {
        this.clientMutationId = source.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The only value written, so the parcel layout is one string that the Parcel constructor
        // reads back first.
        parcel.writeString(this.clientMutationId);
    }

    @Override
    public final Object clone() {
        // Any throwable from Object.clone is rethrown unchecked through sneakyThrow, so clone
        // needs no throws clause.
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private MemberAdminMutationsModels$GroupRemoveAdminMutationModel(MemberAdminMutationsModels$GroupRemoveAdminMutationModel$Builder builder) {
        // Takes the builder's clientMutationId as is, so a null there stays null here.
        this.clientMutationId = builder.clientMutationId;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return MemberAdminMutationsModels_GroupRemoveAdminMutationModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed to GroupRemoveAdminResponsePayload for every instance.
        return GraphQLObjectType$ObjectType.GroupRemoveAdminResponsePayload;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Only this model is visited, because it holds no nested models to pass on.
        visitor.visit(this);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
