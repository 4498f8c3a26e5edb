/*
 * Creates the empty cloud-item list via ModelModule.provideModelList. With no inputs, create()
 * always returns the single static instance, while every get() returns a new ArrayList.
 */
package cn.com.jaltevio.mk1519.di.module;

import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCloudBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ModelModule_ProvideModelListFactory implements Factory<List<ModelCloudBean>> {
    /**
     * Holds no state, so one shared instance suffices.
     */
    private static final ModelModule_ProvideModelListFactory INSTANCE = new ModelModule_ProvideModelListFactory();

    @Override
    public List<ModelCloudBean> get() {
        return provideModelList();
    }

    public static ModelModule_ProvideModelListFactory create() {
        return INSTANCE;
    }

    public static List<ModelCloudBean> provideModelList() {
        // A null result from the module throws NullPointerException here.
        return Preconditions.checkNotNull(ModelModule.provideModelList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
