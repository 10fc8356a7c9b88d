/*
 * Exposes one nullable option node as an edge of the secondary options connection. An instance
 * comes from a Builder, from a Parcel through CREATOR, or from JSON through the deserializer and
 * serializer classes named in the annotations. Writing and reading a parcel form a single
 * writeParcelable/readParcelable pair, so the node is the only state that crosses a parcel. A
 * visitor reaches the node through accept only after the edge itself has been visited.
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

/**
 * Immutable edge wrapping one option node for the secondary options connection.
 */
@JsonDeserialize(using = ProfileQuestionGraphQLModels_ProfileQuestionFragmentModel_SecondaryOptionsModel_EdgesModelDeserializer.class)
@JsonSerialize(using = ProfileQuestionGraphQLModels_ProfileQuestionFragmentModel_SecondaryOptionsModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel$EdgesModel implements ProfileQuestionGraphQLInterfaces$ProfileQuestionFragment$SecondaryOptions$Edges, Cloneable {
    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, so it must
     * keep that name and modifiers.
     */
    public static final Parcelable.Creator<ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel$EdgesModel> CREATOR = new ParcelCreator();
    /**
     * Not final and never parcelled; every constructor sets it to 0, and clone copies whatever
     * value it holds at that moment.
     */
    public int cacheVersion;
    @JsonProperty("node")
    @Nullable
    final ProfileQuestionGraphQLModels$OptionNodeFragmentModel node;

    static final class ParcelCreator implements Parcelable.Creator<ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel$EdgesModel> {
        ParcelCreator() {
        }

        /**
         * Goes through the byte-tagged constructor because the Parcel constructor itself is
         * private.
         */
        public final ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel$EdgesModel createFromParcel(Parcel parcel) {
            return new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel$EdgesModel(parcel, (byte) 0);
        }

        /**
         * Every slot of the returned array starts as null.
         */
        public final ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel$EdgesModel[] newArray(int size) {
            return new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel$EdgesModel[size];
        }
    }

    /**
     * The byte argument is ignored; it only gives this constructor a signature different from the
     * private Parcel one, so ParcelCreator can call it.
     */
    ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel$EdgesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Starts from a fresh Builder, so the result holds whatever node a new Builder carries.
     */
    private ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel$EdgesModel() {
        this(new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel$EdgesModel$Builder());
    }

    /**
     * Reads the single node in the same position writeToParcel writes it; a null node stays null.
     * cacheVersion is not parcelled.
     */
    private ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel$EdgesModel(Parcel parcel) {
        this.cacheVersion = 0;
        // The option node class loader lets readParcelable resolve the class name that
        // writeParcelable stored before the node's data.
        this.node = (ProfileQuestionGraphQLModels$OptionNodeFragmentModel) parcel.readParcelable(ProfileQuestionGraphQLModels$OptionNodeFragmentModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that no file descriptors are contained in the parcelled data.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Stores the node's class name and then its own parcelled fields, passing the caller's
        // flags through.
        parcel.writeParcelable(this.node, flags);
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The same type tag is returned for every instance, whatever node it holds.
        return GraphQLObjectType$ObjectType.ProfileQuestionSecondaryOptionsEdge;
    }

    /**
     * Shallow copy; the clone refers to the same node instance.
     */
    @Override
    public final Object clone() {
        try {
            // The class implements Cloneable, so Object.clone copies all fields without throwing
            // CloneNotSupportedException; the catch only passes any other throwable on unchecked.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A null node is skipped; children are only visited when the visitor accepts this edge.
        if (graphQLModelVisitor.visit(this) && this.node != null) {
            // The node's own accept decides whether its children are visited.
            this.node.accept(graphQLModelVisitor);
        }
    }

    /**
     * A missing builder node stays null; no default value is substituted.
     */
    private ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel$EdgesModel(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel$EdgesModel$Builder builder) {
        this.cacheVersion = 0;
        this.node = builder.node;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // This map is a static field of the deserializer class, so every instance returns the same
        // object.
        return ProfileQuestionGraphQLModels_ProfileQuestionFragmentModel_SecondaryOptionsModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased generic cast is not checked at runtime, so the throwable propagates
        // unchanged; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
