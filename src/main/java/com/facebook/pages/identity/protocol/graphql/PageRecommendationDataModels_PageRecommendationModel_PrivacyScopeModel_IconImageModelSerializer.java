/*
 * Writes an IconImageModel as a JSON object holding only its name key, or as JSON null when the
 * model is null. Loading the class registers one shared instance with FbSerializerProvider for the
 * model class.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$IconImageModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PageRecommendationDataModels_PageRecommendationModel_PrivacyScopeModel_IconImageModelSerializer extends JsonSerializer<PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$IconImageModel> {
    static {
        FbSerializerProvider.register(PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$IconImageModel.class, new PageRecommendationDataModels_PageRecommendationModel_PrivacyScopeModel_IconImageModelSerializer());
    }

    @Override
    public final void serialize(PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$IconImageModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // On null, JSON null is written and the method returns before any object is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // The single write sits between start and end; an IOException from it leaves the object
        // unclosed.
        generator.writeStartObject();
        // Writes the same key, name, that the icon image deserializer maps.
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        generator.writeEndObject();
    }
}
