/*
 * Writes a PrivacyScopeModel as a JSON object with icon_image and then privacy_options, using the
 * snake_case keys the companion deserializer maps back to iconImage and privacyOptions. One shared
 * instance is registered with FbSerializerProvider when the class loads.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PageRecommendationDataModels_PageRecommendationModel_PrivacyScopeModelSerializer extends JsonSerializer<PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel> {
    static {
        FbSerializerProvider.register(PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel.class, new PageRecommendationDataModels_PageRecommendationModel_PrivacyScopeModelSerializer());
    }

    @Override
    public final void serialize(PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes JSON null, without an object or a prepareProvider call.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // Start and end bracket both field writes; an IOException between them leaves the object
        // open.
        generator.writeStartObject();
        // The Java field iconImage is written under the key icon_image.
        AutoGenJsonHelper.writeField(generator, provider, "icon_image", model.iconImage);
        AutoGenJsonHelper.writeField(generator, provider, "privacy_options", model.privacyOptions);
        generator.writeEndObject();
    }
}
