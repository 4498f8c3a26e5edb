/*
 * Binds ElectricSetContract's View and Model in activity scope. The View instance is fixed when
 * the module is constructed and returned as is, while the Model is a new ElectricSetModel built
 * around the injected IRepositoryManager.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.ElectricSetContract;
import cn.jaltevio.smarthome.mvp.model.ElectricSetModel;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class ElectricSetModule {
	/**
	 * Set once by the constructor and handed out unchanged by provideView.
	 */
	private ElectricSetContract.View view;

	/**
	 * 构建ElectricSetModule时,将View的实现类传进来,以供provideView提供给Presenter
	 */
	public ElectricSetModule(ElectricSetContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	public ElectricSetContract.View provideView() {
		return view;
	}

	@ActivityScope
	@Provides
	public ElectricSetContract.Model provideModel(IRepositoryManager repositoryManager) {
		return new ElectricSetModel(repositoryManager);
	}
}
