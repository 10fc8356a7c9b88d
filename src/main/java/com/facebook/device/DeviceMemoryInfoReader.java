package com.facebook.device;

/**
 * Reads how much memory the device has; DeviceModule picks the implementation that the SDK level
 * allows (JellyBeanOrHigherDeviceMemoryInfoReader or PreJellyBeanDeviceMemoryInfoReader).
 */
public interface DeviceMemoryInfoReader {
}
