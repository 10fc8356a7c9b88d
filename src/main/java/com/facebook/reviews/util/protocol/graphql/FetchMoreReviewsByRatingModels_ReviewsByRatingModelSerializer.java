/*
 * Writes the by-rating model as JSON: a null model becomes JSON null, and any other model becomes
 * an object with the __type__ and recommendations keys. Loading the class registers one instance
 * with FbSerializerProvider. serialize delegates to a static writer that sets up the provider
 * before writing anything.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class FetchMoreReviewsByRatingModels_ReviewsByRatingModelSerializer extends JsonSerializer<FetchMoreReviewsByRatingModels$ReviewsByRatingModel> {
  static {
    FbSerializerProvider.register(FetchMoreReviewsByRatingModels$ReviewsByRatingModel.class, new FetchMoreReviewsByRatingModels_ReviewsByRatingModelSerializer());
  }

  public final void serialize(FetchMoreReviewsByRatingModels$ReviewsByRatingModel value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
    writeModel(value, jgen, provider);
  }

  private static void writeModel(FetchMoreReviewsByRatingModels$ReviewsByRatingModel value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.initProvider(provider);
    // A null value is written as a JSON null and nothing else.
    if (value == null) {
      jgen.writeNull();
      return;
    }
    jgen.writeStartObject();
    writeFields(value, jgen, provider);
    jgen.writeEndObject();
  }

  private static void writeFields(FetchMoreReviewsByRatingModels$ReviewsByRatingModel model, JsonGenerator jgen, SerializerProvider provider) throws IOException {
    // These keys match the model's @JsonProperty names and the deserializer's map, so a change
    // here must be made in all three places; the type is written first, then recommendations.
    AutoGenJsonHelper.writeField(jgen, provider, "__type__", model.graphqlObjectType);
    AutoGenJsonHelper.writeField(jgen, provider, "recommendations", model.recommendations);
  }
}
