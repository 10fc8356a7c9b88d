/*
 * Writes the group model of the request-to-join mutation as JSON, and registers itself with
 * FbSerializerProvider when the class is loaded so the provider can look it up by model class.
 */
package com.facebook.groups.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a GroupMutationsModels$GroupRequestToJoinCoreMutationModel$GroupModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class GroupMutationsModels_GroupRequestToJoinCoreMutationModel_GroupModelSerializer extends JsonSerializer<GroupMutationsModels$GroupRequestToJoinCoreMutationModel$GroupModel> {
    static {
        // Runs once, at class load; until then the provider has no serializer for this model
        // class.
        FbSerializerProvider.register(GroupMutationsModels$GroupRequestToJoinCoreMutationModel$GroupModel.class, new GroupMutationsModels_GroupRequestToJoinCoreMutationModel_GroupModelSerializer());
    }

    @Override
    public final void serialize(GroupMutationsModels$GroupRequestToJoinCoreMutationModel$GroupModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as JSON null, not as an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Fields go out in this fixed order, id then viewer_join_state.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "viewer_join_state", model.viewerJoinState);
        generator.writeEndObject();
    }
}
