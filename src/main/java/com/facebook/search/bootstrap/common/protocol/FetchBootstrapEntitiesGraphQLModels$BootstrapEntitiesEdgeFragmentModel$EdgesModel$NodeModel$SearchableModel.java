/*
 * Immutable model of one searchable entity. It holds a GraphQL type, name search tokens, a
 * verified flag, a profile picture, a contact, an id, a name, the viewer's friend and like flags,
 * and the viewer's saved state. It is built from the Builder, whose fields map one to one onto
 * these, from a Parcel, or by the Jackson deserializer named in the annotations. writeToParcel and
 * the Parcel constructor must keep the same ten-field order and the same encoding for each field.
 * accept reports this entity and then descends into the picture and contact models.
 */
package com.facebook.search.bootstrap.common.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.search.graphql.SearchEntityInterfaces$SearchEntityFragment;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.common.CommonGraphQLInterfaces$DefaultImageFields;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;

/**
 * The class implements both the bootstrap Searchable interface and SearchEntityFragment, so one
 * instance can be passed wherever either type is expected.
 */
@JsonDeserialize(using = FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_SearchableModelDeserializer.class)
@JsonSerialize(using = FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_SearchableModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel implements FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable, SearchEntityInterfaces$SearchEntityFragment, Cloneable {
   /**
    * Android finds this CREATOR by name when NodeModel reads its searchable field back. Its
    * reading must match writeToParcel.
    */
   public static final Parcelable.Creator<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel> CREATOR = new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$1();
   public int hashCodeCache = 0;
   /**
    * Bound to the JSON key __type__, not to a key derived from the field name.
    */
   @JsonProperty("__type__")
   @Nullable
   final GraphQLObjectType graphqlObjectType;
   @JsonProperty("name_search_tokens")
   @Nullable
   final ImmutableList<String> nameSearchTokens;
   /**
    * A primitive, so a builder that never sets it produces false, and there is no null state to
    * tell "absent" from "false".
    */
   @JsonProperty("is_verified")
   final boolean isVerified;
   @JsonProperty("profile_picture")
   @Nullable
   final CommonGraphQLModels$DefaultImageFieldsModel profilePicture;
   @JsonProperty("contact")
   @Nullable
   final FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel contact;
   @JsonProperty("id")
   @Nullable
   final String id;
   @JsonProperty("name")
   @Nullable
   final String name;
   @JsonProperty("is_viewer_friend")
   final boolean isViewerFriend;
   @JsonProperty("does_viewer_like")
   final boolean doesViewerLike;
   @JsonProperty("viewer_saved_state")
   @Nullable
   final GraphQLSavedState viewerSavedState;

   /**
    * Package-private route to the private Parcel constructor. The byte argument is never read.
    */
   FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel(Parcel parcel, byte ignored) {
      this(parcel);
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel() {
      // The shown Builder starts with every reference null and every boolean false. This yields an
      // empty token list and null or false for every other field.
      this(new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$Builder());
   }

   @Override
   @Nullable
   public final GraphQLObjectType getGraphqlObjectType() {
      // Returned as stored. It may be null, and there is no default type.
      return this.graphqlObjectType;
   }

   @Nonnull
   @Override
   public final ImmutableList<String> getNameSearchTokens() {
      // Never returns null; a missing token list reads as an empty list.
      return this.nameSearchTokens == null?ImmutableList.of():this.nameSearchTokens;
   }

   @Override
   public final boolean isVerified() {
      return this.isVerified;
   }

   @Nullable
   private CommonGraphQLModels$DefaultImageFieldsModel findProfilePicture() {
      return this.profilePicture;
   }

   /**
    * Returns the concrete DefaultImageFieldsModel under its interface type, or null when the
    * entity has no picture.
    */
   @Override
   public final CommonGraphQLInterfaces$DefaultImageFields getProfilePicture() {
      return this.findProfilePicture();
   }

   @Nullable
   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel findContact() {
      return this.contact;
   }

   /**
    * Returns the concrete ContactModel under its interface type, or null when no contact is set.
    */
   @Override
   public final FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable$Contact getContact() {
      return this.findContact();
   }

   @Override
   @Nullable
   public final String getId() {
      return this.id;
   }

   @Override
   @Nullable
   public final String getName() {
      return this.name;
   }

   @Override
   public final boolean isViewerFriend() {
      return this.isViewerFriend;
   }

   @Override
   public final boolean doesViewerLike() {
      return this.doesViewerLike;
   }

   @Override
   @Nullable
   public final GraphQLSavedState getViewerSavedState() {
      return this.viewerSavedState;
   }

   @Override
   public final int describeContents() {
      // Returns 0 because the parcel holds only strings, bytes, lists, serializables and nested
      // models, with no file descriptors.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Field order in the parcel is fixed and the Parcel constructor mirrors it: type, tokens,
      // verified, picture, contact, id, name, friend, like, saved state.
      parcel.writeParcelable(this.graphqlObjectType, flags);
      parcel.writeList(this.nameSearchTokens);
      // Each boolean is written as one byte, 1 for true and 0 for false; the reader treats only 1
      // as true.
      parcel.writeByte((byte)(this.isVerified?1:0));
      // Each nested model writes its own fields inside this call using the same flags. The
      // picture's whole subtree therefore sits between the verified byte and the contact in the
      // stream.
      parcel.writeParcelable(this.profilePicture, flags);
      parcel.writeParcelable(this.contact, flags);
      // Null strings survive the round trip, because readString returns null for a null that
      // writeString wrote.
      parcel.writeString(this.id);
      parcel.writeString(this.name);
      parcel.writeByte((byte)(this.isViewerFriend?1:0));
      parcel.writeByte((byte)(this.doesViewerLike?1:0));
      // The saved state is written as Serializable, unlike graphqlObjectType, which is written as
      // a parcelable; the reader must use the matching call for each.
      parcel.writeSerializable(this.viewerSavedState);
   }

   @Override
   public final Object clone() {
      try {
         // Shallow copy, so nested models and lists are shared with the original.
         return super.clone();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel(Parcel parcel) {
      // Reads must follow the exact write order. For example, swapping the two readString calls
      // below would give id the name value and name the id value.
      this.graphqlObjectType = (GraphQLObjectType)parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
      // A token list written as null comes back through ImmutableListHelper.fromList, unlike the
      // builder path, which always substitutes an empty list.
      this.nameSearchTokens = ImmutableListHelper.fromList(parcel.readArrayList(String.class.getClassLoader()));
      // Each boolean reads back as true only from the byte 1 that the writer uses for true. A byte
      // of 0 reads back as false.
      this.isVerified = parcel.readByte() == 1;
      this.profilePicture = (CommonGraphQLModels$DefaultImageFieldsModel)parcel.readParcelable(CommonGraphQLModels$DefaultImageFieldsModel.class.getClassLoader());
      this.contact = (FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel)parcel.readParcelable(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel.class.getClassLoader());
      this.id = parcel.readString();
      this.name = parcel.readString();
      // The two viewer flags come after id and name here, just as in writeToParcel. Moving one
      // read would shift every later field.
      this.isViewerFriend = parcel.readByte() == 1;
      this.doesViewerLike = parcel.readByte() == 1;
      // Must use readSerializable to match the writer's writeSerializable. Reading it as a
      // parcelable would misparse this last field.
      this.viewerSavedState = (GraphQLSavedState)parcel.readSerializable();
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$Builder builder) {
      // Every field except nameSearchTokens is copied unchanged from the builder, so nulls and
      // false defaults carry over as they are.
      this.graphqlObjectType = builder.graphqlObjectType;
      // Builder-made models never store a null token list.
      if(builder.nameSearchTokens == null) {
         this.nameSearchTokens = ImmutableList.of();
      } else {
         this.nameSearchTokens = builder.nameSearchTokens;
      }

      this.isVerified = builder.isVerified;
      this.profilePicture = builder.profilePicture;
      this.contact = builder.contact;
      this.id = builder.id;
      this.name = builder.name;
      this.isViewerFriend = builder.isViewerFriend;
      this.doesViewerLike = builder.doesViewerLike;
      this.viewerSavedState = builder.viewerSavedState;
   }

   /**
    * The primary key is the same value as id and is null when id is null.
    */
   @Nullable
   public final String getPrimaryKey() {
      return this.id;
   }

   @Nonnull
   public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
      // Returns a static map owned by the deserializer class, shared by all instances.
      return FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_SearchableModelDeserializer.fieldNameToJsonFieldMap;
   }

   @Override
   public final GraphQLObjectType$ObjectType getGraphQLType() {
      // Always reports the type constant Searchable.
      return GraphQLObjectType$ObjectType.Searchable;
   }

   @Override
   public final void accept(GraphQLModelVisitor visitor) {
      // Visits profilePicture before contact, and only when visit(this) returns true.
      if(visitor.visit(this)) {
         // Only the picture and contact are visited. The type, token list, strings, flags and
         // saved state are not visitable models and are skipped.
         if(this.profilePicture != null) {
            this.profilePicture.accept(visitor);
         }

         if(this.contact != null) {
            this.contact.accept(visitor);
         }
      }

   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast rethrows the original throwable with its own type. The RuntimeException
      // return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
