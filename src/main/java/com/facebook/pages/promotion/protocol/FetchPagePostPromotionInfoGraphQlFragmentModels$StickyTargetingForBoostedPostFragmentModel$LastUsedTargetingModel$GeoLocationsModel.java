/*
 * Holds the location nodes from the last-used boost targeting and moves them between three forms.
 * Jackson JSON goes through the serializer and deserializer named on the class. Android Parcel
 * goes through CREATOR, writeToParcel and the Parcel constructor. The older
 * GraphQLAdTargetSpecificationGeoLocationsConnection is built by toGeoLocationsConnection. The
 * nodes field is final, so it never changes after a constructor sets it. LastUsedTargetingModel
 * parcels this object, converts it and passes visitors to accept, which walks each node.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLAdTargetSpecificationGeoLocation;
import com.facebook.graphql.model.GraphQLAdTargetSpecificationGeoLocationsConnection;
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
import com.facebook.graphql.model.GraphQLAdTargetSpecificationGeoLocation$Builder;
import com.facebook.graphql.model.GraphQLAdTargetSpecificationGeoLocationsConnection$Builder;

@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_StickyTargetingForBoostedPostFragmentModel_LastUsedTargetingModel_GeoLocationsModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_StickyTargetingForBoostedPostFragmentModel_LastUsedTargetingModel_GeoLocationsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$GeoLocationsModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$StickyTargetingForBoostedPostFragment$LastUsedTargeting$GeoLocations, Cloneable {
    /**
     * Android finds this public static field by name to rebuild instances. createFromParcel hands
     * off to the Parcel constructor, and newArray only allocates a typed array of length i.
     */
    public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$GeoLocationsModel> CREATOR = new Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$GeoLocationsModel>() {
        @Override
        public final FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$GeoLocationsModel createFromParcel(Parcel parcel) {
            return new FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$GeoLocationsModel(parcel);
        }

        @Override
        public final FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$GeoLocationsModel[] newArray(int i) {
            return new FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$GeoLocationsModel[i];
        }
    };
    public int flags = 0;
    /**
     * Location nodes in server order. The Builder constructor turns a null list into an empty one,
     * while the Parcel constructor keeps whatever ImmutableListHelper.fromList returns.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel> nodes;

    /**
     * Builds from a fresh Builder, so nodes becomes that builder's default list, or an empty list
     * if the default is null.
     */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$GeoLocationsModel() {
        this(new FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$GeoLocationsModel$Builder());
    }

    /**
     * Maps each node through an anonymous Function into a GraphQLAdTargetSpecificationGeoLocation
     * and keeps the order. For example, three location nodes give a connection holding three geo
     * locations in the same order.
     */
    @Deprecated
    public final GraphQLAdTargetSpecificationGeoLocationsConnection toGeoLocationsConnection() {
        GraphQLAdTargetSpecificationGeoLocationsConnection$Builder builder = new GraphQLAdTargetSpecificationGeoLocationsConnection$Builder();
        // When nodes is null, setNodes is skipped and the connection keeps its builder's default
        // nodes.
        if (this.nodes != null) {
            // Iterables.transform is lazy. ImmutableList.copyOf runs the function over every node
            // at this point and collects the results into a new list.
            builder.setNodes(ImmutableList.copyOf(Iterables.transform(this.nodes, new Function<FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel, GraphQLAdTargetSpecificationGeoLocation>() {
                @Override
                public final GraphQLAdTargetSpecificationGeoLocation apply(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel fetchBoostedPostLocationsFragmentModel) {
                    // A null entry maps to null rather than to a location with empty fields.
                    if (fetchBoostedPostLocationsFragmentModel == null) {
                        return null;
                    }
                    // Only five values are copied from each node; every other field of the new
                    // location keeps its builder default.
                    GraphQLAdTargetSpecificationGeoLocation$Builder locationBuilder = new GraphQLAdTargetSpecificationGeoLocation$Builder();
                    locationBuilder.key = fetchBoostedPostLocationsFragmentModel.getKey();
                    locationBuilder.name = fetchBoostedPostLocationsFragmentModel.getName();
                    locationBuilder.locationType = fetchBoostedPostLocationsFragmentModel.getLocationType();
                    // The location fragment (geo_locations{nodes{key,name,location_type,
                    // country_code,region_key}}) carries no type or bounding box.
                    locationBuilder.countryCode = fetchBoostedPostLocationsFragmentModel.getCountryCode();
                    locationBuilder.regionKey = fetchBoostedPostLocationsFragmentModel.getRegionKey();
                    return locationBuilder.build();
                }
            })));
        }
        // Runs whether or not nodes was set, so the caller gets a connection object even when
        // nodes is null.
        return builder.build();
    }

    /**
     * Reads back the list written by writeToParcel. It uses the location fragment model's class
     * loader so that the elements' classes can be resolved.
     */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$GeoLocationsModel(Parcel parcel) {
        this.nodes = ImmutableListHelper.fromList(parcel.readArrayList(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes only nodes, and the Parcel constructor must read exactly this layout. flags is not
     * written, so a rebuilt instance starts with flags at 0.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(this.nodes);
    }

    /**
     * Gives a shallow copy that shares the same nodes list. The class implements Cloneable, so
     * Object.clone does not throw here; the catch exists to satisfy the checked-exception rules.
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
     * Substitutes an empty list for a null one, so any instance built from a Builder has a
     * non-null nodes.
     */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$GeoLocationsModel(FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$GeoLocationsModel$Builder builder) {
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
        return FetchPagePostPromotionInfoGraphQlFragmentModels_StickyTargetingForBoostedPostFragmentModel_LastUsedTargetingModel_GeoLocationsModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    /**
     * Matches the type of the object that toGeoLocationsConnection builds.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.AdTargetSpecificationGeoLocationsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The boolean from visit decides whether the children are walked. Each node is cast to
        // GraphQLVisitableModel, so a node type that does not implement it throws
        // ClassCastException.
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
