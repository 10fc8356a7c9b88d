/*
 * Carries a parent group's id and name as a fixed pair that can be sent as JSON, passed through a
 * Parcel and walked by a visitor. Both fields are set once, by the Builder or by the Parcel
 * constructor, and only modelFlags can change afterward. getPrimaryKey exposes the id, so two
 * instances with the same id give the same key even if their names differ.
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

@JsonDeserialize(using = FetchGroupGraphQLModels_GroupBasicModel_ParentGroupModelDeserializer.class)
@JsonSerialize(using = FetchGroupGraphQLModels_GroupBasicModel_ParentGroupModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel implements FetchGroupGraphQLInterfaces$GroupBasic$ParentGroup, Cloneable {

    public static final Parcelable.Creator<FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel> CREATOR = new Parcelable.Creator<FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel>() {
        public final FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel createFromParcel(Parcel parcel) {
            return new FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel(parcel);
        }

        public final FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel[] newArray(int size) {
            return new FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel[size];
        }
    };
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;
    /**
     * Mutable, but not written to the parcel; every constructor resets it to zero.
     */
    public int modelFlags;

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override
    @Nullable
    public final String getName() {
        return this.name;
    }

    private FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel() {
        this(new FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel$Builder());
    }

    private FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel(Parcel parcel) {
        this.modelFlags = 0;
        // Order matters here. For id "7" and name "Parent", writeToParcel writes "7" and then
        // "Parent". Reading name first would put "7" into name with no error, because both slots
        // hold strings.
        this.id = parcel.readString();
        this.name = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: both strings are shared, and modelFlags is copied at its current
            // value.
            return super.clone();
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    private FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel(FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel$Builder builder) {
        this.modelFlags = 0;
        this.id = builder.id;
        this.name = builder.name;
    }

    @Nullable
    public final String getPrimaryKey() {
        // Returns the same value as getId, and null when no id was set, so callers that key on it
        // must handle null.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupGraphQLModels_GroupBasicModel_ParentGroupModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the same tag as the full group models, so the tag alone cannot tell a parent
        // reference from a full group.
        return GraphQLObjectType$ObjectType.Group;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A leaf model: the visitor's result is ignored because there are no children to walk.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable unchecked, so clone() needs no throws clause.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
