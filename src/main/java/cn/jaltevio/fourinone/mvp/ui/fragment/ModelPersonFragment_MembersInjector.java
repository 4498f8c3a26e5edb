/*
 * Fills the fragment's @Inject fields from four providers. injectMembers sets the presenter
 * through BaseFragment's injector and then the permissions, adapter and name list, each provider
 * being asked once per call.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import cn.jaltevio.fourinone.mvp.presenter.ModelPresenter;
import cn.jaltevio.fourinone.mvp.ui.adapter.ModelPersonAdapter;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ModelPersonFragment_MembersInjector implements MembersInjector<ModelPersonFragment> {
	/**
	 * One provider per injected field, kept so every injectMembers call gets values from them.
	 */
	private final Provider<ModelPresenter> mPresenterProvider;
	private final Provider<RxPermissions> mRxPermissionsProvider;
	private final Provider<ModelPersonAdapter> mModelPersonAdapterProvider;
	private final Provider<List<String>> mModelPersonListProvider;
	
	public ModelPersonFragment_MembersInjector(
		Provider<ModelPresenter> mPresenterProvider,
		Provider<RxPermissions> mRxPermissionsProvider,
		Provider<ModelPersonAdapter> mModelPersonAdapterProvider,
		Provider<List<String>> mModelPersonListProvider) {
		this.mPresenterProvider = mPresenterProvider;
		this.mRxPermissionsProvider = mRxPermissionsProvider;
		this.mModelPersonAdapterProvider = mModelPersonAdapterProvider;
		this.mModelPersonListProvider = mModelPersonListProvider;
	}
	
	/**
	 * Static factory that returns the same object the constructor would build.
	 */
	public static MembersInjector<ModelPersonFragment> create(
		Provider<ModelPresenter> mPresenterProvider,
		Provider<RxPermissions> mRxPermissionsProvider,
		Provider<ModelPersonAdapter> mModelPersonAdapterProvider,
		Provider<List<String>> mModelPersonListProvider) {
		return new ModelPersonFragment_MembersInjector(
			mPresenterProvider, mRxPermissionsProvider, mModelPersonAdapterProvider, mModelPersonListProvider);
	}
	
	@Override
	public void injectMembers(ModelPersonFragment instance) {
		// The presenter field belongs to BaseFragment, so its own injector sets it.
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
		injectMRxPermissions(instance, mRxPermissionsProvider.get());
		injectMModelPersonAdapter(instance, mModelPersonAdapterProvider.get());
		injectMModelPersonList(instance, mModelPersonListProvider.get());
	}
	
	/**
	 * These setters write the fragment's package-private fields directly, which is why those
	 * fields cannot be private.
	 */
	public static void injectMRxPermissions(ModelPersonFragment instance, RxPermissions mRxPermissions) {
		instance.mRxPermissions = mRxPermissions;
	}
	
	public static void injectMModelPersonAdapter(
		ModelPersonFragment instance, ModelPersonAdapter mModelPersonAdapter) {
		instance.mModelPersonAdapter = mModelPersonAdapter;
	}
	
	public static void injectMModelPersonList(
		ModelPersonFragment instance, List<String> mModelPersonList) {
		instance.mModelPersonList = mModelPersonList;
	}
}
