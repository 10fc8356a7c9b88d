/*
 * Writes a NodeModel as a JSON object with four keys, in a fixed order: category, subtext,
 * searchable and structured_grammar_costs. These keys match what the NodeModel deserializer maps,
 * so written output reads back into the same fields. The static block registers an instance with
 * FbSerializerProvider under NodeModel.
 */
package com.facebook.search.bootstrap.common.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModelSerializer extends JsonSerializer<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel> {
    static {
        // Registration runs once, on class load.
        FbSerializerProvider.register(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel.class, new FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModelSerializer());
    }

    @Override
    public final void serialize(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model produces JSON null and no object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys are written in this order, and the reader does not depend on it because it looks
        // fields up by name.
        AutoGenJsonHelper.writeField(generator, provider, "category", model.category);
        AutoGenJsonHelper.writeField(generator, provider, "subtext", model.subtext);
        AutoGenJsonHelper.writeField(generator, provider, "searchable", model.searchable);
        // The field structuredGrammarCosts goes out under the snake-case key, which is the same
        // string the deserializer maps back to that field.
        AutoGenJsonHelper.writeField(generator, provider, "structured_grammar_costs", model.structuredGrammarCosts);
        // Ends the object after the last of the four fields.
        generator.writeEndObject();
    }
}
