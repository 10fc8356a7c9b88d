/*
 * Jackson serializer for one results model. When the class loads it registers itself with
 * FbSerializerProvider under the model class. After that, each non-null model is written as a JSON
 * object with the single field nodes, and a null model as JSON null.
 */
package com.facebook.tagging.graphql.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a TagSearchGraphQLModels$TagSearchModel$ResultsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class TagSearchGraphQLModels_TagSearchModel_ResultsModelSerializer extends JsonSerializer<TagSearchGraphQLModels$TagSearchModel$ResultsModel> {
    static {
        // Runs once, when the class is first initialised.
        FbSerializerProvider.register(TagSearchGraphQLModels$TagSearchModel$ResultsModel.class, new TagSearchGraphQLModels_TagSearchModel_ResultsModelSerializer());
    }

    @Override
    public final void serialize(TagSearchGraphQLModels$TagSearchModel$ResultsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as a JSON null value rather than skipped, so the surrounding
        // JSON stays well formed.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called before any output, so writeField below works with a prepared provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The nodes value is handed to AutoGenJsonHelper with the provider, which writes it out
        // according to its own type.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}
