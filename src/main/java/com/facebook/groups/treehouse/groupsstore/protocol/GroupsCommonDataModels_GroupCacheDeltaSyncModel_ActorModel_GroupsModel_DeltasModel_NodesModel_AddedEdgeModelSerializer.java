/*
 * Turns an AddedEdgeModel into the one-key JSON object {"node": …} using Jackson, and registers
 * itself with FbSerializerProvider when the class loads. serialize forwards to serializeModel,
 * which checks the provider and writes null for a null model. Otherwise it wraps writeFields in
 * object start and end markers.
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
 * Serializer for {@link com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels.GroupCacheDeltaSyncModel.ActorModel.GroupsModel.DeltasModel.NodesModel.AddedEdgeModel}
 */
public class GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModel_NodesModel_AddedEdgeModelSerializer extends JsonSerializer<GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$AddedEdgeModel> {
    static {
        FbSerializerProvider.registerSerializer(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$AddedEdgeModel.class, new GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModel_NodesModel_AddedEdgeModelSerializer());
    }

    @Override
    public final void serialize(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$AddedEdgeModel value, JsonGenerator jsonGen, SerializerProvider provider) throws IOException, JsonProcessingException {
        serializeModel(value, jsonGen, provider);
    }

    private static void serializeModel(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$AddedEdgeModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {

        // This check runs before the null check, so a null model still needs a valid provider.
        AutoGenJsonHelper.checkSerializerProvider(serializerProvider);
        if (model == null) {
            // Returns right after writing null, so no object markers are written for a missing
            // model.
            jsonGenerator.writeNull();
            return;
        }
        // The order is fixed: start marker, then fields, then end marker, because Jackson rejects
        // a field name written outside an open object.
        jsonGenerator.writeStartObject();
        writeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void writeFields(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$AddedEdgeModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {

        // This is the only key written, and the serializer provider is passed along with its
        // value, unlike a plain writeField call.
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "node", model.node);
    }
}
