/*
 * Emits a
 * FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel as
 * an object with the one key "profile_picture", or JSON null for a null model; an instance is
 * registered with FbSerializerProvider when the class initializes.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_GroupMembersModel_NodesModelSerializer extends JsonSerializer<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel> {
    static {
        FbSerializerProvider.register(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel.class, new FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_GroupMembersModel_NodesModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The null check comes first, so prepareProvider only runs for non-null models.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Reads the Java field profilePicture but writes the snake_case key that the nodes
        // deserializer maps back to it.
        AutoGenJsonHelper.writeField(generator, provider, "profile_picture", model.profilePicture);
        // Closes the object opened above; skipped if writing the field throws.
        generator.writeEndObject();
    }
}
