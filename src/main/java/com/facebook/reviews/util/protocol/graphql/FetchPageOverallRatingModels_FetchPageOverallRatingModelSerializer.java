/*
 * Writes the overall rating model to JSON as an object with __type__ and overall_star_rating keys.
 * serialize delegates to a static helper, which checks the provider, writes JSON null for a null
 * model, and otherwise places writeFields between the start and end object markers. The static
 * block registers one instance with FbSerializerProvider.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * JSON serializer writing the model with the same keys the deserializer reads.
 */
public class FetchPageOverallRatingModels_FetchPageOverallRatingModelSerializer extends JsonSerializer<FetchPageOverallRatingModels$FetchPageOverallRatingModel>
{

    public FetchPageOverallRatingModels_FetchPageOverallRatingModelSerializer()
    {
    }

    private static void serializeModel(FetchPageOverallRatingModels$FetchPageOverallRatingModel model, JsonGenerator generator, SerializerProvider provider) throws IOException
    {
        // The provider check runs before the null test, so it applies even when only a null is
        // written.
        AutoGenJsonHelper.checkProvider(provider);
        // A null model is written as a JSON null and nothing else.
        if(model == null)
        {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        writeFields(model, generator, provider);
        generator.writeEndObject();
    }

    @Override
    public final void serialize(FetchPageOverallRatingModels$FetchPageOverallRatingModel model, JsonGenerator generator, SerializerProvider provider) throws IOException
    {
        serializeModel(model, generator, provider);
    }

    private static void writeFields(FetchPageOverallRatingModels$FetchPageOverallRatingModel model, JsonGenerator generator, SerializerProvider provider) throws IOException
    {
        // Keys are written in this fixed order. They must match the deserializer's map keys so
        // that a serialized model reads back into the same fields.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "overall_star_rating", model.overallStarRating);
    }

    /**
     * Registers the serializer once when the class loads.
     */
    static 
    {
        FbSerializerProvider.register(FetchPageOverallRatingModels$FetchPageOverallRatingModel.class, new FetchPageOverallRatingModels_FetchPageOverallRatingModelSerializer());
    }
}
