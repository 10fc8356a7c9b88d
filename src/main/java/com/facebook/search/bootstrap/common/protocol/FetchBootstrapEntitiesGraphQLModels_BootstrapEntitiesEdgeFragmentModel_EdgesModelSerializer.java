/*
 * Writes an EdgesModel as a JSON object holding only its node, under the key "node" that the
 * matching deserializer reads. The instance registered in the static block is what
 * FbSerializerProvider hands out for this model class.
 */
package com.facebook.search.bootstrap.common.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModelSerializer extends JsonSerializer<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel> {
    static {
        // Executed once, when this class is first initialised.
        FbSerializerProvider.register(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel.class, new FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModelSerializer());
    }

    @Override
    public final void serialize(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null is written as JSON null. The early return skips the object brackets entirely.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The nested node value is passed to the helper along with the same generator and
        // provider, so it is written inside this object.
        AutoGenJsonHelper.writeField(generator, provider, "node", model.node);
        // Must follow every field write, or the JSON object would stay open.
        generator.writeEndObject();
    }
}
