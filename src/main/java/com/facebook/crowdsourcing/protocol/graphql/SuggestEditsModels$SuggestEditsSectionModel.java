/*
 * Represents one suggest-edits card: a nullable title plus a nullable connection of field
 * sections. It is built from a Builder that copies both values as given, or from a Parcel that
 * reads the title and then the connection in the order writeToParcel writes them. accept visits
 * the card and then the field-section connection, which goes on to its edges and their field
 * nodes, so one call on a card walks the whole tree beneath it.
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

@JsonDeserialize(using = SuggestEditsModels_SuggestEditsSectionModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_SuggestEditsSectionModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$SuggestEditsSectionModel implements SuggestEditsInterfaces$SuggestEditsSection, Cloneable {
    /**
     * Parcel creator the platform uses to rebuild a card from a Parcel.
     */
    public static final Parcelable.Creator<SuggestEditsModels$SuggestEditsSectionModel> CREATOR = new SuggestEditsModels$SuggestEditsSectionModel$1();
    public int cachedHashCode;
    @JsonProperty("field_sections")
    @Nullable
    final SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel fieldSections;
    @JsonProperty("title")
    @Nullable
    final String title;

    // Used by the parcel creator.
    SuggestEditsModels$SuggestEditsSectionModel(Parcel parcel, byte ignored) {
        // The byte argument only makes this package-visible signature differ from the private
        // Parcel constructor.
        this(parcel);
    }

    private SuggestEditsModels$SuggestEditsSectionModel() {
        this(new SuggestEditsModels$SuggestEditsSectionModel$Builder());
    }

    @Override
    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    private SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel getFieldSectionsModel() {
        return this.fieldSections;
    }

    private SuggestEditsModels$SuggestEditsSectionModel(Parcel in) {
        this.cachedHashCode = 0;
        // Reading order must match writeToParcel: title first, then the connection; changing the
        // order on one side only would make the string read consume the connection's bytes.
        this.title = in.readString();
        this.fieldSections = (SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel) in.readParcelable(SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // A null title is written as a null string and read back as null.
        out.writeString(this.title);
        out.writeParcelable(this.fieldSections, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same title and field-section connection.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private SuggestEditsModels$SuggestEditsSectionModel(SuggestEditsModels$SuggestEditsSectionModel$Builder builder) {
        this.cachedHashCode = 0;
        // Unlike the connection classes, nothing is defaulted here: a builder without a title or
        // sections yields null fields.
        this.title = builder.title;
        this.fieldSections = builder.fieldSections;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return SuggestEditsModels_SuggestEditsSectionModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.SuggestEditsCard;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // When the visitor returns false for the card, or there are no field sections, the walk
        // stops at the card.
        if (visitor.visit(this) && this.fieldSections != null) {
            this.fieldSections.accept(visitor);
        }
    }

    @Override
    public final SuggestEditsInterfaces$SuggestEditsSection$FieldSections getFieldSections() {
        // Returns the private getter's value under the interface type; null when the card has no
        // field sections.
        return getFieldSectionsModel();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
