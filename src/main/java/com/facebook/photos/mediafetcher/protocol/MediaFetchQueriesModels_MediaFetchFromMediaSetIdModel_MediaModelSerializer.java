/*
 * Writes a media model from the media-set-by-id query out as JSON through Jackson. A static block
 * registers one shared instance with FbSerializerProvider when the class loads. serialize hands
 * off to serializeModel, which writes either a JSON null or an object whose members come from
 * serializeFields. The resulting shape is {"nodes": ..., "page_info": ...}.
 */
package com.facebook.photos.mediafetcher.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class MediaFetchQueriesModels_MediaFetchFromMediaSetIdModel_MediaModelSerializer extends JsonSerializer<MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$MediaModel> {
  static {
    // Keyed by the model class, so lookups for that class get this instance; registration happens
    // only once this class itself is loaded.
    FbSerializerProvider.registerSerializer(MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$MediaModel.class, new MediaFetchQueriesModels_MediaFetchFromMediaSetIdModel_MediaModelSerializer());
  }

  public final void serialize(MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$MediaModel obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    serializeModel(obj, jsonGenerator, serializerProvider);
  }

  private static void serializeModel(MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$MediaModel mediaModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // Called before the null check, so the provider is prepared even when only null is written.
    AutoGenJsonHelper.initSerializerProvider(serializerProvider);
    if (mediaModel == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    serializeFields(mediaModel, jsonGenerator, serializerProvider);
    jsonGenerator.writeEndObject();
  }

  private static void serializeFields(MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$MediaModel mediaModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // Member order is fixed: nodes first, then page_info taken from the pageInfo field.
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "nodes", mediaModel.nodes);
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "page_info", mediaModel.pageInfo);
  }
}
