/*
 * Holds a group's optional purposes connection as an immutable model that moves through JSON (via
 * the annotated serializer and deserializer), Android Parcels and GraphQL visitor traversal.
 * Parceling writes the single nested GroupPurposesModel, and the Parcel constructor reads it back
 * from the same slot, so both sides must change together. accept offers this node to the visitor
 * first, then descends into the connection, which walks its own purpose nodes. Instances come
 * either from CREATOR reading a Parcel or from a Builder whose groupPurposes is copied as is, null
 * included.
 */
package com.facebook.groups.feed.protocol;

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
 * Group-level wrapper that holds the optional group_purposes connection.
 */
@JsonDeserialize(using = FetchGroupInformationGraphQLModels_GroupPurposesInformationModelDeserializer.class)
@JsonSerialize(using = FetchGroupInformationGraphQLModels_GroupPurposesInformationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupInformationGraphQLModels$GroupPurposesInformationModel implements FetchGroupInformationGraphQLInterfaces$GroupPurposesInformation, Cloneable {
    /**
     * Android finds this static CREATOR field by name when unparceling, and createFromParcel
     * always goes through the private Parcel constructor.
     */
    public static final Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupPurposesInformationModel> CREATOR = new Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupPurposesInformationModel>() {
        public final FetchGroupInformationGraphQLModels$GroupPurposesInformationModel createFromParcel(Parcel parcel) {
            return new FetchGroupInformationGraphQLModels$GroupPurposesInformationModel(parcel);
        }

        public final FetchGroupInformationGraphQLModels$GroupPurposesInformationModel[] newArray(int size) {
            return new FetchGroupInformationGraphQLModels$GroupPurposesInformationModel[size];
        }
    };
    /**
     * Every constructor sets it to 0, and no method here reads or updates it; clone copies
     * whatever value it holds at the time.
     */
    public int cachedHash;
    @JsonProperty("group_purposes")
    @Nullable
    final FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel groupPurposes;

    /**
     * Package-visible entry that forwards to the private Parcel constructor; the byte argument is
     * ignored.
     */
    FetchGroupInformationGraphQLModels$GroupPurposesInformationModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchGroupInformationGraphQLModels$GroupPurposesInformationModel() {
        // An empty Builder leaves groupPurposes null.
        this(new FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$Builder());
    }

    private FetchGroupInformationGraphQLModels$GroupPurposesInformationModel(Parcel parcel) {
        this.cachedHash = 0;
        // Mirrors writeToParcel; the nested model is rebuilt with its own class loader.
        this.groupPurposes = (FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel) parcel.readParcelable(FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Android's writeParcelable writes a null marker for a null groupPurposes, so
        // readParcelable on the other side yields null.
        parcel.writeParcelable(this.groupPurposes, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy that shares the nested groupPurposes object.
            return super.clone();
        } catch (Throwable e) {
            // The leading throw lets the compiler treat this branch as ending, although
            // sneakyThrow throws before it can return.
            throw sneakyThrow(e);
        }
    }

    /**
     * Unlike GroupPurposesModel, this constructor substitutes no default, so groupPurposes stays
     * null when the Builder never set it.
     */
    private FetchGroupInformationGraphQLModels$GroupPurposesInformationModel(FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$Builder builder) {
        this.cachedHash = 0;
        this.groupPurposes = builder.groupPurposes;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupInformationGraphQLModels_GroupPurposesInformationModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // GroupPinnedPostModel and GroupViewerStatusModel also report Group, so code that must
        // tell these models apart has to check the class, not this value.
        return GraphQLObjectType$ObjectType.Group;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Recurse only if the visitor accepts this node and the connection is present.
        if (graphQLModelVisitor.visit(this) && this.groupPurposes != null) {
            this.groupPurposes.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without wrapping or declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
