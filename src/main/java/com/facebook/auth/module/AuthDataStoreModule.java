/*
 * Supplies the LoggedInUser-annotated User by returning the session manager's current logged-in
 * user; configure only calls getBinder and binds nothing itself.
 */
package com.facebook.auth.module;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.auth.datastore.impl.LoggedInUserSessionManager;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.user.model.User;

public class AuthDataStoreModule extends AbstractLibraryModule {
    @Override
    protected final void configure() {
        getBinder();
    }

    @LoggedInUser
    static User provideLoggedInUser(LoggedInUserSessionManager loggedInUserSessionManager) {
        return loggedInUserSessionManager.getLoggedInUser();
    }
}
