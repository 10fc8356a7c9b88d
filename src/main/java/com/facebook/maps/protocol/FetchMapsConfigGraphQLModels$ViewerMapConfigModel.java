/*
 * Models a Viewer-typed GraphQL object holding one nullable connection of configurations. It can
 * be built from a builder, from JSON through the generated deserializer, or from a Parcel. The
 * Parcel constructor reads back exactly the single value that writeToParcel writes. accept lets a
 * GraphQLModelVisitor descend from this model into the configs connection and from there into its
 * nodes.
 */
package com.facebook.maps.protocol;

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

@JsonDeserialize(using = FetchMapsConfigGraphQLModels_ViewerMapConfigModelDeserializer.class)
@JsonSerialize(using = FetchMapsConfigGraphQLModels_ViewerMapConfigModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchMapsConfigGraphQLModels$ViewerMapConfigModel implements FetchMapsConfigGraphQLInterfaces$ViewerMapConfig, Cloneable {
    public static final Parcelable.Creator<FetchMapsConfigGraphQLModels$ViewerMapConfigModel> CREATOR = new Parcelable.Creator<FetchMapsConfigGraphQLModels$ViewerMapConfigModel>() {
        public final FetchMapsConfigGraphQLModels$ViewerMapConfigModel createFromParcel(Parcel parcel) {
            return new FetchMapsConfigGraphQLModels$ViewerMapConfigModel(parcel);
        }

        public final FetchMapsConfigGraphQLModels$ViewerMapConfigModel[] newArray(int size) {
            return new FetchMapsConfigGraphQLModels$ViewerMapConfigModel[size];
        }
    };
    public int state = 0;
    @JsonProperty("configs")
    @Nullable
    final FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel configs;

    /**
     * Unlike getNodes on the connection, this returns null when no configs were supplied, so
     * callers must check before use.
     */
    @Nullable
    public final FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel getConfigs() {
        return this.configs;
    }

    private FetchMapsConfigGraphQLModels$ViewerMapConfigModel() {
        this(new FetchMapsConfigGraphQLModels$ViewerMapConfigModel$Builder());
    }

    private FetchMapsConfigGraphQLModels$ViewerMapConfigModel(FetchMapsConfigGraphQLModels$ViewerMapConfigModel$Builder builder) {
        // Copies the builder's configs as is, null included; no empty default is substituted here.
        this.configs = builder.configs;
    }

    private FetchMapsConfigGraphQLModels$ViewerMapConfigModel(Parcel parcel) {
        // Uses the ConfigsModel class loader to locate the class recorded by writeParcelable; a
        // null configs written out reads back as null.
        this.configs = (FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel) parcel.readParcelable(FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable records the class name before delegating to ConfigsModel.writeToParcel,
        // which lets the Parcel constructor recreate the right type; state is not written.
        parcel.writeParcelable(this.configs, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone and the original share one ConfigsModel instance.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchMapsConfigGraphQLModels_ViewerMapConfigModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Tags this model with the Viewer object type, while the nested connection reports
        // ViewerConfigurationsConnection.
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's return value decides whether to descend; when configs is null only this
        // model is visited.
        if (graphQLModelVisitor.visit(this) && this.configs != null) {
            this.configs.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
