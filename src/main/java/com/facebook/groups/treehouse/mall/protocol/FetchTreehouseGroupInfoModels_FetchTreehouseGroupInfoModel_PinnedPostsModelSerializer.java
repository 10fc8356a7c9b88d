/*
 * Registers one instance with FbSerializerProvider at class initialization. serialize writes null
 * for a null model; otherwise it writes an object with the single key that the matching
 * deserializer's table reads back.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes the pinned posts model as {"count": n}, the key its deserializer reads.
 */
public class FetchTreehouseGroupInfoModels_FetchTreehouseGroupInfoModel_PinnedPostsModelSerializer extends JsonSerializer<FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel$PinnedPostsModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel$PinnedPostsModel.class, new FetchTreehouseGroupInfoModels_FetchTreehouseGroupInfoModel_PinnedPostsModelSerializer());
  }

  @Override
  public final void serialize(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel$PinnedPostsModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // Unlike the parent model's serializer, this call uses the writeField overload without the
    // provider. Renaming "count" here breaks the round trip unless the deserializer's key changes
    // too.
    AutoGenJsonHelper.writeField(jsonGenerator, "count", model.count);
    jsonGenerator.writeEndObject();
  }
}
