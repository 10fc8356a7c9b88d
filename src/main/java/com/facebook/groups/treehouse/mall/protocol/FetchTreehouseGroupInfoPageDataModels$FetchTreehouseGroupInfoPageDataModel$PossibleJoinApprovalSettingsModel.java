/*
 * Models the join-approval-settings connection: a count and a list of edge models, each holding
 * one approval setting and its display name. It can be built from a Builder, from JSON through the
 * annotated serializer and deserializer, or from a Parcel through CREATOR. Writing to a parcel
 * stores the count and then the edge list, and each element is unparceled again through the edge
 * model's own CREATOR. getEdges never returns null, and accept carries a visitor from the
 * connection into every edge.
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

@JsonSerialize(using = FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_PossibleJoinApprovalSettingsModelSerializer.class)
@AutoGenJsonSerializer
@JsonDeserialize(using = FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_PossibleJoinApprovalSettingsModelDeserializer.class)
@AutoGenJsonDeserializer
public final class FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel implements FetchTreehouseGroupInfoPageDataInterfaces$FetchTreehouseGroupInfoPageData$PossibleJoinApprovalSettings, Cloneable {
    /**
     * Android looks up this static field by name to rebuild the connection from a Parcel.
     */
    public static final Parcelable.Creator<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel> CREATOR = new ParcelCreator();
    @JsonProperty("count")
    final int count;
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$EdgesModel> edges;
    /**
     * writeToParcel leaves out modelVersion, so a parcel round trip resets it to 0.
     */
    public int modelVersion = 0;

    static class ParcelCreator implements Parcelable.Creator<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel> {
        ParcelCreator() {
        }

        public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel createFromParcel(Parcel parcel) {
            return new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel(parcel, (byte) 0);
        }

        public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel[] newArray(int size) {
            return new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel[size];
        }
    }

    // Entry point for the parcel creator.
    FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel(Parcel parcel, byte b) {
        // The unused byte argument only separates this signature from the private Parcel
        // constructor it delegates to.
        this(parcel);
    }

    private FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel() {
        // Delegates to the Builder constructor with a new Builder, which also turns a null edge
        // list into an empty one.
        this(new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$Builder());
    }

    public final int getCount() {
        return this.count;
    }

    @Nonnull
    public final ImmutableList<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$EdgesModel> getEdges() {
        // A null list, which can come from the Parcel or JSON paths, is reported as a shared empty
        // ImmutableList, so callers can iterate without a null check.
        if (this.edges == null) {
            return ImmutableList.of();
        }
        return this.edges;
    }

    private FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel(Parcel parcel) {
        // The int must be read before the list, matching writeToParcel; reversing either side
        // would misread the stream.
        this.count = parcel.readInt();
        // The edge model's class loader is passed so readArrayList can resolve each element's
        // Parcelable class and its CREATOR. The resulting ArrayList is then wrapped by
        // ImmutableListHelper.fromList.
        this.edges = ImmutableListHelper.fromList(parcel.readArrayList(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$EdgesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.count);
        // writeList records each edge by class name and then calls its writeToParcel, so every
        // element must be an edge model that can be parceled.
        parcel.writeList(this.edges);
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy shares the same ImmutableList with the original, since Object.clone
            // does not copy fields deeply. Implementing Cloneable keeps Object.clone from throwing
            // CloneNotSupportedException.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$Builder builder) {
        this.count = builder.count;
        // Builder-made instances therefore never hold a null list; an empty list stands in for a
        // missing one.
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same object for every instance.
        return FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_PossibleJoinApprovalSettingsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Marks this model as the connection type, while each element reports the matching edge
        // type.
        return GraphQLObjectType$ObjectType.GroupJoinApprovalSettingsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are walked only when visit returns true and the list is present; if visit
        // returns false the edges are skipped. Each element is cast to GraphQLVisitableModel, so
        // the list must hold only visitable models or a ClassCastException follows.
        if (graphQLModelVisitor.visit(this) && this.edges != null) {
            Iterator it = this.edges.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the caught throwable is rethrown as it is; the
        // declared return value exists only for throw rethrow$(...) at the call site.
        throw (T) thrown;
    }
}
