/*
 * Holds one edge in a list of field sections: a single nullable field node that can be put in a
 * Parcel, turned to and from JSON by the named generated classes, shallow-cloned and walked by a
 * GraphQL visitor. The node comes either from a Builder or from a Parcel, which reads back the one
 * value writeToParcel wrote. accept shows the visitor this edge first and only then the node, and
 * getSuggestEditsField returns the same node under the interface type.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = SuggestEditsModels_SuggestEditsSectionModel_FieldSectionsModel_EdgesModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_SuggestEditsSectionModel_FieldSectionsModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel implements SuggestEditsInterfaces$SuggestEditsSection$FieldSections$Edges, Cloneable {
    /**
     * Parcel creator that the platform looks up by this public static name when it rebuilds an
     * edge from a Parcel.
     */
    public static final Parcelable.Creator<SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel> CREATOR = new SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel$1();
    /**
     * Set to 0 by every constructor; clone copies whatever value it holds into the new object.
     */
    public int cachedHashCode;
    @JsonProperty("node")
    @Nullable
    final SuggestEditsModels$SuggestEditsFieldModel node;

    // Used by the parcel creator.
    SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel(Parcel parcel, byte ignored) {
        // The extra byte argument only gives this package-visible constructor a signature distinct
        // from the private Parcel constructor it forwards to.
        this(parcel);
    }

    /**
     * Starts from a fresh builder, so the node is whatever a new builder holds.
     */
    private SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel() {
        this(new SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel$Builder());
    }

    @Nullable
    private SuggestEditsModels$SuggestEditsFieldModel getNode() {
        return this.node;
    }

    private SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel(Parcel in) {
        this.cachedHashCode = 0;
        // Reads back the single value writeToParcel writes; a node written as null comes back as
        // null.
        this.node = (SuggestEditsModels$SuggestEditsFieldModel) in.readParcelable(SuggestEditsModels$SuggestEditsFieldModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.node, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares this node instance; since the
            // class implements Cloneable, Object.clone has no reason to throw here.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel(SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel$Builder builder) {
        this.cachedHashCode = 0;
        this.node = builder.node;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return SuggestEditsModels_SuggestEditsSectionModel_FieldSectionsModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.SuggestEditsFieldSectionsEdge;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The node is visited only when the visitor returns true for this edge, so false skips the
        // whole subtree; a null node also ends the walk here.
        if (visitor.visit(this) && this.node != null) {
            this.node.accept(visitor);
        }
    }

    /**
     * Returns the node under the interface type; it is null when the edge carried no node.
     */
    @Override
    public final SuggestEditsInterfaces$SuggestEditsField getSuggestEditsField() {
        return getNode();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
