/*
 * Holds the list of privacy option edges offered to the viewer for the composer, bound to the JSON
 * field edges and tagged as the PrivacyOptionsComposerConnection type. Its edges are the same
 * StoryPrivacyOptionsFieldsModel used by the connection under a story's privacy scope. Building,
 * visiting and parceling work the same way as in that connection. A visitor sees this connection
 * first, then, if it agrees, each edge in list order.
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
@JsonDeserialize(using = FetchComposerPrivacyOptionsModels_ViewerPrivacyOptionsModel_ComposerPrivacyOptionsModelDeserializer.class)
@JsonSerialize(using = FetchComposerPrivacyOptionsModels_ViewerPrivacyOptionsModel_ComposerPrivacyOptionsModelSerializer.class)
public final class FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel implements FetchComposerPrivacyOptionsInterfaces$ViewerPrivacyOptions$ComposerPrivacyOptions, Cloneable {
    public static final Parcelable.Creator<FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel> CREATOR = new FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel$1();
    public int cachedHash = 0;
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel> edges;

    // Lets the CREATOR reach the private parcel constructor.
    FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel() {
        // A fresh builder is passed in. If its edges are null, the builder constructor turns them
        // into an empty list.
        this(new FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel$Builder());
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
        // Every call returns the same static map owned by the deserializer.
        return FetchComposerPrivacyOptionsModels_ViewerPrivacyOptionsModel_ComposerPrivacyOptionsModelDeserializer.JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PrivacyOptionsComposerConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // If visit returns false, or edges is null, the edges are skipped. Otherwise each edge,
        // and everything below it, is walked in list order.
        if (visitor.visit(this) && this.edges != null) {
            Iterator it = this.edges.iterator();
            while (it.hasNext()) {
                // The element must be a GraphQLVisitableModel, or this cast throws
                // ClassCastException.
                GraphQLVisitableModel graphQLVisitableModel = (GraphQLVisitableModel) it.next();
                graphQLVisitableModel.accept(visitor);
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeList stores the size followed by each edge. The constructor below must read the
        // list back with a matching loader.
        parcel.writeList(this.edges);
    }

    private FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel(Parcel p) {
        // The class loader of the edge model lets readArrayList rebuild each element. The result
        // is copied into an immutable list in the same order as written.
        this.edges = ImmutableListHelper.copyOf(p.readArrayList(FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel.class.getClassLoader()));
    }

    private FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel(FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel$Builder builder) {
        // A null builder list becomes an empty immutable list, so a connection built this way
        // never has null edges. For example, an unset builder gives size 0.
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Rethrows whatever clone caught. The erased generic cast lets a checked throwable pass
        // undeclared.
        throw (T) thrown;
    }
}
