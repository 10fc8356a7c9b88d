/*
 * Writes an edge model as a JSON object of seven keys in a fixed order, the same keys its
 * deserializer maps back to fields. An instance is registered with FbSerializerProvider when the
 * class is initialized.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTaggableObjectGraphQLModels_TaggableObjectEdgeModelSerializer extends JsonSerializer<FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel> {
    static {
        FbSerializerProvider.register(FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel.class, new FetchTaggableObjectGraphQLModels_TaggableObjectEdgeModelSerializer());
    }

    @Override
    public final void serialize(FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null edge becomes JSON null instead of an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Fields are written in this fixed order, with nested models and lists passed to
        // writeField as they are. A field added to the model needs a line here and an entry in the
        // deserializer map, or it is lost on a round trip.
        AutoGenJsonHelper.writeField(generator, provider, "cursor", model.cursor);
        AutoGenJsonHelper.writeField(generator, provider, "custom_icon_suggestions", model.customIconSuggestions);
        AutoGenJsonHelper.writeField(generator, provider, "display_name", model.displayName);
        AutoGenJsonHelper.writeField(generator, provider, "icon_image_large", model.iconImageLarge);
        AutoGenJsonHelper.writeField(generator, provider, "node", model.node);
        // The primitive flag is always written, false when it was never set.
        AutoGenJsonHelper.writeField(generator, provider, "show_attachment_preview", model.showAttachmentPreview);
        AutoGenJsonHelper.writeField(generator, provider, "subtext", model.subtext);
        generator.writeEndObject();
    }
}
