/*
 * Holds the people-you-may-know connection: a list of person entries plus page info, typed as
 * PeopleYouMayKnowConnection. Instances are made from a builder, restored from an Android Parcel,
 * or read through the JSON deserializer named on the class. They leave through writeToParcel or
 * the JSON serializer. The Parcel constructor and writeToParcel must keep the same field order,
 * nodes first and page info second, or restored objects get shifted data. accept lets a GraphQL
 * visitor walk this node and then, if the visitor agrees, each person entry and the page info.
 */
package com.facebook.friends.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultPageInfoFieldsModel;

/**
 * Data fields are final and set once in a constructor; the public state counter is the only
 * instance field that can change after construction.
 */
@JsonDeserialize(using = FetchPeopleYouMayKnowGraphQLModels_PeopleYouMayKnowQueryModel_PeopleYouMayKnowModelDeserializer.class)
@JsonSerialize(using = FetchPeopleYouMayKnowGraphQLModels_PeopleYouMayKnowQueryModel_PeopleYouMayKnowModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel implements FetchPeopleYouMayKnowGraphQLInterfaces$PeopleYouMayKnowQuery$PeopleYouMayKnow, Cloneable {
    /**
     * Android looks up this static CREATOR field by name when unparceling this type.
     */
    public static final Parcelable.Creator<FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel> CREATOR = new FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel$1();
    public int state = 0;
    /**
     * A builder with no list gives an empty list here instead of null; the Parcel path stores
     * whatever ImmutableListHelper returns.
     */
    @Nullable
    @JsonProperty("nodes")
    final ImmutableList<FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel> nodes;
    /**
     * Page info for this connection; stays null when the builder leaves it unset.
     */
    @Nullable
    @JsonProperty("page_info")
    final CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;

    /**
     * Package-visible route to the private Parcel constructor; the byte argument is ignored and
     * only gives this overload a distinct signature.
     */
    FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Builds from a fresh builder, so the result has an empty nodes list and null page info.
     */
    private FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel() {
        this(new FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel$Builder());
    }

    private FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel(Parcel parcel) {
        // Reads nodes first, matching writeToParcel; the class loader lets the Parcel rebuild
        // PersonYouMayKnowFieldsModel entries, and ImmutableListHelper turns the ArrayList into an
        // ImmutableList.
        this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel.class.getClassLoader()));
        // Second read; it must stay after nodes to match the write order.
        this.pageInfo = (CommonGraphQL2Models$DefaultPageInfoFieldsModel) parcel.readParcelable(CommonGraphQL2Models$DefaultPageInfoFieldsModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes nodes then page info; the Parcel constructor reads them back in exactly this
        // order, so reordering either side hands one field's data to the other.
        parcel.writeList(this.nodes);
        parcel.writeParcelable(this.pageInfo, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same nodes list and page
            // info objects; the class implements Cloneable, so the catch path is not expected to
            // run.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same map for every instance and independent
        // of this object's field values.
        return FetchPeopleYouMayKnowGraphQLModels_PeopleYouMayKnowQueryModel_PeopleYouMayKnowModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant type tag; it does not depend on the field values.
        return GraphQLObjectType$ObjectType.PeopleYouMayKnowConnection;
    }

    private FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel(FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel$Builder builder) {
        // A null builder list becomes ImmutableList.of(), so models built this way never hold a
        // null nodes list; page info is assigned as given, null included.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
        this.pageInfo = builder.pageInfo;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor sees this node first, and its boolean return decides whether the children
        // are walked at all; for example, a visitor returning false here skips every person entry
        // and the page info.
        if (graphQLModelVisitor.visit(this)) {
            if (this.nodes != null) {
                // Entries are visited in list order; each is cast to GraphQLVisitableModel, so
                // every element must implement it.
                Iterator it = this.nodes.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            // Page info is visited after all person entries, and only when present.
            if (this.pageInfo != null) {
                this.pageInfo.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable escapes unchanged; the return value is never produced and only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
