/*
 * Writes a TaggableActivityModel as a Jackson object with keys present_participle, prompt and
 * legacy_api_id, in that order, and registers itself under the model class at load time. A null
 * model becomes JSON null.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModel_NodeModel_TaggableActivityModelSerializer extends JsonSerializer<PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel.class, new PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModel_NodeModel_TaggableActivityModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model produces a single null token. Neither the provider nor the generator's
        // object state is touched.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The three keys mirror the deserializer's map keys exactly. Changing one here without
        // changing it there would drop that field on read-back.
        AutoGenJsonHelper.writeField(generator, provider, "present_participle", model.presentParticiple);
        AutoGenJsonHelper.writeField(generator, provider, "prompt", model.prompt);
        AutoGenJsonHelper.writeField(generator, provider, "legacy_api_id", model.legacyApiId);
        // This closes the object opened above. It is reached only if all three writes succeed.
        generator.writeEndObject();
    }
}
