/*
 * Holds one attachment action read from GraphQL data: an object type, a url string, a list of
 * style enums and a text-with-entities message. Every field is final and is set once, by Jackson
 * through the annotated deserializer, from a Builder, or from a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor must handle the four fields in the same order. The
 * interface getters map fields to roles: getTitle returns url and getSubtitle returns message, and
 * accept passes a visitor on to message.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLReactionStoryAttachmentActionStyle;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Interfaces$DefaultTextWithEntitiesFields;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel;

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionAttachmentActionFragmentModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionAttachmentActionFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel implements FetchReactionGraphQLInterfaces$ReactionAttachmentActionFragment, 
                        Cloneable
{
  /**
   * Android looks up this static field by name when unparcelling; its creator builds instances
   * through the (Parcel, byte) constructor.
   */
  public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel> CREATOR = new FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel$1();
  public int cacheIndex = 0;
  
  @JsonProperty("__type__")
  @Nullable
  final GraphQLObjectType graphqlObjectType;
  @JsonProperty("url")
  @Nullable
  final String url;
  @JsonProperty("style_list")
  @Nullable
  final ImmutableList<GraphQLReactionStoryAttachmentActionStyle> styleList;
  @JsonProperty("message")
  @Nullable
  final CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel message;

  // Used by the parcel creator; the byte only distinguishes this constructor.
  FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel(Parcel parcel, byte marker) {
    this(parcel);
  }

  /**
   * An empty Builder gives null type, url and message, and an empty style list because the Builder
   * constructor checks for null.
   */
  private FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel() {
    this(new FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel$Builder());
  }

  @Override
  @Nullable
  public String getTitle() {
    // The title comes from the url field (JSON key "url"), since the class has no separate title
    // field.
    return this.url;
  }

  @Override
  @Nonnull
  public ImmutableList<GraphQLReactionStoryAttachmentActionStyle> getStyles() {
    // Never returns null: a null list is reported as ImmutableList.of().
    if (styleList == null) {
      return ImmutableList.of();
    } else {
      return this.styleList;
    }
  }

  @Override
  public CommonGraphQL2Interfaces$DefaultTextWithEntitiesFields getSubtitle() {
    return getMessage();
  }

  @Nullable
  private CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel getMessage() {
    return this.message;
  }

  private FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel(Parcel parcel) {
    // Fields are read in the order writeToParcel writes them: type, url, style list, message. Any
    // mismatch makes every later read pick up the wrong data.
    this.graphqlObjectType = (GraphQLObjectType)parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
    this.url = parcel.readString();
    // The list read back goes through ImmutableListHelper.copyOf so that it can be stored in the
    // ImmutableList field.
    this.styleList = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLReactionStoryAttachmentActionStyle.class.getClassLoader()));
    this.message = (CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel)parcel.readParcelable(CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(this.graphqlObjectType, flags);
    parcel.writeString(this.url);
    parcel.writeList(this.styleList);
    parcel.writeParcelable(this.message, flags);
  }

  private FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel(FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel$Builder builder) {
    this.graphqlObjectType = builder.graphqlObjectType;
    this.url = builder.url;
    // A null builder list becomes an empty list, so models built from a Builder never hold null
    // styles.
    if (builder.styleList == null) {
      this.styleList = ImmutableList.of();
    } else {
      this.styleList = builder.styleList;
    }
    this.message = builder.message;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map, so all instances share one map.
    return FetchReactionGraphQLModels_ReactionAttachmentActionFragmentModelDeserializer.jsonFieldMap;
  }

  @Override
  public Object clone() {
    try {
      // Object.clone makes a shallow copy, so the clone shares the style list and message with
      // this instance. The class implements Cloneable, so CloneNotSupportedException is not
      // expected here.
      return super.clone();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.ReactionStoryAttachmentAction;
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // The message is visited only when visit returns true for this model, and a null message is
    // skipped.
    if (visitor.visit(this)) {
      if (message != null) {
        message.accept(visitor);
      }

    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked after erasure, so the original throwable propagates unchanged and
    // no RuntimeException is ever returned.
    throw (T) thrown;
  }
}
