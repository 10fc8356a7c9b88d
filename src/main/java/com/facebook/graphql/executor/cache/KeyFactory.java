/*
 * Builds cache-key strings from a query's name and id, the current locale and, when a parameter
 * set is given, a hash of the parameters. getInstance creates a new instance on each call, and the
 * locale is read through its provider for every key.
 */
package com.facebook.graphql.executor.cache;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.common.locale.LocaleMethodAutoProvider;
import com.facebook.common.util.SecureHashUtil;
import com.facebook.graphql.query.GraphQLRefParam;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Throwables;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds cache keys from a query's name and id, the locale and the query parameters.
 */
public class KeyFactory {

  private final Provider<Locale> localeProvider;
  private final ObjectMapper objectMapper;

  private static KeyFactory createInstance(InjectorLike injector) {
    return new KeyFactory(
        LocaleMethodAutoProvider.getProvider(injector),
        FbObjectMapper.getInstance(injector));
  }

  public static KeyFactory getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public KeyFactory(
      Provider<Locale> localeProvider,
      ObjectMapper objectMapper) {
    this.localeProvider = localeProvider;
    this.objectMapper = objectMapper;
  }

  /**
   * Appends each parameter's name and value with no separator, writing lists as JSON and other
   * values by string conversion. Ref params follow as name, query identifier, path and mode, each
   * ending in ':', and the whole string is hashed. Example: a=1 and b=[2,3] give "a1b[2,3]" before
   * hashing. The order is the maps' iteration order.
   */
  private static String buildParamsKey(GraphQlQueryParamSet queryParamSet, ObjectMapper mapper)
      throws JsonProcessingException {
    final StringBuilder paramKey = new StringBuilder(500);
    for (Map.Entry<String, Object> param : queryParamSet.getParams().entrySet()) {
      paramKey.append(param.getKey());
      if (param.getValue() instanceof List) {
        paramKey.append(mapper.writeValueAsString(param.getValue()));
      } else {
        paramKey.append(param.getValue());
      }
    }

    for (Map.Entry<String, GraphQLRefParam> refParam : queryParamSet.getRefParams().entrySet()) {
      paramKey.append(refParam.getKey());
      paramKey.append(refParam.getValue().query.getIdentifier());
      paramKey.append(refParam.getValue().path);
      paramKey.append(refParam.getValue().mode.toString());
      paramKey.append(':');
    }

    return SecureHashUtil.hash(paramKey.toString());
  }

  public String createKey(GraphQlQueryString query, GraphQlQueryParamSet queryParamSet) {
    // Example: name Q, id 7, locale en_US and no parameter set give "Q:7:en_US".
    final StringBuilder key = new StringBuilder(110);
    key.append(query.getName());
    key.append(':');
    key.append(query.getId());
    key.append(':');
    key.append(localeProvider.get().toString());
    if (queryParamSet != null) {
      key.append(':');
      try {
        key.append(buildParamsKey(queryParamSet, objectMapper));
      } catch (JsonProcessingException e) {
        // Throwables.propagate rethrows the serialization error as an unchecked exception, so no
        // key is returned.
        Throwables.propagate(e);
      }
    }
    return key.toString();
  }
}
