/*
 * Runs the map config GraphQL method as one operation of a batch named map_config, using the
 * method, host info helper, preferences and error reporter held by the outer component. The helper
 * turns the fetched model into an optional host info. A present one is serialized and committed
 * under MapPrefKeys.STATIC_MAP_HOST_INFO; an absent one leaves that preference as it was and is
 * reported under the component's tag.
 */
package com.facebook.maps.config;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.http.protocol.AbstractBatchComponent;
import com.facebook.http.protocol.BatchOperation;
import com.facebook.maps.protocol.FetchMapsConfigGraphQLModels$ViewerMapConfigModel;
import com.google.common.base.Optional;

/**
 * The map config's part of the background batch: fetches the viewer's map configs through the
 * batch and stores the static map host they name; without one, the stored host is kept and the
 * gap is reported.
 */
class MapConfigConfigurationComponent$FetchMapConfigBatchComponent extends AbstractBatchComponent {
  private final MapConfigConfigurationComponent component;

  MapConfigConfigurationComponent$FetchMapConfigBatchComponent(MapConfigConfigurationComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final String getName() {
    return "map_config";
  }

  @Override
  public final OperationResult handleOperation(BatchOperation operation) {
    FetchMapsConfigGraphQLModels$ViewerMapConfigModel model =
        operation.run(component.fetchMapConfigMethod, null);
    Optional<StaticMapHostInfo> hostInfo = component.hostInfoHelper.parseHostInfo(model);
    if (hostInfo.isPresent()) {
      component.prefs.edit()
          .putString(MapPrefKeys.STATIC_MAP_HOST_INFO, component.hostInfoHelper.serialize(hostInfo.get()))
          .commit();
    } else {
      component.errorReporter.report(MapConfigConfigurationComponent.TAG, "Map config names no static map host");
    }
    // The result is success either way, so a missing host does not fail the batch.
    return OperationResult.forSuccess(model);
  }
}
