/*
 * Writes a ModifiedEdgeModel as the JSON object {"node": …} through Jackson, and registers an
 * instance with FbSerializerProvider when the class loads. serialize passes straight to
 * serializeModel, which checks the provider and writes null for a null model. Otherwise it writes
 * the start marker, the fields from writeFields, and the end marker. The key matches what the
 * ModifiedEdgeModel deserializer reads.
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
 * Serializer for {@link com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels.GroupCacheDeltaSyncModel.ActorModel.GroupsModel.DeltasModel.NodesModel.ModifiedEdgeModel}
 */
public class GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModel_NodesModel_ModifiedEdgeModelSerializer extends JsonSerializer<GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$ModifiedEdgeModel> {
    static {
        FbSerializerProvider.registerSerializer(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$ModifiedEdgeModel.class, new GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModel_NodesModel_ModifiedEdgeModelSerializer());
    }

    @Override
    public final void serialize(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$ModifiedEdgeModel value, JsonGenerator jsonGen, SerializerProvider provider) throws IOException, JsonProcessingException {
        serializeModel(value, jsonGen, provider);
    }

    private static void serializeModel(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$ModifiedEdgeModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {

        // The provider is checked first, so a bad provider is caught even when the model is null.
        AutoGenJsonHelper.checkSerializerProvider(serializerProvider);
        if (model == null) {
            // A null model produces the literal null and no braces.
            jsonGenerator.writeNull();
            return;
        }
        // writeFields must run between these two calls, so that the end marker closes the object
        // this call opened.
        jsonGenerator.writeStartObject();
        writeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void writeFields(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$ModifiedEdgeModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {

        // node is the only field, and it is written with the provider passed along for the nested
        // value.
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "node", model.node);
    }
}
