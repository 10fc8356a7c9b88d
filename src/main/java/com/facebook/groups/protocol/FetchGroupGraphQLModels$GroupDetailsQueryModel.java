/*
 * Holds a full group-details result: the basic group fields plus an optional posted-item privacy
 * scope. It is built, parceled and visited in the same way as the basic group model, but its
 * parcel layout differs. The three nested models come first (parent group, icon, privacy scope),
 * followed by id, full name and visibility. A parcel written by this class therefore cannot be
 * read as a GroupBasicModel, even though the two share five fields. accept walks this record and
 * then up to three children.
 */
package com.facebook.groups.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * One object satisfies the GroupBasic, GroupDetailsQuery and GroupPrivacy interfaces, so callers
 * of any of the three can receive it without conversion.
 */
@JsonDeserialize(using = FetchGroupGraphQLModels_GroupDetailsQueryModelDeserializer.class)
@JsonSerialize(using = FetchGroupGraphQLModels_GroupDetailsQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupGraphQLModels$GroupDetailsQueryModel implements FetchGroupGraphQLInterfaces$GroupBasic, FetchGroupGraphQLInterfaces$GroupDetailsQuery, FetchGroupGraphQLInterfaces$GroupPrivacy, Cloneable {
    
    public static final Parcelable.Creator<FetchGroupGraphQLModels$GroupDetailsQueryModel> CREATOR = new Parcelable.Creator<FetchGroupGraphQLModels$GroupDetailsQueryModel>() {
        public final FetchGroupGraphQLModels$GroupDetailsQueryModel createFromParcel(Parcel parcel) {
            return new FetchGroupGraphQLModels$GroupDetailsQueryModel(parcel);
        }

        public final FetchGroupGraphQLModels$GroupDetailsQueryModel[] newArray(int size) {
            return new FetchGroupGraphQLModels$GroupDetailsQueryModel[size];
        }
    };
    
    /**
     * The nested fields reuse the model types declared under GroupBasicModel and
     * GroupPrivacyModel, so a parent group or icon read here is the same class as one read from a
     * basic group.
     */
    @JsonProperty("parent_group")
    @Nullable
    final FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel parentGroup;
    
    @JsonProperty("group_icon")
    @Nullable
    final FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel groupIcon;
    
    @JsonProperty("posted_item_privacy_scope")
    @Nullable
    final FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel postedItemPrivacyScope;
    
    @JsonProperty("id")
    @Nullable
    final String id;
    
    @JsonProperty("full_name")
    @Nullable
    final String fullName;
    
    @JsonProperty("visibility")
    @Nullable
    final GraphQLGroupVisibility visibility;
    /**
     * Mutable and not written to the parcel; every constructor sets it to zero.
     */
    public int modelFlags;
    
    @Override
    public final FetchGroupGraphQLInterfaces$GroupBasic$ParentGroup getParentGroup() {
        return getParentGroupModel();
    }

    @Override
    public final FetchGroupGraphQLInterfaces$GroupBasic$GroupIcon getGroupIcon() {
        return getGroupIconModel();
    }

    @Override
    public final FetchGroupGraphQLInterfaces$GroupPrivacy$PostedItemPrivacyScope getPostedItemPrivacyScope() {
        // Like the other nested values, the privacy scope may be null, and the interface getter
        // passes that null straight through.
        return getPostedItemPrivacyScopeModel();
    }

    private FetchGroupGraphQLModels$GroupDetailsQueryModel() {
        this(new FetchGroupGraphQLModels$GroupDetailsQueryModel$Builder());
    }
    
    private FetchGroupGraphQLModels$GroupDetailsQueryModel(Parcel parcel) {
        this.modelFlags = 0;
        this.parentGroup = parcel.readParcelable(FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel.class.getClassLoader());
        this.groupIcon = parcel.readParcelable(FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel.class.getClassLoader());
        // Each nested read uses its own class's loader, so that readParcelable can find that
        // class's CREATOR.
        this.postedItemPrivacyScope = parcel.readParcelable(FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel.class.getClassLoader());
        this.id = parcel.readString();
        this.fullName = parcel.readString();
        // This is the last of six reads, and it must stay last because writeToParcel writes
        // visibility last.
        this.visibility = (GraphQLGroupVisibility) parcel.readSerializable();
    }

    @Nullable
    private FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel getParentGroupModel() {
        return this.parentGroup;
    }

    @Nullable
    private FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel getGroupIconModel() {
        return this.groupIcon;
    }

    @Nullable
    private FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel getPostedItemPrivacyScopeModel() {
        return this.postedItemPrivacyScope;
    }

    @Override
    @Nullable
    public final GraphQLGroupVisibility getVisibility() {
        return this.visibility;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.parentGroup, flags);
        parcel.writeParcelable(this.groupIcon, flags);
        // Worked layout: parent group, icon, privacy scope, then id, fullName, visibility. If
        // parentGroup is null, the first entry is a null marker, and the read side restores null
        // before moving on to the icon.
        parcel.writeParcelable(this.postedItemPrivacyScope, flags);
        parcel.writeString(this.id);
        parcel.writeString(this.fullName);
        parcel.writeSerializable(this.visibility);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: all three nested models are shared between the clone and the original.
            return super.clone();
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    private FetchGroupGraphQLModels$GroupDetailsQueryModel(FetchGroupGraphQLModels$GroupDetailsQueryModel$Builder builder) {
        this.modelFlags = 0;
        this.parentGroup = builder.parentGroup;
        this.groupIcon = builder.groupIcon;
        this.postedItemPrivacyScope = builder.postedItemPrivacyScope;
        this.id = builder.id;
        this.fullName = builder.fullName;
        this.visibility = builder.visibility;
    }

    @Nullable
    public final String getPrimaryKey() {
        // Returns the id, so it is null whenever the id is null.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupGraphQLModels_GroupDetailsQueryModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the same tag as GroupBasicModel, so the tag cannot tell a details result from a
        // basic group.
        return GraphQLObjectType$ObjectType.Group;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are visited in the order parent group, icon, privacy scope. Each one is skipped
        // if null, and all are skipped if visit(this) returns false.
        if (graphQLModelVisitor.visit(this)) {
            if (this.parentGroup != null) {
                this.parentGroup.accept(graphQLModelVisitor);
            }
            if (this.groupIcon != null) {
                this.groupIcon.accept(graphQLModelVisitor);
            }
            if (this.postedItemPrivacyScope != null) {
                this.postedItemPrivacyScope.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable unchecked, so clone() needs no throws clause.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
