/*
 * Builds a component that holds no providers and injects nothing: the Builder keeps only an
 * AppComponent, and build throws IllegalStateException if that was never set.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.RoomTypeModule;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerRoomTypeComponet implements RoomTypeComponet {
  /**
   * The builder's contents are not read, and the instance carries no state.
   */
  private DaggerRoomTypeComponet(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder roomTypeModule(RoomTypeModule roomTypeModule) {
      // Still rejects null with NullPointerException before discarding the module, so passing null
      // fails even though the value is never kept.
      Preconditions.checkNotNull(roomTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RoomTypeComponet build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRoomTypeComponet(this);
    }
  }
}
