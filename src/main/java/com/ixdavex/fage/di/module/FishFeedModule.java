/*
 * Supplies the contract view it was built with and binds the concrete model to the contract model,
 * both once per activity scope.
 */
package com.ixdavex.fage.di.module;

import com.ixdavex.fage.mvp.contract.FishFeedContract;
import com.ixdavex.fage.mvp.model.FishFeedModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FishFeedModule {
    /**
     * Set once in the constructor and returned unchanged.
     */
    private FishFeedContract.View view;

    public FishFeedModule(FishFeedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FishFeedContract.View provideFishFeedView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FishFeedContract.Model provideFishFeedModel(FishFeedModel model) {
        return model;
    }
}
