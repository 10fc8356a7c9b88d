/*
 * Models a connection of story attachments holding a style list, edges, actions and page info. It
 * can be built three ways: Jackson fills it through the generated deserializer, CREATOR rebuilds
 * it from a parcel, or a builder supplies the values. The getters turn missing lists into empty
 * ones and pass page info through, possibly null. accept walks the nested models for a
 * GraphQLModelVisitor, and writeToParcel and the parcel constructor must keep the same field
 * order.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLReactionStoryAttachmentsStyle;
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
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Interfaces$DefaultPageInfoFields;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultPageInfoFieldsModel;

/**
 * Jackson uses the generated deserializer and serializer named here, and
 * getGraphQLFieldNameToJsonFieldMap returns that same deserializer's static fieldMap.
 */
@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionStoryFragmentModel_ReactionAttachmentsModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionStoryFragmentModel_ReactionAttachmentsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer

public final class FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel implements FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments, Cloneable {
    /**
     * Rebuilds the connection from a parcel written by writeToParcel below.
     */
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel> CREATOR =
            new FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$1();

    /**
     * Holds enum values only, so accept never descends into it; getStyleList reads it.
     */
    @JsonProperty("style_list")
    @Nullable
    final ImmutableList<GraphQLReactionStoryAttachmentsStyle> styleList;

    /**
     * Stored as the concrete edge model so accept can visit each edge, while getEdges hands them
     * out as the interface type.
     */
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel> edges;
    /**
     * From the JSON "actions" array; each element is visited by accept and returned unchanged by
     * getActions.
     */
    @JsonProperty("actions")
    @Nullable
    final ImmutableList<FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel> actions;

    /**
     * Unlike the lists, this field is never defaulted, so it can be null after any of the three
     * ways of building.
     */
    @JsonProperty("page_info")
    @Nullable
    final CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;
    /**
     * Starts at zero in both constructors; no code shown here sets or reads it.
     */
    public int cachedHash;

    @Override
    @Nullable
    public final CommonGraphQL2Interfaces$DefaultPageInfoFields getPageInfo() {
        // Passes through the private getter, so a missing page info reaches callers as null.
        return this.getPageInfoModel();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    @Nonnull
    public final ImmutableList<FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel> getActions() {
        // Never returns null; a missing list reads as empty.
        return this.actions == null ? ImmutableList.of() : this.actions;
    }

    @Override
    @Nonnull
    public final ImmutableList<FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments$Edges> getEdges() {
        // copyOf hands back the same immutable list, seen as a list of the fragment's edges.
        return this.edges == null ? ImmutableList.of() : ImmutableList.<FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments$Edges>copyOf(this.edges);
    }

    @Override
    @Nonnull
    public final ImmutableList<GraphQLReactionStoryAttachmentsStyle> getStyleList() {
        // The returned list is the stored immutable list itself, not a copy.
        return this.styleList == null ? ImmutableList.of() : this.styleList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Order here is styleList, edges, actions, pageInfo; the parcel constructor reads in the
        // same order, so both must change together.
        parcel.writeList(this.styleList);
        parcel.writeList(this.edges);
        parcel.writeList(this.actions);
        // writeParcelable also accepts null, and readParcelable then gives null back in the parcel
        // constructor.
        parcel.writeParcelable(this.pageInfo, n);
    }


    // Used by the parcel creator.
    FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel(Parcel parcel, byte marker) {
        // Delegates to the private parcel constructor; the byte only gives this overload a
        // different signature.
        this(parcel);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause; the call
        // never returns normally.
        throw (T) thrown;
    }


    /**
     * A fresh builder is passed in, so its null lists come out as empty lists.
     */
    private FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel() {
        this(new FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$Builder());
    }

    @Nullable
    private CommonGraphQL2Models$DefaultPageInfoFieldsModel getPageInfoModel() {
        return this.pageInfo;
    }

    private FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel(Parcel parcel) {
        this.cachedHash = 0;
        // Lists come back through ImmutableListHelper.fromList, so what a null list turns into
        // depends on that helper, not on the builder rule below.
        this.styleList = ImmutableListHelper.fromList(parcel.readArrayList(GraphQLReactionStoryAttachmentsStyle.class.getClassLoader()));
        // The edge model's class loader is needed so that readArrayList can resolve each parcelled
        // edge.
        this.edges = ImmutableListHelper.fromList(parcel.readArrayList(FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$EdgesModel.class.getClassLoader()));
        this.actions = ImmutableListHelper.fromList(parcel.readArrayList(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel.class.getClassLoader()));
        // Read last because writeToParcel writes pageInfo last.
        this.pageInfo = (CommonGraphQL2Models$DefaultPageInfoFieldsModel) parcel.readParcelable(CommonGraphQL2Models$DefaultPageInfoFieldsModel.class.getClassLoader());
    }

    private FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel(FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel$Builder builder) {
        this.cachedHash = 0;
        // Null lists from the builder become empty lists, so a built model holds non-null lists;
        // pageInfo stays nullable.
        if (builder.styleList == null) {
            this.styleList = ImmutableList.of();
        } else {
            this.styleList = builder.styleList;
        }
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
        if (builder.actions == null) {
            this.actions = ImmutableList.of();
        } else {
            this.actions = builder.actions;
        }
        // Copied as is, so a builder without page info yields a null pageInfo.
        this.pageInfo = builder.pageInfo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map is shared with the deserializer, so changes to it affect every instance.
        return FetchReactionGraphQLModels_ReactionStoryFragmentModel_ReactionAttachmentsModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Tags this model as the attachments connection type, whereas edges report the edge type.
        return GraphQLObjectType$ObjectType.ReactionStoryAttachmentsConnection;
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: lists and pageInfo are shared with the original.
            return super.clone();
        } catch (CloneNotSupportedException ex) {
            // The class implements Cloneable, so super.clone does not throw here; the rethrow only
            // satisfies the compiler.
            throw rethrowUnchecked(ex);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor modelVisitor) {
        // Visits edges, then actions, then pageInfo, only when visit returns true; styleList holds
        // enums and is not visited.
        if (modelVisitor.visit(this)) {
            if (this.edges != null) {
                // Elements are cast to GraphQLVisitableModel one by one, so every element in these
                // lists must implement it.
                final Iterator iterator = this.edges.iterator();
                while (iterator.hasNext()) {
                    ((GraphQLVisitableModel) iterator.next()).accept(modelVisitor);
                }
            }
            if (this.actions != null) {
                final Iterator iterator2 = this.actions.iterator();
                while (iterator2.hasNext()) {
                    ((GraphQLVisitableModel) iterator2.next()).accept(modelVisitor);
                }
            }
            // Visited after all edges and actions, so a visitor sees page info last.
            if (this.pageInfo != null) {
                this.pageInfo.accept(modelVisitor);
            }
        }
    }

}
