/*
 * Holds the viewer's standing in a group: a join-state enum, a post-status enum, and two booleans
 * read from is_viewer_admin and should_show_notif_settings_transition_nux. Instances come from the
 * Builder, from the Parcel through CREATOR, or from the Jackson deserializer in the annotations.
 * The Parcel format interleaves serialized enums with single bytes for the booleans, so
 * writeToParcel and the Parcel constructor must keep the same four-step order. accept treats the
 * model as a leaf.
 */
package com.facebook.groups.feed.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLGroupPostStatus;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchGroupInformationGraphQLModels_GroupViewerStatusModelDeserializer.class)
@JsonSerialize(using = FetchGroupInformationGraphQLModels_GroupViewerStatusModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupInformationGraphQLModels$GroupViewerStatusModel implements FetchGroupInformationGraphQLInterfaces$GroupViewerStatus, Cloneable {
    public static final Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupViewerStatusModel> CREATOR = new Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupViewerStatusModel>() {
        public final FetchGroupInformationGraphQLModels$GroupViewerStatusModel createFromParcel(Parcel parcel) {
            return new FetchGroupInformationGraphQLModels$GroupViewerStatusModel(parcel);
        }

        public final FetchGroupInformationGraphQLModels$GroupViewerStatusModel[] newArray(int size) {
            return new FetchGroupInformationGraphQLModels$GroupViewerStatusModel[size];
        }
    };
    /**
     * Both constructors set this to 0, and nothing here computes it.
     */
    public int cachedHash;
    /**
     * Primitive booleans can never be null, unlike the two enum fields; they are stored as bytes
     * when parcelled.
     */
    @JsonProperty("is_viewer_admin")
    final boolean isViewerAdmin;
    @JsonProperty("should_show_notif_settings_transition_nux")
    final boolean shouldShowNotifSettingsTransitionNux;
    @JsonProperty("viewer_join_state")
    @Nullable
    final GraphQLGroupJoinState viewerJoinState;
    @JsonProperty("viewer_post_status")
    @Nullable
    final GraphQLGroupPostStatus viewerPostStatus;

    /**
     * The byte argument is ignored; it only separates this overload from the private Parcel
     * constructor.
     */
    FetchGroupInformationGraphQLModels$GroupViewerStatusModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchGroupInformationGraphQLModels$GroupViewerStatusModel() {
        this(new FetchGroupInformationGraphQLModels$GroupViewerStatusModel$Builder());
    }

    @Override
    public final boolean isViewerAdmin() {
        return this.isViewerAdmin;
    }

    /**
     * Reads join state, admin byte, post status, then the other flag byte. Moving any read without
     * the matching change in writeToParcel shifts every later value into the wrong field.
     */
    private FetchGroupInformationGraphQLModels$GroupViewerStatusModel(Parcel parcel) {
        this.cachedHash = 0;
        this.viewerJoinState = (GraphQLGroupJoinState) parcel.readSerializable();
        // Only the exact byte 1 counts as true. writeToParcel emits only 1 or 0, so true becomes 1
        // and reads back as true, while any other byte value would read as false.
        this.isViewerAdmin = parcel.readByte() == 1;
        this.viewerPostStatus = (GraphQLGroupPostStatus) parcel.readSerializable();
        this.shouldShowNotifSettingsTransitionNux = parcel.readByte() == 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(this.viewerJoinState);
        parcel.writeByte((byte) (this.isViewerAdmin ? 1 : 0));
        parcel.writeSerializable(this.viewerPostStatus);
        // Uses the same mapping as the admin flag, written as a negated test: false gives 0 and
        // true gives 1.
        parcel.writeByte((byte) (!this.shouldShowNotifSettingsTransitionNux ? 0 : 1));
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy shares the enum constants and copies the booleans by value, so the
            // copy and the original stay separate.
            return super.clone();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Copies each Builder value as is; this constructor applies no defaults.
     */
    private FetchGroupInformationGraphQLModels$GroupViewerStatusModel(FetchGroupInformationGraphQLModels$GroupViewerStatusModel$Builder builder) {
        this.cachedHash = 0;
        this.viewerJoinState = builder.viewerJoinState;
        this.isViewerAdmin = builder.isViewerAdmin;
        this.viewerPostStatus = builder.viewerPostStatus;
        this.shouldShowNotifSettingsTransitionNux = builder.shouldShowNotifSettingsTransitionNux;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupInformationGraphQLModels_GroupViewerStatusModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Group;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Only this node is visited, and the visitor's return value is ignored because the model
        // has no children.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without wrapping or declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
