/*
 * Lazy and Provider that resolves the MegaphoneStore singleton on each get call instead of holding
 * it.
 */
package com.facebook.megaphone.data;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_MegaphoneStore__com_facebook_megaphone_data_MegaphoneStore__INJECTED_BY_TemplateInjector
		implements Lazy<MegaphoneStore>, Provider<MegaphoneStore> {
	private final InjectorLike injector;
	@Nullable
	private final ScopeAwareInjector scopeAwareInjector;

	@Override
	public final MegaphoneStore get() {
		// A null injector returns the existing singleton without creating one. Only when no
		// singleton exists is it built, through the scope-unaware injector, with the scope-aware
		// context saved and restored around creation when such an injector is present.
		MegaphoneStore store = MegaphoneStore.getInstance((InjectorLike) null);

		if (store == null) {
			ScopeUnawareInjector unawareInjector = this.injector.getInjector().getScopeUnawareInjector();

			if (this.scopeAwareInjector != null) {
				Object savedContext = this.scopeAwareInjector.saveContext();

				try {
					store = MegaphoneStore.getInstance(unawareInjector);
				} finally {
					this.scopeAwareInjector.restoreContext(savedContext);
				}
			} else {
				store = MegaphoneStore.getInstance(unawareInjector);
			}
		}

		return store;
	}

	Provider_MegaphoneStore__com_facebook_megaphone_data_MegaphoneStore__INJECTED_BY_TemplateInjector(InjectorLike injector) {
		this.injector = injector;
		// The scope-aware injector is captured once here and may be null.
		this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
	}
}
