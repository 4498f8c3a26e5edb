/*
 * Builds a component whose builder requires only an AppComponent: `build()` throws
 * IllegalStateException if `appComponent` was never set. The constructor keeps none of its inputs,
 * so the instance holds no state.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.MainModule;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMainComponet implements MainComponet {
  private DaggerMainComponet(AppComponent appComponentParam) {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Only rejects a null module; the module is neither stored nor passed to the component.
     */
    @Deprecated
    public Builder mainModule(MainModule mainModule) {
      Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MainComponet build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponet(appComponent);
    }
  }
}
