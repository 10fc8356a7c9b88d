/*
 * Writes GroupFeedModel as JSON and registers itself with the serializer provider at class
 * initialization. A null model becomes JSON null; otherwise the output is an object with the one
 * key unseen_count.
 */
package com.facebook.groups.widget.groupgriditem.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupFeedModel with the same JSON keys its deserializer reads.
 */
public class GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModel_GroupFeedModelSerializer extends JsonSerializer<GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel.class, new GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModel_GroupFeedModelSerializer());
  }

  @Override
  public final void serialize(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Checked before the null branch, so it applies to every call.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // The key must equal the deserializer's unseen_count for a round trip. Unlike the
    // nested-object writes in the sibling serializers, this call takes no provider.
    AutoGenJsonHelper.writeField(jsonGenerator, "unseen_count", model.unseenCount);
    jsonGenerator.writeEndObject();
  }
}
