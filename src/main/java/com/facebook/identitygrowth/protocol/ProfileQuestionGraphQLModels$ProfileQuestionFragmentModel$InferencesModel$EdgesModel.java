/*
 * Holds one edge of a profile question's inferences connection, which wraps a single nullable
 * inference node, and carries it through JSON, a Parcel or a visitor walk. Jackson reads and
 * writes it through the generated serializer and deserializer named in the annotations.
 * Unparcelling goes from CREATOR to the byte-tagged constructor and then to the private Parcel
 * constructor, which reads back exactly what writeToParcel wrote. Every constructor sets
 * cacheVersion to 0, and it is never parcelled, so a Parcel round trip always resets it.
 */
package com.facebook.identitygrowth.protocol;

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

@JsonDeserialize(using = ProfileQuestionGraphQLModels_ProfileQuestionFragmentModel_InferencesModel_EdgesModelDeserializer.class)
@JsonSerialize(using = ProfileQuestionGraphQLModels_ProfileQuestionFragmentModel_InferencesModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel$EdgesModel implements ProfileQuestionGraphQLInterfaces$ProfileQuestionFragment$Inferences$Edges, Cloneable {
    /**
     * Android finds this public static field by name to rebuild instances, so what
     * createFromParcel reads must stay in step with writeToParcel.
     */
    public static final Parcelable.Creator<ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel$EdgesModel> CREATOR = new ParcelCreator();
    /**
     * No Jackson annotation is on this field and writeToParcel skips it; each constructor starts
     * it at 0.
     */
    public int cacheVersion;
    @JsonProperty("node")
    @Nullable
    final ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel node;

    static final class ParcelCreator implements Parcelable.Creator<ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel$EdgesModel> {
        ParcelCreator() {
        }

        public final ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel$EdgesModel createFromParcel(Parcel parcel) {
            return new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel$EdgesModel(parcel, (byte) 0);
        }

        public final ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel$EdgesModel[] newArray(int size) {
            return new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel$EdgesModel[size];
        }
    }

    /**
     * The byte argument is ignored; it only gives ParcelCreator a non-private signature through
     * which it can reach the private Parcel constructor.
     */
    ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel$EdgesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a fresh builder, so the node is whatever a new builder holds by default.
     */
    private ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel$EdgesModel() {
        this(new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel$EdgesModel$Builder());
    }

    private ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel$EdgesModel(Parcel parcel) {
        this.cacheVersion = 0;
        // Reads the one value that writeParcelable stored, using the node class's loader so the
        // concrete model class can be resolved; a node written as null comes back as null.
        this.node = (ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel) parcel.readParcelable(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the node is written, so cacheVersion is lost on a round trip.
        parcel.writeParcelable(this.node, flags);
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.ProfileQuestionInferencesEdge;
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow: the clone and the original share the same node instance.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A false result from visit means the visitor wants this subtree skipped; a null node is
        // skipped too.
        if (graphQLModelVisitor.visit(this) && this.node != null) {
            this.node.accept(graphQLModelVisitor);
        }
    }

    private ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel$EdgesModel(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel$EdgesModel$Builder builder) {
        this.cacheVersion = 0;
        this.node = builder.node;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance hands out the same map object.
        return ProfileQuestionGraphQLModels_ProfileQuestionFragmentModel_InferencesModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, escape without a throws clause; the
     * method never returns, and the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
