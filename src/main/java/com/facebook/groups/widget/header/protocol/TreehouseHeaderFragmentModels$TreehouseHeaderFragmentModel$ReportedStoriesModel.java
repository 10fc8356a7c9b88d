/*
 * Immutable model carrying one int count for a group's reported-stories connection, handled in
 * JSON by the generated deserializer and serializer named on the class. A Builder or a Parcel
 * supplies the count, and writeToParcel emits only that int, so the parcel format is a single int
 * in both directions. Beyond that it exposes its GraphQL type and field map, copies itself
 * shallowly with clone, and dispatches itself to a visitor.
 */
package com.facebook.groups.widget.header.protocol;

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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_ReportedStoriesModelDeserializer.class)
@JsonSerialize(using = TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_ReportedStoriesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel implements TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$ReportedStories, Cloneable {

    /**
     * Required by Android under this exact name; it recreates instances through the marker
     * constructor below.
     */
    public static final Parcelable.Creator<TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel> CREATOR = new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel$1();
    @JsonProperty(value = "count")
    final int count;
    public int cachedHashCode = 0;

    /**
     * Ignores the byte and delegates; the extra parameter only separates this callable overload
     * from the private Parcel constructor.
     */
    TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    private TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel() {
        this(new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel$Builder());
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    private TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel(Parcel parcel) {
        // Takes a single int, the same value writeToParcel stores, so both methods must change in
        // the same order.
        this.count = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Writes only count; the flags value n has no effect here.
        parcel.writeInt(this.count);
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        }
        catch (Throwable thrown) {
            // Clone on a Cloneable class is not expected to fail, but Object.clone declares a
            // checked exception; sneakyRethrow lets it escape unchecked, and the throw marks this
            // branch as never returning.
            throw sneakyRethrow(thrown);
        }
    }

    private TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel$Builder builder) {
        this.count = builder.count;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map directly, so every caller gets the same instance.
        return TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_ReportedStoriesModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GroupReportedStoriesConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
