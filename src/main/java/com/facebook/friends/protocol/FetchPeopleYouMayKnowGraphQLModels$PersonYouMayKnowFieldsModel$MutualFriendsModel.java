/*
 * Holds the mutual-friends count for a person entry, typed as MutualFriendsConnection. It is built
 * from a builder, round-tripped through an Android Parcel as a single int, handled by the JSON
 * classes named on the type, and shallow-cloned. To a GraphQL visitor it is a leaf with no
 * children.
 */
package com.facebook.friends.protocol;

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

@JsonDeserialize(using = FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_MutualFriendsModelDeserializer.class)
@JsonSerialize(using = FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_MutualFriendsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel implements FetchPeopleYouMayKnowGraphQLInterfaces$PersonYouMayKnowFields$MutualFriends, Cloneable {
    public static final Parcelable.Creator<FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel> CREATOR = new FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel$1();
    public int state = 0;
    /**
     * Primitive, so it can never be null; the Parcel form is exactly one int.
     */
    @JsonProperty("count")
    final int count;

    /**
     * Package-visible route to the private Parcel constructor; the byte is ignored.
     */
    FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    private FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel() {
        // Delegates to the builder constructor, so count takes whatever a new builder holds.
        this(new FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel$Builder());
    }

    private FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel(Parcel parcel) {
        // Reads the one int that writeToParcel writes; any added field needs the same position on
        // both sides.
        this.count = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.count);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy; with only primitive instance fields, nothing is shared between clone
            // and original.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The deserializer's static map, the same for every instance.
        return FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_MutualFriendsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant type tag, independent of the count.
        return GraphQLObjectType$ObjectType.MutualFriendsConnection;
    }

    private FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel$Builder builder) {
        this.count = builder.count;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Leaf node: the visitor's return value is ignored because there are no children to
        // descend into.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; the return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
