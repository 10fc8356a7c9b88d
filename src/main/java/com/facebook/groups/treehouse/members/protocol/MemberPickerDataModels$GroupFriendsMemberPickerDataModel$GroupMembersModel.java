/*
 * Wraps the list of member nodes in a group-members connection. Callers read the list through
 * getNodes, which turns a null field into an empty list. The Builder constructor makes the same
 * substitution, and the Parcel constructor rebuilds the list from a parceled ArrayList. accept
 * walks the tree: once the visitor approves this model, each node gets the same visitor in list
 * order.
 */
package com.facebook.groups.treehouse.members.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(
   using = MemberPickerDataModels_GroupFriendsMemberPickerDataModel_GroupMembersModelDeserializer.class
)
@JsonSerialize(
   using = MemberPickerDataModels_GroupFriendsMemberPickerDataModel_GroupMembersModelSerializer.class
)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel implements MemberPickerDataInterfaces$GroupFriendsMemberPickerData$GroupMembers, Cloneable {
   public static final Parcelable.Creator<MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel> CREATOR = new Parcelable.Creator<MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel>() {
      @Override
      public MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel createFromParcel(Parcel parcel) {
         return new MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel(parcel);
      }

      @Override
      public MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel[] newArray(int size) {
         return new MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel[size];
      }
   };
   /**
    * Both constructors reset this to 0, and writeToParcel does not store it.
    */
   public int version;
   @JsonProperty("nodes")
   @Nullable
   final ImmutableList<MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel> nodes;

   /**
    * Goes through the Builder constructor, so a null nodes value on the fresh builder becomes an
    * empty list.
    */
   private MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel() {
      this(new MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$Builder());
   }

   /**
    * Never returns null. For example, a model whose nodes field is null yields ImmutableList.of(),
    * so callers can iterate without a check.
    */
   @Nonnull
   public final ImmutableList<MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel> getNodes() {
      ImmutableList<MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel> result;
      if(this.nodes == null) {
         result = ImmutableList.of();
      } else {
         result = this.nodes;
      }

      return result;
   }

   private MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel(Parcel parcel) {
      this.version = 0;
      // Passing NodesModel's class loader lets readArrayList find the elements' CREATOR. The
      // result is then copied into an ImmutableList through ImmutableListHelper.
      this.nodes = ImmutableListHelper.copyOf(parcel.readArrayList(MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel.class.getClassLoader()));
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // writeList stores the elements in order, which the readArrayList call in the Parcel
      // constructor relies on.
      parcel.writeList(this.nodes);
   }

   @Override
   public final Object clone() {
      try {
         // The copy is shallow: the clone shares the same ImmutableList, which neither copy can
         // change.
         return super.clone();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel(MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$Builder builder) {
      this.version = 0;
      // A null list from the builder is stored as an empty list, so models built this way never
      // hold null nodes.
      if(builder.nodes == null) {
         this.nodes = ImmutableList.of();
      } else {
         this.nodes = builder.nodes;
      }

   }

   @Nonnull
   public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
      return MemberPickerDataModels_GroupFriendsMemberPickerDataModel_GroupMembersModelDeserializer.fieldMap;
   }

   public final GraphQLObjectType$ObjectType getGraphQLType() {
      return GraphQLObjectType$ObjectType.GroupMembersConnection;
   }

   @Override
   public final void accept(GraphQLModelVisitor visitor) {
      // If visit returns false the walk stops here, and no node is visited.
      if(visitor.visit(this)) {
         // This reads the field directly rather than through getNodes, so it checks for null
         // itself.
         if(this.nodes != null) {
            Iterator iterator = this.nodes.iterator();

            while(iterator.hasNext()) {
               // Each element is handed the same visitor in list order, so the visitor sees the
               // connection before its nodes.
               GraphQLVisitableModel model = (GraphQLVisitableModel)iterator.next();
               model.accept(visitor);
            }
         }
      }

   }

   // Rethrows any throwable without declaring it as a checked exception.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
