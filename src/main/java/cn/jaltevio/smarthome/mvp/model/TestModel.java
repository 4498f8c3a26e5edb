/*
 * Declares a model for TestContract that makes no requests, only passing the repository manager on
 * to BaseModel.
 */
package cn.jaltevio.smarthome.mvp.model;

import cn.jaltevio.smarthome.mvp.contract.TestContract;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class TestModel extends BaseModel implements TestContract.Model {

    public TestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
