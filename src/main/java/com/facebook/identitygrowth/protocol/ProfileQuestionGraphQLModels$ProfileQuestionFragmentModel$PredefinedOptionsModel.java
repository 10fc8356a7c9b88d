/*
 * Models a profile question's predefined answer options as an immutable list of option node
 * models, read and written through JSON, Parcel and visitor paths. Creating one from a Parcel runs
 * from CREATOR through the byte-tagged constructor to the private Parcel constructor, which
 * rebuilds the list that writeToParcel produced with writeList. Construction from a builder
 * replaces a null nodes list with an empty one. accept visits this connection and then each option
 * node in list order, stopping early only if visit declines.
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

@JsonDeserialize(using = ProfileQuestionGraphQLModels_ProfileQuestionFragmentModel_PredefinedOptionsModelDeserializer.class)
@JsonSerialize(using = ProfileQuestionGraphQLModels_ProfileQuestionFragmentModel_PredefinedOptionsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel implements ProfileQuestionGraphQLInterfaces$ProfileQuestionFragment$PredefinedOptions, Cloneable {
    /**
     * Android finds this public static field by name when unparcelling; its constructor chain must
     * read what writeToParcel writes, in the same order.
     */
    public static final Parcelable.Creator<ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel> CREATOR = new ParcelCreator();
    /**
     * This field is never parcelled, so each instance, including one rebuilt from a Parcel, starts
     * at 0.
     */
    public int cacheVersion;
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<ProfileQuestionGraphQLModels$OptionNodeFragmentModel> nodes;

    static final class ParcelCreator implements Parcelable.Creator<ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel> {
        ParcelCreator() {
        }

        public final ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel createFromParcel(Parcel parcel) {
            return new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel(parcel, (byte) 0);
        }

        public final ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel[] newArray(int size) {
            return new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel[size];
        }
    }

    /**
     * The byte argument carries nothing; it exists so the nested ParcelCreator has a non-private
     * constructor to call.
     */
    ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Delegates to the builder constructor with a new builder, so nodes become empty if that
     * builder leaves them null.
     */
    private ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel() {
        this(new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel$Builder());
    }

    private ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel(Parcel parcel) {
        this.cacheVersion = 0;
        // Loads elements with the option model's class loader so that parcelled option nodes can
        // be re-created, then wraps the list read back from writeList as an ImmutableList.
        this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(ProfileQuestionGraphQLModels$OptionNodeFragmentModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeList writes the count followed by each node; only nodes is written, not
        // cacheVersion.
        parcel.writeList(this.nodes);
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.ProfileQuestionOptionsConnection;
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow: the clone refers to the same immutable nodes list as the
            // original.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Descends only when the visitor returns true and nodes is non-null.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            Iterator it = this.nodes.iterator();
            // Each option node is cast to GraphQLVisitableModel, so an element that is not
            // visitable would throw ClassCastException here.
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    private ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel$Builder builder) {
        this.cacheVersion = 0;
        // A builder that never set nodes still yields a usable model with a size-0 list, so accept
        // and callers do not meet a null list from this path.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Hands out the deserializer's static map, which is shared by every instance.
        return ProfileQuestionGraphQLModels_ProfileQuestionFragmentModel_PredefinedOptionsModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * The unchecked generic cast rethrows any Throwable without wrapping it; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
