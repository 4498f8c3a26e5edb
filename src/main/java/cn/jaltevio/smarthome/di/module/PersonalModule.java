/*
 * Supplies a personal screen's view, passed in at construction, and a PersonalModel wrapping the
 * shared repository manager; FragmentScope keeps one instance of each per component, so the
 * presenter and fragment of that component share them.
 */
package cn.jaltevio.smarthome.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import cn.jaltevio.smarthome.mvp.contract.PersonalContract;
import cn.jaltevio.smarthome.mvp.model.PersonalModel;
import dagger.Module;
import dagger.Provides;

/**
 * Provides the model and the view of PersonalContract.
 */
@Module
public class PersonalModule {
    private final PersonalContract.View view;

    public PersonalModule(PersonalContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public PersonalContract.View provideView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public PersonalContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new PersonalModel(repositoryManager);
    }
}
