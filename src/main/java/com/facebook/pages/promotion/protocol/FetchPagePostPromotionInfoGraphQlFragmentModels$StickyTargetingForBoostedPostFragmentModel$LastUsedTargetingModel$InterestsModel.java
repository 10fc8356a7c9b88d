/*
 * Holds the interest nodes from the last-used boost targeting and carries them through JSON,
 * Parcel and a conversion to the older GraphQLAdTargetSpecificationInterestsConnection. The shape
 * is the same as GeoLocationsModel. A Builder or Parcel constructor fills the single final nodes
 * list. writeToParcel and the Parcel constructor must agree on the layout. accept passes a visitor
 * to each interest node when visit returns true.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLAdTargetSpecificationInterest;
import com.facebook.graphql.model.GraphQLAdTargetSpecificationInterestsConnection;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_StickyTargetingForBoostedPostFragmentModel_LastUsedTargetingModel_InterestsModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_StickyTargetingForBoostedPostFragmentModel_LastUsedTargetingModel_InterestsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$InterestsModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$StickyTargetingForBoostedPostFragment$LastUsedTargeting$Interests, Cloneable {
    /**
     * Android finds this public static field by name. createFromParcel hands off to the private
     * Parcel constructor, and newArray only allocates a typed array of length i.
     */
    public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$InterestsModel> CREATOR = new Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$InterestsModel>() {
        @Override
        public final FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$InterestsModel createFromParcel(Parcel parcel) {
            return new FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$InterestsModel(parcel);
        }

        @Override
        public final FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$InterestsModel[] newArray(int i) {
            return new FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$InterestsModel[i];
        }
    };
    public int flags = 0;
    /**
     * Interest nodes in server order. The Builder path turns null into an empty list; the Parcel
     * path keeps what ImmutableListHelper.fromList returns.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostInterestsFragmentModel> nodes;

    /**
     * Builds from a default Builder, so nodes ends up as that builder's list or an empty list.
     */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$InterestsModel() {
        this(new FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$InterestsModel$Builder());
    }

    /**
     * Maps each interest node to a GraphQLAdTargetSpecificationInterest that carries only id and
     * name. For example, two nodes become a connection with two interests in the same order.
     */
    @Deprecated
    public final GraphQLAdTargetSpecificationInterestsConnection toInterestsConnection() {
        com.facebook.graphql.model.GraphQLAdTargetSpecificationInterestsConnection$Builder builder = new com.facebook.graphql.model.GraphQLAdTargetSpecificationInterestsConnection$Builder();
        // A null nodes leaves the connection's nodes at its builder default instead of setting an
        // empty list.
        if (this.nodes != null) {
            // ImmutableList.copyOf forces the lazy transform right away, so every interest is
            // built before setNodes runs.
            builder.setNodes(ImmutableList.copyOf(Iterables.transform(this.nodes, new Function<FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostInterestsFragmentModel, GraphQLAdTargetSpecificationInterest>() {
                @Override
                public final GraphQLAdTargetSpecificationInterest apply(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostInterestsFragmentModel fetchBoostedPostInterestsFragmentModel) {
                    // A null node maps to null instead of an empty interest.
                    if (fetchBoostedPostInterestsFragmentModel == null) {
                        return null;
                    }
                    com.facebook.graphql.model.GraphQLAdTargetSpecificationInterest$Builder interestBuilder = new com.facebook.graphql.model.GraphQLAdTargetSpecificationInterest$Builder();
                    interestBuilder.id = fetchBoostedPostInterestsFragmentModel.getId();
                    interestBuilder.name = fetchBoostedPostInterestsFragmentModel.getName();
                    return interestBuilder.build();
                }
            })));
        }
        // Returns a connection even when nodes is null.
        return builder.build();
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$InterestsModel(Parcel parcel) {
        // Must read the same single list that writeToParcel writes, using the interest model's
        // class loader to resolve its elements.
        this.nodes = ImmutableListHelper.fromList(parcel.readArrayList(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostInterestsFragmentModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes only nodes. flags is not written, so a rebuilt instance starts with flags at 0.
        parcel.writeList(this.nodes);
    }

    /**
     * Gives a shallow copy that shares the nodes list. Because the class is Cloneable,
     * Object.clone does not throw here.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Puts an empty list in place of a null one, so instances built from a Builder always have a
     * non-null nodes.
     */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$InterestsModel(FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$InterestsModel$Builder builder) {
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    /**
     * Returns the deserializer's static field map, which every instance shares.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchPagePostPromotionInfoGraphQlFragmentModels_StickyTargetingForBoostedPostFragmentModel_LastUsedTargetingModel_InterestsModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    /**
     * Matches the type that toInterestsConnection builds.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.AdTargetSpecificationInterestsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Walks the nodes only when visit returns true. Each node is cast to GraphQLVisitableModel
        // before accept is called on it.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            Iterator it = this.nodes.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
