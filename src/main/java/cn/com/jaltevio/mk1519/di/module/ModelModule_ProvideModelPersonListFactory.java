/*
 * Creates the empty List<String> used by the person adapter via
 * ModelModule.provideModelPersonList. The factory is dependency-free, so create() returns one
 * static instance while get() returns a fresh list each call.
 */
package cn.com.jaltevio.mk1519.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ModelModule_ProvideModelPersonListFactory implements Factory<List<String>> {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    private static final ModelModule_ProvideModelPersonListFactory INSTANCE = new ModelModule_ProvideModelPersonListFactory();

    @Override
    public List<String> get() {
        return provideModelPersonList();
    }

    public static ModelModule_ProvideModelPersonListFactory create() {
        return INSTANCE;
    }

    public static List<String> provideModelPersonList() {
        // A null result from the module throws NullPointerException.
        return Preconditions.checkNotNull(ModelModule.provideModelPersonList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
