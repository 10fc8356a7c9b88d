/*
 * Models the closest city returned by the nearby-city check-in query: an object type, an id and a
 * name, all nullable, with the id also serving as the primary key. Instances come from a builder,
 * from a parcel through CREATOR, or from JSON through the annotated deserializer. writeToParcel
 * emits type, id and name in the order the parcel constructor reads them. The model has no
 * children, so accept only visits this node.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PlacesGraphQLModels_FBCheckinNearbyCityQueryModel_ClosestCityModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_FBCheckinNearbyCityQueryModel_ClosestCityModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel implements PlacesGraphQLInterfaces$FBCheckinNearbyCityQuery$ClosestCity, Cloneable {
    public static final Parcelable.Creator<PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel> CREATOR;
    public int modelState = 0;
    /**
     * Read from the __type__ JSON key and carried through parcels and the builder alongside id and
     * name.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;

    static {
        CREATOR = new PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel$1();
    }

    // Used by CREATOR to reach the private parcel constructor.
    PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel(Parcel p, byte unused) {
        this(p);
    }

    @Override
    @Nullable
    public final String id() {
        return this.id;
    }

    @Override
    @Nullable
    public final String name() {
        return this.name;
    }

    private PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel() {
        this(new PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel$Builder());
    }

    private PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel(Parcel p) {
        // Reads the type first, matching writeToParcel. Because id and name are both strings,
        // swapping their reads would not fail; it would silently exchange the values, so id "1"
        // and name "X" would come back as id "X" and name "1".
        this.graphqlObjectType = (GraphQLObjectType) p.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = p.readString();
        this.name = p.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable stores the object type together with its class name so readParcelable
        // can rebuild it; a null type round-trips as null.
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the strings are immutable, and the object-type reference is shared
            // with the original.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel(PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel$Builder builder) {
        // Takes the builder's values unchanged, so unset fields stay null.
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.name = builder.name;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The primary key is the id, so a model with no id yields null here.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PlacesGraphQLModels_FBCheckinNearbyCityQueryModel_ClosestCityModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports Place whatever value graphqlObjectType holds.
        return GraphQLObjectType$ObjectType.Place;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The result of visit is ignored because there are no nested models to descend into.
        visitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions escape from clone undeclared.
        throw (T) thrown;
    }
}
