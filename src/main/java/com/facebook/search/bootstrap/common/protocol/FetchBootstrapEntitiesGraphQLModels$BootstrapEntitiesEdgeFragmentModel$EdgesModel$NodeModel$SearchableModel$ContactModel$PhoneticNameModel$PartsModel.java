/*
 * Immutable value for one part of a structured name: a part kind plus an integer offset and
 * length. Instances come from JSON through the deserializer named in the annotation, from a
 * builder whose fields are copied, or from an Android Parcel. writeToParcel and the parcel
 * constructor must use the same order: part as a serializable, then offset, then length. The model
 * also reports its GraphQL type and field map, and it accepts visitors.
 */
package com.facebook.search.bootstrap.common.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLStructuredNamePart;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_SearchableModel_ContactModel_PhoneticNameModel_PartsModelDeserializer.class)
@JsonSerialize(using = FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_SearchableModel_ContactModel_PhoneticNameModel_PartsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel implements FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable$Contact$PhoneticName$Parts, Cloneable {
   /**
    * Parcel readers look up a static field by the name CREATOR, so this field must keep that name.
    */
   public static final Parcelable.Creator<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel> CREATOR = new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel$1();
   public int hashCodeCache = 0;
   @JsonProperty("part")
   @Nullable
   final GraphQLStructuredNamePart part;
   /**
    * Offset and length are stored as given, and nothing here checks that they are non-negative.
    */
   @JsonProperty("offset")
   final int offset;
   @JsonProperty("length")
   final int length;

   /**
    * Lets code in the same package reach the private parcel constructor. The byte parameter is
    * unused and only gives this constructor a different signature.
    */
   FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel(Parcel parcel, byte ignored) {
      this(parcel);
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel() {
      // Starts from a new builder, so each field takes that builder's default value.
      this(new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel$Builder());
   }

   @Override
   @Nullable
   public final GraphQLStructuredNamePart getPart() {
      return this.part;
   }

   @Override
   public final int getOffset() {
      return this.offset;
   }

   @Override
   public final int getLength() {
      return this.length;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Writes the fields in the order the parcel constructor reads them. For offset 0 and length
      // 3, the part is written first, then 0, then 3. Reordering either side would mix up the two
      // ints.
      parcel.writeSerializable(this.part);
      parcel.writeInt(this.offset);
      parcel.writeInt(this.length);
   }

   @Override
   public final Object clone() {
      try {
         // Makes a shallow copy. Because the class implements Cloneable, Object.clone does not
         // reject the call, and the copy shares the same part reference.
         return super.clone();
      } catch (Throwable thrown) {
         // rethrow never returns, and the throw keyword tells the compiler that this branch ends.
         throw rethrow(thrown);
      }
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel(Parcel parcel) {
      this.part = (GraphQLStructuredNamePart)parcel.readSerializable();
      this.offset = parcel.readInt();
      this.length = parcel.readInt();
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel$Builder builder) {
      this.part = builder.part;
      this.offset = builder.offset;
      this.length = builder.length;
   }

   @Nonnull
   public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
      // Returns the map held by the JSON deserializer, so field naming stays in step with how JSON
      // is read.
      return FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_SearchableModel_ContactModel_PhoneticNameModel_PartsModelDeserializer.fieldNameToJsonFieldMap;
   }

   public final GraphQLObjectType$ObjectType getGraphQLType() {
      return GraphQLObjectType$ObjectType.NamePart;
   }

   @Override
   public final void accept(GraphQLModelVisitor visitor) {
      visitor.visit(this);
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so checked exceptions pass through without a throws
      // clause.
      throw (T) thrown;
   }
}
