/*
 * Models a TaggableActivityPreviewTemplate: a template string plus a list of template tokens,
 * which are themselves visitable flat-buffer models. Values arrive from the builder, a Parcel or
 * JSON, or lazily from a flat buffer after initFromBuffer, with the string in slot 0 and the
 * tokens in slot 1. pack writes the tokens before the enclosing object, writeToParcel sends the
 * string and then the list, and accept walks the visitor into each token.
 */
package com.facebook.graphql.model;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Base model for TaggableActivityPreviewTemplate. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLTaggableActivityPreviewTemplate implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  private ByteBuffer buffer = null;
  private int bufferOffset;
  public int trackingId = 0;
  /**
   * Declared as a plain List because the Parcel constructor stores the ArrayList it reads; the
   * getter converts it to an ImmutableList.
   */
  @JsonProperty("template_tokens")
  @Nullable
  private List<GraphQLActivityTemplateToken> templateTokens;

  @JsonProperty("template")
  @Nullable
  private String templateString;

  public static final Parcelable.Creator<GraphQLTaggableActivityPreviewTemplate> CREATOR = new Parcelable.Creator<GraphQLTaggableActivityPreviewTemplate>() {
    @Override
    public GraphQLTaggableActivityPreviewTemplate createFromParcel(Parcel source) {
      return new GraphQLTaggableActivityPreviewTemplate(source);
    }

    @Override
    public GraphQLTaggableActivityPreviewTemplate[] newArray(int size) {
      return new GraphQLTaggableActivityPreviewTemplate[size];
    }
  };

  public GeneratedGraphQLTaggableActivityPreviewTemplate() {}

  @JsonGetter("template_tokens")
  @Nullable
  public ImmutableList<GraphQLActivityTemplateToken> getTemplateTokens() {
    // The list is read from slot 1 even though the field is declared first. A null slot is read
    // again on each call.
    if (buffer != null && templateTokens == null) {
      templateTokens = FlatBuffer.getFlattenableList(buffer, bufferOffset, 1, GraphQLActivityTemplateToken.class);
    }
    // Copies on every call, so callers never receive the stored mutable list; null stays null
    // instead of becoming an empty list.
    return templateTokens == null ? null : ImmutableList.copyOf(templateTokens);
  }

  @JsonGetter("template")
  @Nullable
  public String getTemplateString() {
    if (buffer != null && templateString == null) {
      templateString = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return templateString;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLTaggableActivityPreviewTemplateDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.TaggableActivityPreviewTemplate;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // Tokens are visited only when visit returns true for this model, which lets a visitor skip
    // the whole subtree.
    if (modelVisitor.visit((GraphQLVisitableModel) this)) {
      if (getTemplateTokens() != null) {
        for (GraphQLActivityTemplateToken item : getTemplateTokens()) {
          item.accept(modelVisitor);
        }
      }
    }
  }

  @Override
  public Object clone() {
    try {
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    buffer = _buffer;
    bufferOffset = _bufferOffset;
  }

  public final int pack(FlatBufferBuilder builder) {
    // The token list must be written before startObject opens this object, because the builder
    // builds one object at a time; the resulting offsets then go into slot 1.
    int[] templateTokensOffsets = builder.createFlattenableList(getTemplateTokens());
    builder.startObject(2);
    builder.addString(0, getTemplateString());
    builder.addObjectList(1, templateTokensOffsets);
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLTaggableActivityPreviewTemplate(Parcel source) {
    templateString = source.readString();
    // Reads back the list that writeToParcel wrote second, using the token class's loader to
    // rebuild each element.
    templateTokens = source.readArrayList(GraphQLActivityTemplateToken.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getTemplateString());
    dest.writeList(getTemplateTokens());
  }

  public int getTrackingId() {
    return trackingId;
  }

  protected GeneratedGraphQLTaggableActivityPreviewTemplate(GeneratedGraphQLTaggableActivityPreviewTemplate$Builder builder) {
    // Both values are copied by reference, so the model shares the builder's list.
    templateString = builder.templateString;
    templateTokens = builder.templateTokens;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
