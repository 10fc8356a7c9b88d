/*
 * Wraps the list of edges for a section's fields, each element being the field-section edge model.
 * The list comes from a Builder, where a null list becomes an empty one, or from a Parcel through
 * readArrayList. writeToParcel and the Parcel constructor must stay in step, since both move only
 * this one list. getEdges never returns null, and accept visits this connection before each edge
 * in list order, skipping the edges if the visitor declines.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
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

@JsonDeserialize(using = SuggestEditsModels_SuggestEditsSectionModel_FieldSectionsModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_SuggestEditsSectionModel_FieldSectionsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel implements SuggestEditsInterfaces$SuggestEditsSection$FieldSections, Cloneable {
    /**
     * Parcel creator the platform uses to rebuild this list from a Parcel.
     */
    public static final Parcelable.Creator<SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel> CREATOR = new SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$1();
    public int cachedHashCode;
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel> edges;

    // Used by the parcel creator.
    SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel(Parcel parcel, byte ignored) {
        // The byte argument only separates this package-visible signature from the private Parcel
        // constructor.
        this(parcel);
    }

    private SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel() {
        this(new SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$Builder());
    }

    @Override
    @Nonnull
    public final ImmutableList<SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel> getEdges() {
        // The builder constructor already replaces null, so this covers any other path that leaves
        // the field null; callers get an empty list instead of null.
        if (this.edges == null) {
            return ImmutableList.of();
        }
        return this.edges;
    }

    private SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel(Parcel in) {
        this.cachedHashCode = 0;
        // The edge class's class loader lets readArrayList find the Parcelable edge type for each
        // element; the result is passed through ImmutableListHelper.copyOf to fit the
        // ImmutableList field.
        this.edges = ImmutableListHelper.copyOf(in.readArrayList(SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // writeList pairs with the readArrayList call in the Parcel constructor; each edge is
        // written through its own Parcelable support.
        out.writeList(this.edges);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same immutable edge list.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel(SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$Builder builder) {
        this.cachedHashCode = 0;
        // A builder with no edges yields an empty list, so models built this way never hold null.
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map owned by the deserializer class.
        return SuggestEditsModels_SuggestEditsSectionModel_FieldSectionsModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.SuggestEditsFieldSectionsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // A false result from visit(this) skips every edge; otherwise edges go in list order, e.g.
        // with two edges the visitor sees the connection, then edge 0 and its node, then edge 1
        // and its node.
        if (visitor.visit(this) && this.edges != null) {
            Iterator iterator = this.edges.iterator();
            while (iterator.hasNext()) {
                ((GraphQLVisitableModel) iterator.next()).accept(visitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
