/*
 * Writes a NodesModel as a JSON object through Jackson, and its static block registers an instance
 * with FbSerializerProvider for that model class. serialize passes the work to serializeModel,
 * which checks the provider and writes null for a missing model. Otherwise it runs writeFields
 * between the object's start and end markers. The keys written are the ones the companion
 * deserializer maps back to fields.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Serializer for {@link com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels.GroupCacheDeltaSyncModel.ActorModel.GroupsModel.DeltasModel.NodesModel}
 */
public class GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModel_NodesModelSerializer extends JsonSerializer<GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel> {
    static {
        FbSerializerProvider.registerSerializer(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel.class, new GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModel_NodesModelSerializer());
    }

    @Override
    public final void serialize(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel value, JsonGenerator jsonGen, SerializerProvider provider) throws IOException, JsonProcessingException {
        serializeModel(value, jsonGen, provider);
    }

    private static void serializeModel(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {

        // The provider is checked before the null test, so even a null model goes through this
        // check.
        AutoGenJsonHelper.checkSerializerProvider(serializerProvider);
        if (model == null) {
            // A null model becomes the JSON literal null, not an empty object {}.
            jsonGenerator.writeNull();
            return;
        }
        // Start and end markers must surround writeFields, because Jackson rejects a field name
        // written outside an open object.
        jsonGenerator.writeStartObject();
        writeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void writeFields(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {

        // Keys go out in a fixed order. The two plain values, removed and unchanged, use
        // writeField; the two edge values then use writeObjectField, which also receives the
        // provider. The output has the shape
        // {"removed":…,"unchanged":…,"added_edge":…,"modified_edge":…}.
        AutoGenJsonHelper.writeField(jsonGenerator, "removed", model.removed);
        AutoGenJsonHelper.writeField(jsonGenerator, "unchanged", model.unchanged);
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "added_edge", model.addedEdge);
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "modified_edge", model.modifiedEdge);
    }
}
