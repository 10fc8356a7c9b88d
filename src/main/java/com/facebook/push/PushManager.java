/*
 * Common contract for one push service: its type, plus register, check and unregister calls.
 */
package com.facebook.push;

import com.facebook.push.registration.ServiceType;

public interface PushManager {
    ServiceType getServiceType();

    void register();

    void checkRegistration();

    void unregister();
}
