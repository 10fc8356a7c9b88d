/*
 * Holds one edit action from an edit-history GraphQL response: an id, a url, a time and an
 * optional rich-text message. Instances come from a Builder, from JSON through the annotated
 * deserializer and serializer classes, or from an Android Parcel through CREATOR. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. accept lets a
 * GraphQLModelVisitor walk from this model into its nested message model.
 */
package com.facebook.ui.edithistory.protocol;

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
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel;

@JsonDeserialize(using = FetchEditHistoryGraphQLModels_EditActionFragmentModelDeserializer.class)
@JsonSerialize(using = FetchEditHistoryGraphQLModels_EditActionFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchEditHistoryGraphQLModels$EditActionFragmentModel implements FetchEditHistoryGraphQLInterfaces$EditActionFragment, Cloneable {
  /**
   * Android rebuilds instances through this creator: createFromParcel hands the Parcel to the
   * private Parcel constructor, and newArray only allocates a typed array of the requested size.
   */
  public static final Parcelable.Creator<FetchEditHistoryGraphQLModels$EditActionFragmentModel> CREATOR = new Parcelable.Creator<FetchEditHistoryGraphQLModels$EditActionFragmentModel>() {
    public final FetchEditHistoryGraphQLModels$EditActionFragmentModel createFromParcel(Parcel parcel) {
      return new FetchEditHistoryGraphQLModels$EditActionFragmentModel(parcel);
    }

    public final FetchEditHistoryGraphQLModels$EditActionFragmentModel[] newArray(int size) {
      return new FetchEditHistoryGraphQLModels$EditActionFragmentModel[size];
    }
  };
  @Nullable
  @JsonProperty(value = "id")
  final String id;
  @Nullable
  @JsonProperty(value = "url")
  final String url;
  /**
   * time is a primitive long, so unlike the other fields it can never be null; it travels through
   * the Parcel with writeLong and readLong.
   */
  @JsonProperty(value = "time")
  final long time;
  @Nullable
  @JsonProperty(value = "message")
  final CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel message;
  public int cachedHash = 0;

  // Constructors

  private FetchEditHistoryGraphQLModels$EditActionFragmentModel() {
    // A fresh Builder is passed on, so every field takes whatever default that builder holds.
    this(new FetchEditHistoryGraphQLModels$EditActionFragmentModel$Builder());
  }

  // Getters here
  @Nullable
  public final String getPrimaryKey() {
    // The primary key is the id field itself and may be null.
    return id;
  }

  public final long getTime() {
    return this.time;
  }

  @Nullable
  public final CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel getMessage() {
    return this.message;
  }

  // Parcelling methods
  private FetchEditHistoryGraphQLModels$EditActionFragmentModel(Parcel p) {
    // Reads follow the write order id, url, time, message; changing one side alone would misalign
    // every later field.
    this.id = p.readString();
    this.url = p.readString();
    this.time = p.readLong();
    // The message model's class loader lets readParcelable find that class's CREATOR, and a null
    // message written by writeParcelable reads back as null.
    this.message = (CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel) p.readParcelable(CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel.class.getClassLoader());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.id);
    parcel.writeString(this.url);
    parcel.writeLong(this.time);
    parcel.writeParcelable(this.message, flags);
  }

  @Override
  public final Object clone() {
    try {
      // Object.clone makes a shallow copy, so the copy shares the same message instance with the
      // original.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private FetchEditHistoryGraphQLModels$EditActionFragmentModel(FetchEditHistoryGraphQLModels$EditActionFragmentModel$Builder builder) {
    super();
    this.id = builder.id;
    this.url = builder.url;
    this.time = builder.time;
    this.message = builder.message;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // The map is a static held by the deserializer class, so every instance returns the same
    // object.
    return FetchEditHistoryGraphQLModels_EditActionFragmentModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.EditAction;
  }

  @Override
  public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
    // The visitor's return value decides whether to descend; message is visited only when visit
    // returns true and message is non-null.
    if (graphQLModelVisitor.visit(this)) {
      if (message != null) {
        message.accept(graphQLModelVisitor);
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown unchanged, checked or not; the
    // RuntimeException return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
