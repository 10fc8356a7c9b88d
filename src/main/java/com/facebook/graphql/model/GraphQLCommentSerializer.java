/*
 * Registers a comment serializer that writes every mapped field under the key the deserializer
 * reads, including the three client values. A null comment becomes JSON null.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes a comment as JSON under the keys that its deserializer reads back, the client's publish
 * state and request id included.
 */
public class GraphQLCommentSerializer extends JsonSerializer<GraphQLComment> {
  static {
    // Registered once, when this class is initialized.
    FbSerializerProvider.registerSerializer(GraphQLComment.class, new GraphQLCommentSerializer());
  }

  @Override
  public final void serialize(GraphQLComment comment, JsonGenerator jsonGen, SerializerProvider provider)
      throws IOException {
    // Called before the null check, so the provider is set up even when only null is written.
    AutoGenJsonHelper.initProvider(provider);
    // A null comment is written as JSON null and no object is opened.
    if (comment == null) {
      jsonGen.writeNull();
      return;
    }
    jsonGen.writeStartObject();
    // Each key must equal the one in GraphQLCommentDeserializer's map, or the value is not read
    // back.
    AutoGenJsonHelper.writeField(jsonGen, provider, "created_time", comment.getCreatedTime());
    AutoGenJsonHelper.writeField(jsonGen, provider, "is_featured", comment.getIsFeatured());
    AutoGenJsonHelper.writeField(jsonGen, provider, "feedback", comment.getFeedback());
    AutoGenJsonHelper.writeField(jsonGen, provider, "can_viewer_delete", comment.getCanViewerDelete());
    AutoGenJsonHelper.writeField(jsonGen, provider, "attachments", comment.getAttachments());
    AutoGenJsonHelper.writeField(jsonGen, provider, "author", comment.getAuthor());
    AutoGenJsonHelper.writeField(jsonGen, provider, "id", comment.getId());
    AutoGenJsonHelper.writeField(jsonGen, provider, "attached_story", comment.getAttachedStory());
    AutoGenJsonHelper.writeField(jsonGen, provider, "translated_body_for_viewer", comment.getTranslatedBodyForViewer());
    AutoGenJsonHelper.writeField(jsonGen, provider, "is_marked_as_spam", comment.getIsMarkedAsSpam());
    AutoGenJsonHelper.writeField(jsonGen, provider, "approximate_position", comment.getApproximatePosition());
    AutoGenJsonHelper.writeField(jsonGen, provider, "url", comment.getUrlString());
    AutoGenJsonHelper.writeField(jsonGen, provider, "edit_history", comment.getEditHistory());
    AutoGenJsonHelper.writeField(jsonGen, provider, "can_viewer_edit", comment.getCanViewerEdit());
    AutoGenJsonHelper.writeField(jsonGen, provider, "translation_available_for_viewer", comment.getTranslationAvailableForViewer());
    AutoGenJsonHelper.writeField(jsonGen, provider, "body", comment.getBody());
    // These three come from GraphQLComment's own fields, so publish state, request id and viewer
    // actions survive a write and read.
    AutoGenJsonHelper.writeField(jsonGen, provider, "publish_state", comment.getPublishState());
    AutoGenJsonHelper.writeField(jsonGen, provider, "request_id", comment.getRequestId());
    AutoGenJsonHelper.writeField(jsonGen, provider, "has_viewer_actions", comment.hasViewerActions());
    jsonGen.writeEndObject();
  }
}
