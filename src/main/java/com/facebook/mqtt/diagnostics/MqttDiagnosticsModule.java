/*
 * Adds the MQTT event recorder's contents to error reports. At init it registers a supplier under
 * the key mqtt_events. The supplier reads the recorder each time data is asked for, so a report
 * carries the events recorded up to that moment.
 */
package com.facebook.mqtt.diagnostics;

import com.facebook.common.errorreporting.FbCustomReportDataSupplier;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;

/**
 * Holds the MQTT event recorders, and puts the latest recorded MQTT events into error reports.
 */
public class MqttDiagnosticsModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    bindDefaults();
  }

  @Override
  public final void init(FbInjector injector) {
    final MqttEventRecorder eventRecorder = MqttEventRecorder.getInstance(injector);
    FbErrorReporter errorReporter = (FbErrorReporter) FbErrorReporterImpl.getInstance(injector);
    errorReporter.registerCustomDataSupplier("mqtt_events", new FbCustomReportDataSupplier() {
      @Override
      public String getCustomData(Throwable throwable) {
        // The throwable is not used, so every report gets the same dump.
        return eventRecorder.dumpEvents().toString();
      }
    });
  }
}
