/*
 * Holds the response of a group hide-suggestion mutation, which carries only a nullable client
 * mutation id. Jackson reads and writes it through the named generated deserializer and
 * serializer, and Android moves it between processes as a Parcel through CREATOR and
 * writeToParcel. Both the builder path and the Parcel path set version to 0 and copy the one id
 * field. The GraphQL hooks report a fixed object type, the deserializer's shared field map, and a
 * visitor call on this object alone.
 */
package com.facebook.groups.treehouse.discover.protocol;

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

@JsonDeserialize(using = DiscoverMutationsModels_GroupHideSuggestionMutationModelDeserializer.class)
@JsonSerialize(using = DiscoverMutationsModels_GroupHideSuggestionMutationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class DiscoverMutationsModels$GroupHideSuggestionMutationModel implements DiscoverMutationsInterfaces$GroupHideSuggestionMutation, Cloneable {
    /**
     * Android calls this to rebuild the model. The dummy byte argument selects the package-private
     * constructor, which hands off to the private Parcel constructor.
     */
    public static final Parcelable.Creator<DiscoverMutationsModels$GroupHideSuggestionMutationModel> CREATOR = new Parcelable.Creator<DiscoverMutationsModels$GroupHideSuggestionMutationModel>() {
        @Override
        public final DiscoverMutationsModels$GroupHideSuggestionMutationModel createFromParcel(Parcel parcel) {
            return new DiscoverMutationsModels$GroupHideSuggestionMutationModel(parcel, (byte) 0);
        }

        @Override
        public final DiscoverMutationsModels$GroupHideSuggestionMutationModel[] newArray(int size) {
            return new DiscoverMutationsModels$GroupHideSuggestionMutationModel[size];
        }
    };
    /**
     * Both constructors start this at 0. Nothing in this class reads or changes it afterward.
     */
    public int version;
    @JsonProperty("client_mutation_id")
    @Nullable
    final String clientMutationId;

    /**
     * The extra byte only makes this signature differ from the private Parcel constructor, so
     * CREATOR can reach that constructor.
     */
    DiscoverMutationsModels$GroupHideSuggestionMutationModel(Parcel p, byte b) {
        this(p);
    }

    private DiscoverMutationsModels$GroupHideSuggestionMutationModel() {
        // Starts from a new, empty builder, so the id is whatever that builder holds by default.
        this(new DiscoverMutationsModels$GroupHideSuggestionMutationModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes exactly one string. The Parcel constructor reads one string back, so the two must
        // change together or the fields will be read out of order.
        dest.writeString(this.clientMutationId);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same id String.
            return super.clone();
        } catch (Throwable throwable) {
            // Rethrows the original throwable unwrapped, even a checked one, without adding a
            // throws clause.
            throw sneakyThrow(throwable);
        }
    }

    private DiscoverMutationsModels$GroupHideSuggestionMutationModel(DiscoverMutationsModels$GroupHideSuggestionMutationModel$Builder builder) {
        this.version = 0;
        this.clientMutationId = builder.clientMutationId;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance shares the same map rather than
        // a copy.
        return DiscoverMutationsModels_GroupHideSuggestionMutationModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GroupHideSuggestionResponsePayload;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Visits only this object, because the model holds no nested models to walk.
        visitor.visit(this);
    }

    private DiscoverMutationsModels$GroupHideSuggestionMutationModel(Parcel parcel) {
        this.version = 0;
        this.clientMutationId = parcel.readString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
