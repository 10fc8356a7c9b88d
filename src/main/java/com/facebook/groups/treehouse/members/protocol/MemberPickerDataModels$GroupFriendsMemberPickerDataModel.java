/*
 * The top-level result of the group friends member-picker query, typed as a Group and holding an
 * optional group-members connection. It is built from a Builder, from a Parcel through CREATOR, or
 * by clone, and JSON goes through the annotated serializer and deserializer. accept starts a
 * depth-first visit: this model, then the connection, then each of its nodes, each step gated by
 * the visitor's answer.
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
   using = MemberPickerDataModels_GroupFriendsMemberPickerDataModelDeserializer.class
)
@JsonSerialize(
   using = MemberPickerDataModels_GroupFriendsMemberPickerDataModelSerializer.class
)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MemberPickerDataModels$GroupFriendsMemberPickerDataModel implements MemberPickerDataInterfaces$GroupFriendsMemberPickerData, Cloneable {
   /**
    * Rebuilds the model from a Parcel through the private Parcel constructor.
    */
   public static final Parcelable.Creator<MemberPickerDataModels$GroupFriendsMemberPickerDataModel> CREATOR = new Parcelable.Creator<MemberPickerDataModels$GroupFriendsMemberPickerDataModel>() {
      @Override
      public MemberPickerDataModels$GroupFriendsMemberPickerDataModel createFromParcel(Parcel parcel) {
         return new MemberPickerDataModels$GroupFriendsMemberPickerDataModel(parcel);
      }

      @Override
      public MemberPickerDataModels$GroupFriendsMemberPickerDataModel[] newArray(int size) {
         return new MemberPickerDataModels$GroupFriendsMemberPickerDataModel[size];
      }
   };
   /**
    * Set to 0 by both constructors and never parceled, so a model read from a Parcel starts at 0.
    */
   public int version;
   @JsonProperty("group_members")
   @Nullable
   final MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel groupMembers;

   /**
    * Delegates to the Builder constructor, so groupMembers copies whatever a fresh builder holds.
    */
   private MemberPickerDataModels$GroupFriendsMemberPickerDataModel() {
      this(new MemberPickerDataModels$GroupFriendsMemberPickerDataModel$Builder());
   }

   /**
    * Unlike getNodes one level down, this getter substitutes no empty default, so callers must
    * handle null.
    */
   @Nullable
   public final MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel getGroupMembers() {
      return this.groupMembers;
   }

   private MemberPickerDataModels$GroupFriendsMemberPickerDataModel(Parcel parcel) {
      this.version = 0;
      // readParcelable reads the nested connection written by writeToParcel, using its class
      // loader to find its CREATOR. A null written there reads back as null.
      this.groupMembers = parcel.readParcelable(MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel.class.getClassLoader());
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Passes flags through to the nested model. This must stay the only value written so that it
      // matches the single read in the Parcel constructor.
      parcel.writeParcelable(this.groupMembers, flags);
   }

   @Override
   public final Object clone() {
      try {
         // The copy is shallow: the clone points to the same GroupMembersModel instance rather
         // than a copy of it.
         return super.clone();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private MemberPickerDataModels$GroupFriendsMemberPickerDataModel(MemberPickerDataModels$GroupFriendsMemberPickerDataModel$Builder builder) {
      this.version = 0;
      // No null substitution is made here, unlike in GroupMembersModel's builder constructor, so a
      // null from the builder stays null.
      this.groupMembers = builder.groupMembers;
   }

   @Nonnull
   public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
      return MemberPickerDataModels_GroupFriendsMemberPickerDataModelDeserializer.fieldMap;
   }

   public final GraphQLObjectType$ObjectType getGraphQLType() {
      return GraphQLObjectType$ObjectType.Group;
   }

   @Override
   public final void accept(GraphQLModelVisitor visitor) {
      // The connection is visited only when visit approves this model and groupMembers is
      // non-null. The connection then decides on its own whether to descend into its nodes.
      if(visitor.visit(this)) {
         if(this.groupMembers != null) {
            this.groupMembers.accept(visitor);
         }

      }
   }

   // Rethrows any throwable without declaring it as a checked exception.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
