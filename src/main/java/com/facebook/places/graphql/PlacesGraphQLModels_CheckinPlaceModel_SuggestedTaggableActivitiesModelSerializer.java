/*
 * Writes a SuggestedTaggableActivitiesModel to a Jackson generator as one object whose only key is
 * edges, and registers itself under the model class when the class loads. A null model becomes a
 * bare JSON null.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModelSerializer extends JsonSerializer<PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel.class, new PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returns before prepareProvider and writeStartObject, so a null model emits exactly one
        // null token and leaves the provider as it was.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // This key must match the deserializer's map key, or a written model will not read its
        // edges back.
        AutoGenJsonHelper.writeField(generator, provider, "edges", model.edges);
        generator.writeEndObject();
    }
}
