/*
 * Writes a GroupFeedModel as the one-key object {"unseen_count": value}, or as JSON null when the
 * model is null, using a shared instance that the static block registers with
 * FbSerializerProvider.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupFeedModel with the same JSON keys its deserializer reads.
 */
public class GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModel_GroupsModel_NodesModel_GroupFeedModelSerializer extends JsonSerializer<GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$GroupFeedModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$GroupFeedModel.class, new GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModel_GroupsModel_NodesModel_GroupFeedModelSerializer());
  }

  @Override
  public final void serialize(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$GroupFeedModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // The provider is checked before the null case, so even a null model goes through this check
    // first.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // Unlike the multi-field serializers, this call uses the writeField form without the provider,
    // and the key must stay equal to the one the deserializer maps.
    AutoGenJsonHelper.writeField(jsonGenerator, "unseen_count", model.unseenCount);
    jsonGenerator.writeEndObject();
  }
}
