/*
 * Models the response payload of the ignore-reported-story mutation, which holds one optional
 * nested group model carrying the group id. The outer model is passed through an Android Parcel,
 * with the group nested as its own Parcelable. The generated Jackson classes map the group to the
 * JSON field "group". GraphQL visitors enter here first and are passed down to the group only when
 * they ask to continue.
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
@JsonDeserialize(using = ReportedPostsMutationsModels_GroupIgnoreReportedStoryCoreMutationModelDeserializer.class)
@JsonSerialize(using = ReportedPostsMutationsModels_GroupIgnoreReportedStoryCoreMutationModelSerializer.class)
public final class ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel implements ReportedPostsMutationsInterfaces$GroupIgnoreReportedStoryCoreMutation, Cloneable {
    /**
     * Rebuilds the payload from a Parcel through the private constructor, which reads back the
     * nested group written by writeToParcel.
     */
    public static final Parcelable.Creator<ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel> CREATOR = new Parcelable.Creator<ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel>() {
        @Override
        public final ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel createFromParcel(Parcel parcel) {
            return new ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel(parcel);
        }

        @Override
        public final ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel[] newArray(int size) {
            return new ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel[size];
        }
    };
    public int flags = 0;
    /**
     * May be null. writeParcelable and readParcelable carry a null marker through the Parcel, and
     * accept skips the descent in that case.
     */
    @JsonProperty("group")
    @Nullable
    final ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$GroupModel group;

    @Override
    public final int describeContents() {
        return 0;
    }

    private ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel() {
        this(new ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$Builder());
    }

    /**
     * The group's class loader is passed so the Parcel can locate the nested model's CREATOR when
     * unmarshalling the element written by writeParcelable.
     */
    private ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel(Parcel parcel) {
        this.group = (ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$GroupModel) parcel.readParcelable(ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$GroupModel.class.getClassLoader());
    }

    /**
     * Forwards the same flags to the nested group, which writes only its id string.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.group, flags);
    }

    /**
     * Makes a shallow copy, so the clone and the original reference the same group object.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw sneakyThrow(e);
        }
    }

    private ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel(ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$Builder builder) {
        this.group = builder.group;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ReportedPostsMutationsModels_GroupIgnoreReportedStoryCoreMutationModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Reports the payload type, while the nested model reports Group.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GroupIgnoreReportedStoryResponsePayload;
    }

    /**
     * Visits itself first. A false return from visit prunes the walk, so the group is reached only
     * when the visitor wants children and a group is present.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this) && this.group != null) {
            this.group.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
