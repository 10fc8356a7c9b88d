/*
 * Holds the secondary options connection as a list of option edge models plus a nullable prompt
 * text model. Both parcel directions handle the edges first and the prompt second: the edges
 * through writeList/readArrayList and the prompt through writeParcelable/readParcelable.
 * Construction from a Builder replaces a missing edge list with an empty ImmutableList but copies
 * the prompt unchanged. A visitor that accepts the connection walks the edges in list order and
 * then the prompt.
 */
package com.facebook.identitygrowth.protocol;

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
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel;

/**
 * Immutable connection of secondary option edges plus an optional list prompt; only edges get an
 * empty default from the Builder.
 */
@JsonDeserialize(using = ProfileQuestionGraphQLModels_ProfileQuestionFragmentModel_SecondaryOptionsModelDeserializer.class)
@JsonSerialize(using = ProfileQuestionGraphQLModels_ProfileQuestionFragmentModel_SecondaryOptionsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel implements ProfileQuestionGraphQLInterfaces$ProfileQuestionFragment$SecondaryOptions, Cloneable {
    /**
     * Android finds this field by the exact name CREATOR when rebuilding the connection from a
     * parcel.
     */
    public static final Parcelable.Creator<ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel> CREATOR = new ParcelCreator();
    /**
     * Never parcelled; every constructor resets it to 0, and clone copies its current value.
     */
    public int cacheVersion;
    /**
     * Elements are edge models, so the Parcel constructor passes the edge class loader to rebuild
     * each element.
     */
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel$EdgesModel> edges;
    /**
     * Neither constructor gives this field a default, so it can be null on every path, and
     * writeToParcel and accept both allow for that.
     */
    @JsonProperty("list_prompt")
    @Nullable
    final CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel listPrompt;

    static final class ParcelCreator implements Parcelable.Creator<ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel> {
        ParcelCreator() {
        }

        public final ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel createFromParcel(Parcel parcel) {
            // Uses the byte-tagged constructor to reach the private Parcel constructor.
            return new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel(parcel, (byte) 0);
        }

        public final ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel[] newArray(int size) {
            return new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel[size];
        }
    }

    /**
     * The byte argument is unused; it only separates this package-visible signature from the
     * private Parcel constructor.
     */
    ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel() {
        // Built from a new Builder, so edges ends up non-null through the Builder constructor's
        // empty-list default.
        this(new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel$Builder());
    }

    /**
     * Read order is edges then listPrompt, matching writeToParcel; swapping either side misreads
     * the parcel.
     */
    private ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel(Parcel parcel) {
        this.cacheVersion = 0;
        // readArrayList resolves each element's class with the edge model class loader, and the
        // resulting list is then converted by ImmutableListHelper.
        this.edges = ImmutableListHelper.toImmutableList(parcel.readArrayList(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel$EdgesModel.class.getClassLoader()));
        // Read only after the whole edge list has been consumed, so this parcel position holds the
        // prompt.
        this.listPrompt = (CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel) parcel.readParcelable(CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that no file descriptors are contained in the parcelled data.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Edges must be written before listPrompt because the Parcel constructor reads them in
        // this order.
        parcel.writeList(this.edges);
        // writeParcelable accepts null and writes a null marker, which readParcelable turns back
        // into null.
        parcel.writeParcelable(this.listPrompt, flags);
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The connection reports this one type tag whatever its contents.
        return GraphQLObjectType$ObjectType.ProfileQuestionSecondaryOptionsConnection;
    }

    /**
     * Shallow copy; edges and listPrompt are shared with the original.
     */
    @Override
    public final Object clone() {
        try {
            // Since the class implements Cloneable, Object.clone copies both fields and
            // cacheVersion and does not throw CloneNotSupportedException here.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Edges are visited before listPrompt, and neither is visited if the visitor rejects this
        // connection.
        if (graphQLModelVisitor.visit(this)) {
            // This guard covers an edges value that was not set through the Builder path, which
            // never stores null.
            if (this.edges != null) {
                Iterator it = this.edges.iterator();
                // Each element is cast to GraphQLVisitableModel, and an element of any other type
                // would raise ClassCastException.
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            if (this.listPrompt != null) {
                // The prompt is visited last, after every edge.
                this.listPrompt.accept(graphQLModelVisitor);
            }
        }
    }

    private ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel$Builder builder) {
        this.cacheVersion = 0;
        // Absent edges become an empty list, while listPrompt below is copied as is and may remain
        // null.
        if (builder.edges == null) {
            // ImmutableList.of() returns Guava's shared empty list, so this default allocates
            // nothing per instance.
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
        this.listPrompt = builder.listPrompt;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The deserializer holds this map as a static field, so all instances share the same
        // object.
        return ProfileQuestionGraphQLModels_ProfileQuestionFragmentModel_SecondaryOptionsModelDeserializer.fieldNameToJsonFieldMap;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is unchecked, so the original throwable is thrown
        // as is and the RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
