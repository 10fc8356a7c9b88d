/*
 * Creates a new SpringSystem on every get() call. When a scope-aware injector is held, the call is
 * wrapped in that injector's scope; the constructor sets it to null, so get() takes the plain
 * branch.
 */
package com.facebook.springs;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_SpringSystem__com_facebook_springs_SpringSystem__INJECTED_BY_TemplateInjector implements Provider
{
	private final InjectorLike injector;
	@Nullable
	private final ScopeAwareInjector scopeAwareInjector;
	
	@Override
	public final java.lang.Object get()
    {
        return getSpringSystem();
    }
	
 	private SpringSystem getSpringSystem()
	{ 
		// The scope-unaware injector is read from the thread's current stack on each call, not at
		// construction.
		ScopeUnawareInjector _uj = injector.getInjectorThreadStack().getScopeUnawareInjector();
		SpringSystem ret;
		if (scopeAwareInjector != null) 
		{
			ScopeAwareInjector _j = scopeAwareInjector;
			Object _token = _j.enterScope();		
			try 
			{
				ret = SpringSystem.getInstance(_uj);
			}  
			finally 
			{
				// Exited in finally so the scope is popped even if getInstance throws.
				_j.exitScope(_token);
			}
		}
		else { ret = SpringSystem.getInstance(_uj); }		
		return ret; 
	}

	Provider_SpringSystem__com_facebook_springs_SpringSystem__INJECTED_BY_TemplateInjector(InjectorLike injector)
	{ 
		this.injector = injector;
		scopeAwareInjector = null;
	}
}
