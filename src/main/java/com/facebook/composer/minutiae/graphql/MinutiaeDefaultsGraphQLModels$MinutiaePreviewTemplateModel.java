/*
 * Holds a preview template, a template string and an ordered list of token models, as an immutable
 * value. It converts to and from the older GraphQLTaggableActivityPreviewTemplate by mapping each
 * token through the token model's own legacy converters. It copies from any implementation of its
 * interface through a builder. The builder constructor turns a missing token list into an empty
 * one, and the getter returns an empty list for null, so callers of the getter never see a null
 * list. A parcel carries the string and then the list, and accept visits the template before its
 * tokens.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLActivityTemplateToken;
import com.facebook.graphql.model.GraphQLTaggableActivityPreviewTemplate;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLTaggableActivityPreviewTemplate$Builder;

@JsonDeserialize(using = MinutiaeDefaultsGraphQLModels_MinutiaePreviewTemplateModelDeserializer.class)
@JsonSerialize(using = MinutiaeDefaultsGraphQLModels_MinutiaePreviewTemplateModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel implements MinutiaeDefaultsGraphQLInterfaces$MinutiaePreviewTemplate, Cloneable {
  /**
   * Rebuilds instances through the parcel constructor, which reads the string and then the token
   * list, matching writeToParcel.
   */
  public static final Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel> CREATOR = new Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel>() {
    public final MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel createFromParcel(Parcel parcel) {
      return new MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel(parcel);
    }

    public final MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel[] newArray(int size) {
      return new MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel[size];
    }
  };
  @JsonProperty("template_string")
  @Nullable
  final String templateString;
  @JsonProperty("template_tokens")
  @Nullable
  final ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel> templateTokens;
  /**
   * Starts at 0 and is not written to the parcel, so a parcel round trip resets it to 0.
   */
  public int bitFlags = 0;

  @Deprecated
  public final GraphQLTaggableActivityPreviewTemplate toLegacyTemplate() {
    GraphQLTaggableActivityPreviewTemplate$Builder builder = new GraphQLTaggableActivityPreviewTemplate$Builder();
    builder.setTemplateString(this.templateString);
    // When the list is null the legacy builder's tokens are left unset. Otherwise each token is
    // mapped with toLegacyToken into a new list in the same order, so tokens at positions 0 and 5
    // become two legacy tokens at 0 and 5.
    if (this.templateTokens != null) {
      // Iterables.transform gives a lazy view, and ImmutableList.copyOf runs the mapping once;
      // copyOf rejects null elements.
      builder.setTemplateTokens(ImmutableList.copyOf(Iterables.transform(this.templateTokens, new Function<MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel, GraphQLActivityTemplateToken>() {
        public final GraphQLActivityTemplateToken apply(MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel item) {
          return item.toLegacyToken();
        }
      })));
    }
    return builder.build();
  }

  /**
   * Converts the given legacy template to the model, or returns null for a null template.
   */
  @Deprecated
  @Nullable
  public static MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel fromLegacyTemplate(@Nullable GraphQLTaggableActivityPreviewTemplate legacyTemplate) {
    if (legacyTemplate == null) return null;
    // A null legacy token list reaches the builder as null, which the builder constructor replaces
    // with an empty list. Otherwise each legacy token is mapped with fromLegacyToken in order, and
    // copyOf rejects null elements, so the legacy list must hold no null entries.
    return new MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$Builder()
      .setTemplateString(legacyTemplate.getTemplateString())
      .setTemplateTokens(legacyTemplate.getTemplateTokens() != null ? ImmutableList.copyOf(Iterables.transform(legacyTemplate.getTemplateTokens(), new Function<GraphQLActivityTemplateToken, MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel>() {
        public final MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel apply(GraphQLActivityTemplateToken item) {
          return MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel.fromLegacyToken(item);
        }
      })) : null)
      .build();
  }

  @Nullable
  public final String getTemplateString() {
    return this.templateString;
  }

  @Nonnull
  public final ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel> getTemplateTokens() {
    // Gives an empty immutable list for null, so callers can iterate without a check.
    return this.templateTokens == null ? ImmutableList.of() : this.templateTokens;
  }

  /**
   * Builds from an empty builder; if the builder's token list is null, the builder constructor
   * below makes it empty.
   */
  private MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel() {
    this(new MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$Builder());
  }

  private MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel(Parcel p) {
    this.templateString = p.readString();
    // The token class loader lets the parcel find the token type's creator for each element it
    // reads.
    this.templateTokens = ImmutableListHelper.fromList(p.readArrayList(MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel.class.getClassLoader()));
  }

  public final int describeContents() { return 0; }
  public final void writeToParcel(Parcel jp, int i) {
    jp.writeString(this.templateString);
    jp.writeList(this.templateTokens);
  }

  /**
   * A null node gives null, and a node that already is this model is returned as the same
   * instance. Any other implementation is copied through the builder, with its string and a
   * freshly built token list.
   */
  public static MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel fromInterface(MinutiaeDefaultsGraphQLInterfaces$MinutiaePreviewTemplate node) {
    MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel result;
    if (node == null) {
      result = null;
    }
    else if (node instanceof MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel) {
      result = (MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel) node;
    } else {
      MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$Builder builder = new MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$Builder();
      builder.templateString = node.getTemplateString();
      // Always builds a non-null list, empty when the node has no tokens. Each element goes
      // through the token model's fromInterface, which keeps tokens already in model form. The
      // list builder rejects nulls, and node.getTemplateTokens is called again on every pass, so
      // it must return the same list of non-null tokens each time.
      ImmutableList.Builder builderList = ImmutableList.builder();
      for (int i = 0; i < node.getTemplateTokens().size(); i++) {
        builderList.add(MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel.fromInterface(node.getTemplateTokens().get(i)));
      }
      builder.templateTokens = builderList.build();
      result = builder.build();
    }

    return result;
  }

  /**
   * Shallow copy: the clone shares the same string and the same immutable token list.
   */
  public final Object clone() {
    try {
      return super.clone();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel(MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$Builder builder) {
    this.templateString = builder.templateString;
    // Turns a null list into an empty one, so every model built from a builder holds a list.
    if (builder.templateTokens == null) {
      this.templateTokens = ImmutableList.of();
    } else {
      this.templateTokens = builder.templateTokens;
    }
  }

  /**
   * Package-visible twin of the private builder constructor; the byte only gives it a distinct
   * signature.
   */
  MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel(MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$Builder builder, byte ignored) {
    this(builder);
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map, which all instances share.
    return MinutiaeDefaultsGraphQLModels_MinutiaePreviewTemplateModelDeserializer.jsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Fixed type, whatever the string or tokens hold.
    return GraphQLObjectType$ObjectType.TaggableActivityPreviewTemplate;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The template itself is visited first, and its tokens are visited in list order only when
    // visit returns true.
    if (visitor.visit(this)) {
      if (templateTokens != null) {
        Iterator<? extends GraphQLVisitableModel> itr = templateTokens.iterator();
        while (itr.hasNext()) {
          itr.next().accept(visitor);
        }
      }
    }
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable propagates unchanged and this
    // method never returns normally.
    throw (T) thrown;
  }
}
