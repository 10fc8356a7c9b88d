/*
 * Holds one member node of a group-members result: a nullable id, returned by both getId and
 * getPrimaryKey. Instances come from a Builder, from a Parcel through CREATOR, or from clone. The
 * serializer and deserializer named in the annotations handle JSON, and
 * getGraphQLFieldNameToJsonFieldMap returns the deserializer's shared field map. As a leaf with no
 * child models, accept visits only itself.
 */
package com.facebook.groups.treehouse.members.protocol;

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

@JsonDeserialize(
   using = MemberPickerDataModels_GroupFriendsMemberPickerDataModel_GroupMembersModel_NodesModelDeserializer.class
)
@JsonSerialize(
   using = MemberPickerDataModels_GroupFriendsMemberPickerDataModel_GroupMembersModel_NodesModelSerializer.class
)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel implements MemberPickerDataInterfaces$GroupFriendsMemberPickerData$GroupMembers$Nodes, Cloneable {
   /**
    * Android uses this to rebuild nodes from a Parcel. Each call goes to the private Parcel
    * constructor.
    */
   public static final Parcelable.Creator<MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel> CREATOR = new Parcelable.Creator<MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel>() {
      @Override
      public MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel createFromParcel(Parcel parcel) {
         return new MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel(parcel);
      }

      @Override
      public MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel[] newArray(int size) {
         return new MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel[size];
      }
   };
   /**
    * Both constructors set this to 0, while clone copies whatever value it holds at the time.
    */
   public int version;
   @JsonProperty("id")
   @Nullable
   final String id;

   /**
    * Builds from a fresh Builder, so id takes whatever value that builder holds by default.
    */
   private MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel() {
      this(new MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel$Builder());
   }

   @Nullable
   public final String getId() {
      return this.id;
   }

   /**
    * Must read exactly what writeToParcel writes, in the same order: one string, which may be
    * null. version is not parceled and restarts at 0.
    */
   private MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel(Parcel parcel) {
      this.version = 0;
      this.id = parcel.readString();
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Only id is written. A field added to the model must be written here and read in the Parcel
      // constructor in the same position.
      parcel.writeString(this.id);
   }

   @Override
   public final Object clone() {
      // The class implements Cloneable, so Object.clone does not throw CloneNotSupportedException
      // here. The copy is shallow and shares the same id string.
      try {
         return super.clone();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel(MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel$Builder builder) {
      this.version = 0;
      this.id = builder.id;
   }

   /**
    * Returns the same value as getId, so a null id gives a null key.
    */
   @Nullable
   public final String getPrimaryKey() {
      return this.id;
   }

   @Nonnull
   public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
      // This is a static map held by the deserializer and shared by every instance, not a copy
      // made for each object.
      return MemberPickerDataModels_GroupFriendsMemberPickerDataModel_GroupMembersModel_NodesModelDeserializer.fieldMap;
   }

   public final GraphQLObjectType$ObjectType getGraphQLType() {
      return GraphQLObjectType$ObjectType.User;
   }

   @Override
   public final void accept(GraphQLModelVisitor visitor) {
      // The boolean that visit returns is ignored, because a node has no children to descend into.
      visitor.visit(this);
   }

   // Rethrows any throwable without declaring it as a checked exception.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
