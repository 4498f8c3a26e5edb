/*
 * Satisfies the personal screen's model contract with no calls of its own; it only hands the
 * repository manager to BaseModel.
 */
package cn.jaltevio.smarthome.mvp.model;

import cn.jaltevio.smarthome.mvp.contract.PersonalContract;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class PersonalModel extends BaseModel implements PersonalContract.Model {
    public PersonalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
