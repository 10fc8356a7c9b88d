/*
 * Converts StaticMapHostInfo to and from JSON for storage, and builds one from the server's map
 * configuration model. Parsing flattens the config nodes into a map from node name to that node's
 * parameters. It then reads the map_cdn_url and map_cdn_url_lifetime values and turns the lifetime
 * in seconds into an absolute expiration time using the clock. Serialization and deserialization
 * failures are reported to the error reporter and returned as an empty string or absent. A
 * malformed lifetime also gives absent rather than an exception.
 */
package com.facebook.maps.config;

import android.text.format.DateUtils;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.common.util.StringUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.maps.protocol.FetchMapsConfigGraphQLModels$ViewerMapConfigModel;
import com.facebook.maps.protocol.FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel;
import com.facebook.maps.protocol.FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel;
import com.facebook.maps.protocol.FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel$ParametersModel;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Iterator;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StaticMapHostInfoHelper {
  private static final String TAG = StaticMapHostInfoHelper.class.getSimpleName();
  private static volatile StaticMapHostInfoHelper sInstance = null;
  private final Clock clock;
  private final ObjectMapper objectMapper;
  private final FbErrorReporter errorReporter;

  private static StaticMapHostInfoHelper create(InjectorLike injector) {
    return new StaticMapHostInfoHelper(
        SystemClockMethodAutoProvider.getInstance(injector),
        FbObjectMapper.getInstance(injector),
        FbErrorReporterImpl.getInstance(injector));
  }

  public static StaticMapHostInfoHelper getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (StaticMapHostInfoHelper.class) {
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte originalScopeState = scopeSet.enterDefault();
          InjectorThreadStack injectorStack = null;
          try {
            injectorStack = injector
                .getInstance(SingletonScope.class)
                .enterScope();
            sInstance = create(injector.getApplicationInjector());
          } finally {
            try {
              if (injectorStack != null) {
                SingletonScope.exitScope(injectorStack);
              }
            } finally {
              scopeSet.restore(originalScopeState);
            }
          }
        }
      }
    }
    return sInstance;
  }

  @Inject
  public StaticMapHostInfoHelper(Clock clock, ObjectMapper objectMapper, FbErrorReporter errorReporter) {
    this.clock = clock;
    this.objectMapper = objectMapper;
    this.errorReporter = errorReporter;
  }

  /**
   * On a JSON failure it reports and returns an empty string rather than throwing.
   */
  public final String serialize(final StaticMapHostInfo hostInfo) {
    String serializedHostInfo;
    try {
      serializedHostInfo = objectMapper.writeValueAsString(hostInfo);
    } catch (JsonProcessingException e) {
      serializedHostInfo = "";
      errorReporter.report(TAG, "Failed to serialize staticMapHostInfo");
    }
    return serializedHostInfo;
  }

  public final Optional<StaticMapHostInfo> deserialize(final String serializedHostInfo) {
    Optional<StaticMapHostInfo> deserializedHostInfo;
    try {
      // fromNullable also maps a null result from the mapper to absent.
      deserializedHostInfo = Optional.fromNullable(objectMapper.readValue(serializedHostInfo, StaticMapHostInfo.class));
    } catch (IOException e) {
      // The report includes the raw input string, to help diagnose bad stored data.
      errorReporter.report(TAG, StringLocaleUtil.format(
          "Failed to deserialize the string for staticMapHostInfo: %s",
          serializedHostInfo));
      deserializedHostInfo = Optional.absent();
    }
    return deserializedHostInfo;
  }

  /**
   * Returns absent when the model or its configs are null, when there are no nodes, or when either
   * the CDN URL or a parseable lifetime is missing. Both values are needed.
   */
  public final Optional<StaticMapHostInfo> parseHostInfo(@Nullable final FetchMapsConfigGraphQLModels$ViewerMapConfigModel model) {
    if (model == null ||
        model.getConfigs() == null ||
        model.getConfigs().getNodes().isEmpty()) {
      return Optional.absent();
    }
    ImmutableMap<String, ImmutableMap<String, String>> nodeMaps = buildNodeMaps(model.getConfigs().getNodes());

    Optional<String> cdnUrl = getCdnUrl(nodeMaps);
    Optional<Long> cdnUrlExpiration = getCdnUrlExpiration(nodeMaps);
    return cdnUrlExpiration.isPresent() && cdnUrl.isPresent()
        ? Optional.of(new StaticMapHostInfo$Builder()
            .setHostName(cdnUrl.get())
            .setExpirationTime(cdnUrlExpiration.get().longValue())
            .build())
        : Optional.<StaticMapHostInfo>absent();
  }

  /**
   * Nodes with an empty name are skipped. Two nodes with the same name make build() throw
   * IllegalArgumentException, because Guava's ImmutableMap rejects duplicate keys.
   */
  private static ImmutableMap<String, ImmutableMap<String, String>> buildNodeMaps(
      final ImmutableList<FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel> models) {
    final ImmutableMap.Builder<String, ImmutableMap<String, String>> builder = ImmutableMap.builder();
    for (final Iterator<FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel>
          iterator = models.iterator(); iterator.hasNext();) {
      final FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel model = iterator.next();
      if (!StringUtil.isEmpty(model.getName())) {
        builder.put(model.getName(), buildParameterMap(model));
      }
    }
    return builder.build();
  }

  /**
   * All parameter sets of a node are merged into one map. Parameters with an empty name or value
   * are dropped. A name repeated across sets makes build() throw, as in buildNodeMaps.
   */
  private static ImmutableMap<String, String> buildParameterMap(
      final FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel model) {
    if (model.getParameterSets() == null || model.getParameterSets().getNodes().isEmpty()) {
      return ImmutableMap.of();
    }
    final ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
    for (final FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel parametersSet :
          model.getParameterSets().getNodes()) {
      for (final FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel$ParametersModel parameter :
            parametersSet.getParameters()) {
        if (!StringUtil.isAnyEmpty(parameter.getName(), parameter.getStringValue())) {
          builder.put(parameter.getName(), parameter.getStringValue());
        }
      }
    }
    return builder.build();
  }

  private static Optional<String> getCdnUrl(final ImmutableMap<String, ImmutableMap<String, String>> nodeMaps) {
    return getMapValue(nodeMaps, "map_cdn_url");
  }

  /**
   * Example: lifetime "3600" with now at 1,000,000 ms gives 1,000,000 + 3600 × 1000 = 4,600,000
   * ms. Non-numeric text, or a number outside the long range, makes parseLong throw, and the
   * result is absent.
   */
  private Optional<Long> getCdnUrlExpiration(final ImmutableMap<String, ImmutableMap<String, String>> nodeMaps) {
    // the lifetime is given in seconds
    final Optional<String> mapCdnUrlLifetime = getMapValue(nodeMaps, "map_cdn_url_lifetime");
    Optional<Long> expirationTime;
    try {
      expirationTime = mapCdnUrlLifetime.isPresent()
          ? Optional.of(clock.now() + Long.parseLong(
              mapCdnUrlLifetime.get()) * DateUtils.SECOND_IN_MILLIS)
          : Optional.<Long>absent();
    } catch (NumberFormatException e) {
      expirationTime = Optional.absent();
    }
    return expirationTime;
  }

  /**
   * The key is used twice: the value must sit in a node named key, under a parameter also named
   * key. For example, the URL is found only in node "map_cdn_url" at parameter "map_cdn_url".
   */
  private static Optional<String> getMapValue(final ImmutableMap<String, ImmutableMap<String, String>> nodeMaps, final String key) {
    return nodeMaps.containsKey(key) && nodeMaps.get(key).containsKey(key)
        ? Optional.of(nodeMaps.get(key).get(key))
        : Optional.<String>absent();
  }
}
