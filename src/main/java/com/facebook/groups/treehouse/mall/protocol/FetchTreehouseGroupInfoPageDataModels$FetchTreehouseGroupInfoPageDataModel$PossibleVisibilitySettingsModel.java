/*
 * Holds the visibility options a group can be switched to, as a count and an immutable list of
 * EdgesModel entries. Jackson fills it through the serializer and deserializer named in the
 * annotations, the no-argument constructor starts from an empty Builder, and CREATOR rebuilds it
 * from a Parcel. Both writeToParcel and the parcel constructor handle count first and the list
 * second. accept carries a GraphQL visitor into each edge in list order, and each edge visits only
 * itself.
 */
package com.facebook.groups.treehouse.mall.protocol;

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

/**
 * Visibility settings connection: a count plus a list of edges. Built from a builder, edges
 * is never null, and getEdges always returns a list.
 */
@JsonSerialize(using = FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_PossibleVisibilitySettingsModelSerializer.class)
@AutoGenJsonSerializer
@JsonDeserialize(using = FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_PossibleVisibilitySettingsModelDeserializer.class)
@AutoGenJsonDeserializer
public final class FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel implements FetchTreehouseGroupInfoPageDataInterfaces$FetchTreehouseGroupInfoPageData$PossibleVisibilitySettings, Cloneable {
    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel> CREATOR = new ParcelCreator();
    /**
     * Stored as received; it can differ from the size of edges.
     */
    @JsonProperty("count")
    final int count;
    /**
     * The field is declared nullable, and both getEdges and accept check for null. Keep those
     * checks if another path can leave it unset.
     */
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel$EdgesModel> edges;
    /**
     * Not parcelled; it is 0 again after unparcelling.
     */
    public int modelVersion = 0;

    /**
     * Each call to createFromParcel builds a new model, so the creator keeps no state and one
     * shared instance is enough.
     */
    static class ParcelCreator implements Parcelable.Creator<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel> {
        ParcelCreator() {
        }

        public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel createFromParcel(Parcel parcel) {
            return new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel(parcel, (byte) 0);
        }

        public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel[] newArray(int size) {
            // Slots start null, and the framework fills them one by one through createFromParcel.
            return new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel[size];
        }
    }

    // Entry point for the parcel creator.
    FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel(Parcel parcel, byte b) {
        // The byte argument carries no data. It only separates this package-visible constructor
        // from the private one that takes just a Parcel.
        this(parcel);
    }

    private FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel() {
        // An empty Builder gives count 0 and, through the builder constructor, an empty edge list
        // rather than null.
        this(new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel$Builder());
    }

    public final int getCount() {
        // Returns the stored count, not the size of the list. For example, a model holding count 3
        // and two edges still returns 3.
        return this.count;
    }

    @Nonnull
    public final ImmutableList<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel$EdgesModel> getEdges() {
        // Returns an empty list in place of null, so callers can iterate at once.
        if (this.edges == null) {
            return ImmutableList.of();
        }
        return this.edges;
    }

    private FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel(Parcel parcel) {
        // count is read first because writeToParcel writes it first. Reading the list first would
        // misread every byte that follows.
        this.count = parcel.readInt();
        // The EdgesModel class loader is used to find its CREATOR when the list is rebuilt; the
        // read order must match writeToParcel, count then list.
        this.edges = ImmutableListHelper.fromList(parcel.readArrayList(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel$EdgesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        // The model holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The int goes first so the parcel constructor can read it back before the list.
        parcel.writeInt(this.count);
        // The list is written as it stands; a null list is written as null.
        parcel.writeList(this.edges);
    }

    @Override
    public final Object clone() {
        // Shallow copy; the immutable edge list is shared.
        try {
            return super.clone();
        } catch (Throwable undeclared$) {
            // rethrow$ never returns. Its RuntimeException return type only lets this line compile
            // as a throw while the original throwable leaves unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    private FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel$Builder builder) {
        // The count is copied without any check against the edge list, so any int, negative ones
        // included, is kept.
        this.count = builder.count;
        // A null builder list becomes an empty list, so edges is non-null after this constructor.
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map itself, one instance shared by every connection.
        return FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_PossibleVisibilitySettingsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed type tag for the connection.
        return GraphQLObjectType$ObjectType.GroupVisibilitySettingsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Edges are visited only when visit accepts this model and the list is present.
        if (graphQLModelVisitor.visit(this) && this.edges != null) {
            // A raw Iterator is used, so each element is cast to GraphQLVisitableModel before its
            // accept is called with the same visitor.
            Iterator it = this.edges.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave without a throws clause.
        throw (T) thrown;
    }
}
