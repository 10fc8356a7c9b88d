/*
 * Wraps the list of privacy option edges that sits under a privacy scope, bound to the JSON field
 * edges and tagged as the PrivacyOptionsContentConnection type. Each element is a
 * StoryPrivacyOptionsFieldsModel. A visitor passed to accept sees this connection first, then each
 * edge in list order, then whatever each edge walks below it. The list comes either from a
 * builder, where a missing list becomes an empty one, or from a Parcel, copied into an immutable
 * list.
 */
package com.facebook.privacy.protocol;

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

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonDeserialize(using = FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsModel_PrivacyScopeModel_PrivacyOptionsModelDeserializer.class)
@JsonSerialize(using = FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsModel_PrivacyScopeModel_PrivacyOptionsModelSerializer.class)
public final class FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel implements FetchComposerPrivacyOptionsInterfaces$StoryPrivacyOptions$PrivacyScope$PrivacyOptions, Cloneable {
    public static final Parcelable.Creator<FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel> CREATOR = new FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel$1();
    public int cachedHash = 0;
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel> edges;

    // Lets the CREATOR reach the private parcel constructor.
    FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel() {
        // A fresh builder is passed in, so the result depends on that builder's starting edges. If
        // those are null, the connection gets an empty list.
        this(new FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel$Builder());
    }

    @Override
    public final int describeContents() {
        // Returns 0: no special contents flags are reported.
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow, so the clone shares the same immutable edges list.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every call and every instance get the same map
        // object.
        return FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsModel_PrivacyScopeModel_PrivacyOptionsModelDeserializer.JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PrivacyOptionsContentConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // If visit returns false, or the list is null, no edge is visited. Each element is cast to
        // GraphQLVisitableModel before its accept runs, so an element of any other type would
        // throw ClassCastException.
        if (visitor.visit(this) && this.edges != null) {
            Iterator it = this.edges.iterator();
            while (it.hasNext()) {
                GraphQLVisitableModel graphQLVisitableModel = (GraphQLVisitableModel) it.next();
                graphQLVisitableModel.accept(visitor);
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeList records the list size and then writes each edge in its own parcel form. A null
        // list is written as a null marker.
        parcel.writeList(this.edges);
    }

    private FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel(Parcel p) {
        // readArrayList needs the edge model's class loader to rebuild each element. The elements
        // are then copied into an immutable list in the order they were written.
        this.edges = ImmutableListHelper.copyOf(p.readArrayList(FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel.class.getClassLoader()));
    }

    private FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel(FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel$Builder builder) {
        // This constructor never leaves edges null. For example, a builder with no edges set gives
        // a connection whose list has size 0.
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets clone rethrow whatever it caught without a throws clause. The erased cast means the
        // original throwable escapes as it is.
        throw (T) thrown;
    }
}
