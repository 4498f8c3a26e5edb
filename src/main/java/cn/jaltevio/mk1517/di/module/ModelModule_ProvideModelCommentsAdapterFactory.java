/*
 * Supplies a ModelCommentsAdapter for the model screens. It combines two inputs, the comments list
 * and the Application, each read from its own provider. It passes both to
 * ModelModule.provideModelCommentsAdapter. The static overload lets code with both values at hand
 * build the adapter without providers.
 */
package cn.jaltevio.mk1517.di.module;

import android.app.Application;

import cn.jaltevio.fourinone.mvp.model.entity.ModelCommentsBean;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelCommentsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModelModule_ProvideModelCommentsAdapterFactory implements Factory<ModelCommentsAdapter> {
  private final Provider<List<ModelCommentsBean>> listProvider;

  // Filled from the AppComponent dependency, not from the view, so the adapter is given the
  // application rather than an activity.
  private final Provider<Application> applicationProvider;

  public ModelModule_ProvideModelCommentsAdapterFactory(
      Provider<List<ModelCommentsBean>> listProvider, Provider<Application> applicationProvider) {
    this.listProvider = listProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ModelCommentsAdapter get() {
    // Both providers are queried on every call; the list comes first and the application second,
    // matching the parameter order of the module method.
    return provideModelCommentsAdapter(listProvider.get(), applicationProvider.get());
  }

  public static ModelModule_ProvideModelCommentsAdapterFactory create(
      Provider<List<ModelCommentsBean>> listProvider, Provider<Application> applicationProvider) {
    return new ModelModule_ProvideModelCommentsAdapterFactory(listProvider, applicationProvider);
  }

  public static ModelCommentsAdapter provideModelCommentsAdapter(List<ModelCommentsBean> list,
      Application application) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(ModelModule.provideModelCommentsAdapter(list, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
