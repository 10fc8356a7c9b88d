/*
 * Carries the group part of an ignore-reported-story mutation response, which is a single nullable
 * id string. The id is filled from a builder, read back from an Android Parcel, or bound to the
 * JSON field "id" by the generated Jackson serializer and deserializer named in the annotations.
 * The same id serves as the primary key. accept makes the model a leaf for GraphQL visitors,
 * because it holds no child models to walk.
 */
package com.facebook.groups.protocol;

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

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonDeserialize(using = ReportedPostsMutationsModels_GroupIgnoreReportedStoryCoreMutationModel_GroupModelDeserializer.class)
@JsonSerialize(using = ReportedPostsMutationsModels_GroupIgnoreReportedStoryCoreMutationModel_GroupModelSerializer.class)
public final class ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$GroupModel implements ReportedPostsMutationsInterfaces$GroupIgnoreReportedStoryCoreMutation$Group, Cloneable {
    /**
     * Android uses this creator to rebuild instances from a Parcel. It delegates to the private
     * Parcel constructor, which must read fields in exactly the order that writeToParcel wrote
     * them.
     */
    public static final Parcelable.Creator<ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$GroupModel> CREATOR = new Parcelable.Creator<ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$GroupModel>() {
        @Override
        public final ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$GroupModel createFromParcel(Parcel parcel) {
            return new ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$GroupModel(parcel);
        }

        @Override
        public final ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$GroupModel[] newArray(int size) {
            return new ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$GroupModel[size];
        }
    };
    public int flags = 0;
    /**
     * Declared nullable, so getPrimaryKey can return null as well.
     */
    @JsonProperty("id")
    @Nullable
    final String id;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Used when no builder is supplied, so the id takes whatever default the empty builder holds.
     */
    private ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$GroupModel() {
        this(new ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$GroupModel$Builder());
    }

    /**
     * Reads back the single string written by writeToParcel. Adding a field means adding it to
     * both methods in the same position.
     */
    private ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$GroupModel(Parcel parcel) {
        this.id = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
    }

    /**
     * Makes a shallow copy through Object.clone. Because the class implements Cloneable, the
     * checked exception is not expected here, and sneakyThrow lets it escape undeclared instead of
     * wrapped.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw sneakyThrow(e);
        }
    }

    private ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$GroupModel(ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$GroupModel$Builder builder) {
        this.id = builder.id;
    }

    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ReportedPostsMutationsModels_GroupIgnoreReportedStoryCoreMutationModel_GroupModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Group;
    }

    /**
     * Visits only this model. There are no nested models to descend into, so the visitor's boolean
     * result is not consulted.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
