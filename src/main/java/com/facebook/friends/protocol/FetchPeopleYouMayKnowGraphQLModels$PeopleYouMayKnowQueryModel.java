/*
 * Wraps the top-level Viewer result of the people-you-may-know query, whose single child is the
 * connection model. Like its child, it is built from a builder, written to and restored from an
 * Android Parcel, handled by the JSON classes named on the type, and shallow-cloned. A GraphQL
 * visitor walking it descends only into the connection.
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
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Carries one nested field, so its Parcel form is just the child's Parcelable encoding.
 */
@JsonDeserialize(using = FetchPeopleYouMayKnowGraphQLModels_PeopleYouMayKnowQueryModelDeserializer.class)
@JsonSerialize(using = FetchPeopleYouMayKnowGraphQLModels_PeopleYouMayKnowQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel implements FetchPeopleYouMayKnowGraphQLInterfaces$PeopleYouMayKnowQuery, Cloneable {
    public static final Parcelable.Creator<FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel> CREATOR = new FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$1();
    public int state = 0;
    @Nullable
    @JsonProperty("people_you_may_know")
    final FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel peopleYouMayKnow;

    /**
     * Package-visible route to the private Parcel constructor; the byte is ignored and only
     * separates the signature.
     */
    FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Builds from an empty builder, giving a model whose connection is null.
     */
    private FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel() {
        this(new FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$Builder());
    }

    private FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel(Parcel parcel) {
        // Rebuilds the child with its own class loader; a null written by writeToParcel comes back
        // as null.
        this.peopleYouMayKnow = (FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel) parcel.readParcelable(FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Passes the same flags on to the child's writeToParcel; the Parcel constructor reads this
        // single entry back.
        parcel.writeParcelable(this.peopleYouMayKnow, i);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same connection instance.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Static map from the deserializer, identical for every instance.
        return FetchPeopleYouMayKnowGraphQLModels_PeopleYouMayKnowQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The root is tagged Viewer whatever its contents.
        return GraphQLObjectType$ObjectType.Viewer;
    }

    private FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel(FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$Builder builder) {
        // Assigned as given; unlike the connection's nodes list, no default replaces null here.
        this.peopleYouMayKnow = builder.peopleYouMayKnow;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Both conditions must hold to descend: a false visitor result or a missing connection
        // stops the walk at this node, and the null check runs only after this node has been
        // visited.
        if (graphQLModelVisitor.visit(this) && this.peopleYouMayKnow != null) {
            this.peopleYouMayKnow.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable as-is; callers write throw rethrow(...)
        // so the compiler sees the branch end.
        throw (T) thrown;
    }
}
