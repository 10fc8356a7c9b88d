/*
 * Holds the list of interest entries as an immutable list, which getNodes hands out without ever
 * returning null. Instances come from the JSON deserializer, a builder or a Parcel; the builder
 * path turns a missing list into an empty one, while the Parcel path copies the list the Parcel
 * holds. accept gives the visitor this object first and then, only if visit returns true, each
 * entry in list order, so a visitor can stop the walk at this level.
 */
package com.facebook.pages.promotion.protocol;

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

@JsonDeserialize(using = FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadInterestQueryModel_AdsTargetingModel_InterestsModelDeserializer.class)
@JsonSerialize(using = FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadInterestQueryModel_AdsTargetingModel_InterestsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel implements FetchPageTargetingTypeaheadGraphQLInterfaces$FetchPageTargetingTypeaheadInterestQuery$AdsTargeting$Interests, Cloneable {
    public static final Parcelable.Creator<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel> CREATOR = new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$1();
    public int modelFlags;
    @Nullable
    @JsonProperty("nodes")
    final ImmutableList<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel> nodes;

    /**
     * Shallow copy: the clone shares the same immutable nodes list with the original.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Callers can iterate the result without a null check, because a null field yields an empty
     * ImmutableList instead of null.
     */
    @Nonnull
    public final ImmutableList<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel> getNodes() {
        if (this.nodes == null) {
            return ImmutableList.of();
        }
        return this.nodes;
    }

    /**
     * writeList stores the size and then each entry; the entries are Parcelable, so each goes
     * through its own writeToParcel. A null list is written as a length of -1.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(this.nodes);
    }

    /**
     * The byte argument is ignored; it only separates this package-visible constructor from the
     * private one it calls.
     */
    FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel() {
        this(new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$Builder());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadInterestQueryModel_AdsTargetingModel_InterestsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.AdsInterestsConnection;
    }

    /**
     * readArrayList needs the entry class's loader to rebuild each NodesModel from its stored
     * class name, and the list it returns is then copied into an immutable list.
     */
    private FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel(Parcel parcel) {
        this.nodes = ImmutableListHelper.copyOf(parcel.readArrayList(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel.class.getClassLoader()));
    }

    /**
     * A null builder list becomes an empty list, so instances made this way always hold a non-null
     * nodes field.
     */
    private FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$Builder builder) {
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLVisitor) {
        // The null check covers instances whose nodes field is null, which the builder path never
        // produces. With three entries and a visitor whose visit returns true, the visitor gets
        // four calls: this object, then the three entries in order. If visit returns false, it
        // sees only this object.
        if (graphQLVisitor.visit(this) && this.nodes != null) {
            Iterator it = this.nodes.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLVisitor);
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
