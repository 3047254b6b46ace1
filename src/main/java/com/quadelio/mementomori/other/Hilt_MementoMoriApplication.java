/*
 * onCreate drives the flow: hiltInternalInject asks the component manager for the component, which
 * Hilt's ApplicationComponentManager builds through the supplier on first request and then reuses,
 * casts it to the injector type and injects this application into itself.
 */
package com.quadelio.mementomori.other;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @HiltAndroidApp application, in the form Hilt's processor generates: it owns
 * the singleton component and injects the application before its onCreate runs.
 */
public abstract class Hilt_MementoMoriApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards the injection, so later calls to hiltInternalInject, for example from a subclass, do
   * nothing.
   */
  private boolean injected = false;

  /**
   * The supplier hands this application to ApplicationContextModule, so the component's
   * application Context is this very object.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMementoMoriApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MementoMoriApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so injected fields are set before any subclass code
    // that follows its super call.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The flag is set before injecting, so a call made during injection does not inject a second
      // time.
      injected = true;
      ((MementoMoriApplication_GeneratedInjector) generatedComponent()).injectMementoMoriApplication(UnsafeCasts.<MementoMoriApplication>unsafeCast(this));
    }
  }
}
