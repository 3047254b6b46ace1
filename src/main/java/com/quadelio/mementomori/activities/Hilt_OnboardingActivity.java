/*
 * Gives OnboardingActivity Hilt injection on a plain ComponentActivity base rather than
 * AppCompatActivity. The constructor hooks inject() to the context-available event. inject()
 * reaches the generated component through a lazily built ActivityComponentManager, casts it to
 * OnboardingActivity_GeneratedInjector and injects this instance. The default view model factory
 * is wrapped so view models come from Hilt, with the base factory as delegate.
 */
package com.quadelio.mementomori.activities;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @AndroidEntryPoint OnboardingActivity, in the form Hilt's processor generates: injects
 * the activity once its context is available and hands Hilt's view model factory to the screens.
 */
public abstract class Hilt_OnboardingActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null until componentManager() first runs. volatile makes a published manager fully
   * visible to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures injection happens at most once, even if the context listener fires again.
   */
  private boolean injected = false;

  Hilt_OnboardingActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The lock plus the second null test ensure only one manager is created when threads race on
      // first access.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((OnboardingActivity_GeneratedInjector) this.generatedComponent()).injectOnboardingActivity(UnsafeCasts.<OnboardingActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
