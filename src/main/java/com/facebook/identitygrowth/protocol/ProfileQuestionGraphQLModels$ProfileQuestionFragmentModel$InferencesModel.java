/*
 * Models the inferences connection of a profile question as an immutable list of edge models, and
 * moves it between JSON, a Parcel and a visitor walk. The Parcel path runs from CREATOR through
 * the byte-tagged constructor to the private Parcel constructor, which rebuilds the list that
 * writeToParcel wrote with writeList. The builder path never leaves the list null; it substitutes
 * an empty list. accept visits this connection first and then each edge in list order, and each
 * edge in turn visits its own node.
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

@JsonDeserialize(using = ProfileQuestionGraphQLModels_ProfileQuestionFragmentModel_InferencesModelDeserializer.class)
@JsonSerialize(using = ProfileQuestionGraphQLModels_ProfileQuestionFragmentModel_InferencesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel implements ProfileQuestionGraphQLInterfaces$ProfileQuestionFragment$Inferences, Cloneable {
    /**
     * Android finds this public static field by name; it must build instances that match what
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel> CREATOR = new ParcelCreator();
    /**
     * writeToParcel does not carry this field, and every constructor sets it to 0.
     */
    public int cacheVersion;
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel$EdgesModel> edges;

    static final class ParcelCreator implements Parcelable.Creator<ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel> {
        ParcelCreator() {
        }

        public final ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel createFromParcel(Parcel parcel) {
            return new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel(parcel, (byte) 0);
        }

        public final ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel[] newArray(int size) {
            return new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel[size];
        }
    }

    /**
     * The ignored byte only creates a package-visible signature, so ParcelCreator can call the
     * private Parcel constructor.
     */
    ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a fresh builder; if that builder's edges are null, the builder constructor turns
     * them into an empty list.
     */
    private ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel() {
        this(new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel$Builder());
    }

    private ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel(Parcel parcel) {
        this.cacheVersion = 0;
        // readArrayList reads back the list that writeList wrote, and the edge class's loader lets
        // each parcelled edge be re-created before the result is wrapped as an ImmutableList.
        this.edges = ImmutableListHelper.toImmutableList(parcel.readArrayList(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel$EdgesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeList records the size and then each edge, so the edges must themselves be
        // parcelable; cacheVersion is not written.
        parcel.writeList(this.edges);
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.ProfileQuestionInferencesConnection;
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow, so the clone shares the same immutable edges list.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are walked only if visit returns true and the list exists.
        if (graphQLModelVisitor.visit(this) && this.edges != null) {
            Iterator it = this.edges.iterator();
            // Each element is cast to GraphQLVisitableModel, so every edge in the list must
            // implement it or this loop throws ClassCastException.
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    private ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel$Builder builder) {
        this.cacheVersion = 0;
        // A builder with no edges yields an empty list rather than null. For example, an untouched
        // builder produces a model whose edges list has size 0.
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the shared static map from the deserializer, so all instances hand out the same
        // object.
        return ProfileQuestionGraphQLModels_ProfileQuestionFragmentModel_InferencesModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Throws the given throwable unchecked and never returns; the return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
