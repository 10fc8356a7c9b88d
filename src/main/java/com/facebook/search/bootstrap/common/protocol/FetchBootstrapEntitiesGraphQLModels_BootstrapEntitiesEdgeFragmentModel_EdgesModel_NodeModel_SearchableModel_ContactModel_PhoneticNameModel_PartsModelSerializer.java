/*
 * Emits a parts model as a JSON object with part, offset and length, matching the keys its
 * deserializer reads, and registers an instance with FbSerializerProvider at class load.
 */
package com.facebook.search.bootstrap.common.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_SearchableModel_ContactModel_PhoneticNameModel_PartsModelSerializer extends JsonSerializer<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel> {
    static {
        FbSerializerProvider.register(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel.class, new FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_SearchableModel_ContactModel_PhoneticNameModel_PartsModelSerializer());
    }

    @Override
    public final void serialize(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null input yields the JSON literal null and returns before prepareProvider runs or any
        // object bracket is written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The provider is prepared before the object is opened, so every writeField below runs
        // with it prepared.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Values are read straight from the model's fields, not through getters, in the order
        // part, offset, length.
        AutoGenJsonHelper.writeField(generator, provider, "part", model.part);
        AutoGenJsonHelper.writeField(generator, provider, "offset", model.offset);
        AutoGenJsonHelper.writeField(generator, provider, "length", model.length);
        generator.writeEndObject();
    }
}
