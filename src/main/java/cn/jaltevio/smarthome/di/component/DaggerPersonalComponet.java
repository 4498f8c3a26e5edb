/*
 * Builds a component whose builder requires only an AppComponent: `build()` throws
 * IllegalStateException if it is missing. The constructor stores nothing, so the component carries
 * no state of its own.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.PersonalModule;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerPersonalComponet implements PersonalComponet {
  private DaggerPersonalComponet(AppComponent appComponentParam) {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws NullPointerException for a null module, otherwise discards it; the built component
     * never sees the module.
     */
    @Deprecated
    public Builder personalModule(PersonalModule personalModule) {
      Preconditions.checkNotNull(personalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PersonalComponet build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPersonalComponet(appComponent);
    }
  }
}
