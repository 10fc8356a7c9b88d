/*
 * Immutable group model from a settings mutation, typed Group, built from a builder, from JSON, or
 * from a Parcel. writeToParcel and the Parcel constructor handle the same twelve fields in one
 * fixed order: strings as strings, booleans as single bytes, enums as Serializable and the
 * visibility sentence as a nested Parcelable, so the two must always change together.
 * getPrimaryKey exposes the id. accept passes the visitor on to the nested sentence only when
 * visiting this group returns true.
 */
package com.facebook.groups.treehouse.editsettings.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLGroupJoinApprovalSetting;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLGroupPostPermissionSetting;
import com.facebook.graphql.enums.GraphQLGroupPostStatus;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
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
@JsonDeserialize(using = FetchGroupEditSettingsModels_FBGroupEditSettingsMutationModel_GroupModelDeserializer.class)
@JsonSerialize(using = FetchGroupEditSettingsModels_FBGroupEditSettingsMutationModel_GroupModelSerializer.class)
public final class FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel 
									implements 
FetchGroupEditSettingsInterfaces$FBGroupEditSettingsMutation$Group,
Cloneable
 {

	/*
	 * Model (De)serialization
	*/
	private FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$Builder builder) {
		// Values are taken from the builder as they are; no null or consistency checks are made.
		this.id = builder.id_;
		
		this.canViewerPost = builder.canViewerPost_;
		
		this.description = builder.description_;
		
		this.joinApprovalSetting = builder.joinApprovalSetting_;
		
		this.name = builder.name_;
		
		this.postPermissionSetting = builder.postPermissionSetting_;
		
		this.requiresAdminMembershipApproval = builder.requiresAdminMembershipApproval_;
		
		this.requiresPostApproval = builder.requiresPostApproval_;
		
		this.viewerJoinState = builder.viewerJoinState_;
		
		this.viewerPostStatus = builder.viewerPostStatus_;
		
		this.visibility = builder.visibility_;
		
		this.visibilitySentence = builder.visibilitySentence_;
	}

	/**
	* Model Methods
	*/
	@Override
	public int describeContents() {
	// No file descriptors are written, so there are no content flags to report.
	return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(id);
		// Each boolean becomes one byte, 1 or 0; the reader treats only 1 as true, so true writes
		// 1 and reads back true.
		parcel.writeByte((byte) (canViewerPost ? 1 : 0));
		parcel.writeString(description);
		// Enums go through Java serialization; a null enum writes null and reads back null.
		parcel.writeSerializable(joinApprovalSetting);
		parcel.writeString(name);
		parcel.writeSerializable(postPermissionSetting);
		parcel.writeByte((byte) (requiresAdminMembershipApproval ? 1 : 0));
		parcel.writeByte((byte) (requiresPostApproval ? 1 : 0));
		parcel.writeSerializable(viewerJoinState);
		parcel.writeSerializable(viewerPostStatus);
		parcel.writeSerializable(visibility);
		// writeParcelable records the class name so readParcelable can find the nested CREATOR;
		// flags are passed through unchanged.
		parcel.writeParcelable(visibilitySentence, flags);
	}

	/**
	* Private no-argument constructor for deserialization only.
	*/
	private FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel() {
		// Delegates to the builder constructor with an empty builder, so field assignment lives in
		// one place.
		this(new FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$Builder());
	}

	private FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel(Parcel parcel){
		  String tempId;
		  boolean tempCanViewerPost;
		  String tempDescription;
		  GraphQLGroupJoinApprovalSetting tempJoinApprovalSetting;
		  String tempName;
		  GraphQLGroupPostPermissionSetting tempPostPermissionSetting;
		  boolean tempRequiresAdminMembershipApproval;
		  boolean tempRequiresPostApproval;
		  GraphQLGroupJoinState tempViewerJoinState;
		  GraphQLGroupPostStatus tempViewerPostStatus;
		  GraphQLGroupVisibility tempVisibility;
		  FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel tempVisibilitySentence;

		  // Reads mirror writeToParcel field by field; reading out of that order would hand each
		  // later read the wrong bytes.
		  tempId = parcel.readString();
		  this.id = tempId;
		  
		  // Only a byte equal to 1 gives true; 0 or any other value reads as false.
		  tempCanViewerPost = parcel.readByte() == 1;
		  this.canViewerPost = tempCanViewerPost;
		  
		  tempDescription = parcel.readString();
		  this.description = tempDescription;
		  
		  // Fails with ClassCastException if the stream holds a Serializable of another type at
		  // this position.
		  tempJoinApprovalSetting = (GraphQLGroupJoinApprovalSetting) parcel.readSerializable();
		  this.joinApprovalSetting = tempJoinApprovalSetting;
		  
		  tempName = parcel.readString();
		  this.name = tempName;
		  
		  tempPostPermissionSetting = (GraphQLGroupPostPermissionSetting) parcel.readSerializable();
		  this.postPermissionSetting = tempPostPermissionSetting;
		  
		  tempRequiresAdminMembershipApproval = parcel.readByte() == 1;
		  this.requiresAdminMembershipApproval = tempRequiresAdminMembershipApproval;
		  
		  tempRequiresPostApproval = parcel.readByte() == 1;
		  this.requiresPostApproval = tempRequiresPostApproval;
		  
		  tempViewerJoinState = (GraphQLGroupJoinState) parcel.readSerializable();
		  this.viewerJoinState = tempViewerJoinState;
		  
		  tempViewerPostStatus = (GraphQLGroupPostStatus) parcel.readSerializable();
		  this.viewerPostStatus = tempViewerPostStatus;
		  
		  tempVisibility = (GraphQLGroupVisibility) parcel.readSerializable();
		  this.visibility = tempVisibility;
		  
		  // The nested model's class loader is passed so its CREATOR can be found; a sentence
		  // written as null reads back as null.
		  tempVisibilitySentence = (FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel) parcel.readParcelable(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel.class.getClassLoader());
		  this.visibilitySentence = tempVisibilitySentence;
		  
	}
	
	@Nullable
	public String getPrimaryKey() {
		// Returns the id as the key, so it is null when the group was built without one.
		return id;
	}
	
	@Nonnull
	public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
		// Returns the deserializer's shared static map, so every instance hands back the same map
		// object.
		return FetchGroupEditSettingsModels_FBGroupEditSettingsMutationModel_GroupModelDeserializer.FIELD_MAP;
	}
	
	/**
	 * Android looks up this public static CREATOR to rebuild the model from a Parcel; it calls the
	 * private Parcel constructor.
	 */
	public static final Parcelable.Creator<FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel> CREATOR = new Parcelable.Creator<FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel>() {
		public FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel createFromParcel(Parcel parcel) {
		return new FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel(parcel);
		}

		public FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel[] newArray(int size) {
		return new FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel[size];
		}
	};

  @JsonProperty("id")
  @Nullable
  final String id;
  @JsonProperty("can_viewer_post")
  final boolean canViewerPost;
  @JsonProperty("description")
  @Nullable
  final String description;
  @JsonProperty("join_approval_setting")
  @Nullable
  final GraphQLGroupJoinApprovalSetting joinApprovalSetting;
  @JsonProperty("name")
  @Nullable
  final String name;
  @JsonProperty("post_permission_setting")
  @Nullable
  final GraphQLGroupPostPermissionSetting postPermissionSetting;
  @JsonProperty("requires_admin_membership_approval")
  final boolean requiresAdminMembershipApproval;
  @JsonProperty("requires_post_approval")
  final boolean requiresPostApproval;
  @JsonProperty("viewer_join_state")
  @Nullable
  final GraphQLGroupJoinState viewerJoinState;
  @JsonProperty("viewer_post_status")
  @Nullable
  final GraphQLGroupPostStatus viewerPostStatus;
  @JsonProperty("visibility")
  @Nullable
  final GraphQLGroupVisibility visibility;
  @JsonProperty("visibility_sentence")
  @Nullable
  final FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel visibilitySentence;
  /**
   * Not written to the Parcel, so after a parcel round trip it is back to 0 whatever it held
   * before.
   */
  public int modelVersion = 0;
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Group;
  }
  @Override
  public Object clone() {
    try {
      // Shallow copy: the clone shares the same visibilitySentence instance and enum values.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // The sentence is visited only when visit returns true, so a visitor can stop the walk at this
    // group; a null sentence is skipped.
    if (visitor.visit(this)) {
      if (visibilitySentence != null) {
        this.visibilitySentence.accept(visitor);
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
    // return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }

}
