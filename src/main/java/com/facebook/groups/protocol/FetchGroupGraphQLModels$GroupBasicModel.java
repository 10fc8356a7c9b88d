/*
 * Holds a basic group record for JSON, Parcel transport and visitor walks: id, full name, a
 * visibility enum, and two optional nested models, a parent group and a group icon. The parcel
 * layout is id, fullName, visibility written as a Serializable, parentGroup, then groupIcon. The
 * Parcel constructor reads the same five entries in the same order. The interface getters return
 * the nested concrete models typed as their interfaces. accept visits this record first and, if
 * the visitor continues, the parent group and then the icon, which in turn may descend into its
 * dark icon.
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

@JsonDeserialize(using = FetchGroupGraphQLModels_GroupBasicModelDeserializer.class)
@JsonSerialize(using = FetchGroupGraphQLModels_GroupBasicModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupGraphQLModels$GroupBasicModel implements FetchGroupGraphQLInterfaces$GroupBasic, Cloneable {
    
    public static final Parcelable.Creator<FetchGroupGraphQLModels$GroupBasicModel> CREATOR = new Parcelable.Creator<FetchGroupGraphQLModels$GroupBasicModel>() {
        public final FetchGroupGraphQLModels$GroupBasicModel createFromParcel(Parcel parcel) {
            return new FetchGroupGraphQLModels$GroupBasicModel(parcel);
        }

        public final FetchGroupGraphQLModels$GroupBasicModel[] newArray(int size) {
            return new FetchGroupGraphQLModels$GroupBasicModel[size];
        }
    };
    
    @JsonProperty("id")
    @Nullable
    final String id;
    
    @JsonProperty("full_name")
    @Nullable
    final String fullName;
    
    @JsonProperty("visibility")
    @Nullable
    final GraphQLGroupVisibility visibility;
    
    @JsonProperty("parent_group")
    @Nullable
    final FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel parentGroup;
    
    @JsonProperty("group_icon")
    @Nullable
    final FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel groupIcon;
    /**
     * Mutable and not part of the parcel, so a restored instance always starts at zero.
     */
    public int modelFlags;
    
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getFullName() {
        return this.fullName;
    }

    @Override
    @Nullable
    public final GraphQLGroupVisibility getVisibility() {
        return this.visibility;
    }

    @Override
    public final FetchGroupGraphQLInterfaces$GroupBasic$ParentGroup getParentGroup() {
        // getParentGroupModel is private while getGroupIconModel is public, so outside code
        // reaches the parent group only through its interface type.
        return getParentGroupModel();
    }

    @Override
    public final FetchGroupGraphQLInterfaces$GroupBasic$GroupIcon getGroupIcon() {
        return getGroupIconModel();
    }

    private FetchGroupGraphQLModels$GroupBasicModel() {
        this(new FetchGroupGraphQLModels$GroupBasicModel$Builder());
    }
    
    private FetchGroupGraphQLModels$GroupBasicModel(Parcel parcel) {
        this.modelFlags = 0;
        this.id = parcel.readString();
        this.fullName = parcel.readString();
        // readSerializable returns Object, so the cast restores the enum type; a null visibility
        // written by writeSerializable comes back as null.
        this.visibility = (GraphQLGroupVisibility) parcel.readSerializable();
        // Each nested model is read with its own class's loader, so that readParcelable can locate
        // that class's CREATOR.
        this.parentGroup = parcel.readParcelable(FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel.class.getClassLoader());
        this.groupIcon = parcel.readParcelable(FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel.class.getClassLoader());
    }

    @Nullable
    private FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel getParentGroupModel() {
        return this.parentGroup;
    }

    @Nullable
    public final FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel getGroupIconModel() {
        return this.groupIcon;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.fullName);
        // Worked layout: for id "1", fullName "G", a null parentGroup and a present icon, the
        // parcel holds "1", then "G", then the visibility, then a null marker, then the icon's
        // class name followed by the icon's own contents.
        parcel.writeSerializable(this.visibility);
        parcel.writeParcelable(this.parentGroup, flags);
        parcel.writeParcelable(this.groupIcon, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the parent group and icon instances are shared between the clone and
            // the original, not duplicated.
            return super.clone();
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    private FetchGroupGraphQLModels$GroupBasicModel(FetchGroupGraphQLModels$GroupBasicModel$Builder builder) {
        this.modelFlags = 0;
        this.id = builder.id;
        this.fullName = builder.fullName;
        this.visibility = builder.visibility;
        this.parentGroup = builder.parentGroup;
        this.groupIcon = builder.groupIcon;
    }

    @Nullable
    public final String getPrimaryKey() {
        // Returns the id, so it is null whenever the id is null.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupGraphQLModels_GroupBasicModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the same Group tag as ParentGroupModel, so the tag does not tell the two models
        // apart.
        return GraphQLObjectType$ObjectType.Group;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The parent group is visited before the icon. A false result from visit(this) skips both,
        // and each child is skipped on its own when it is null.
        if (graphQLModelVisitor.visit(this)) {
            if (this.parentGroup != null) {
                this.parentGroup.accept(graphQLModelVisitor);
            }
            if (this.groupIcon != null) {
                this.groupIcon.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable unchecked, so clone() needs no throws clause.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
