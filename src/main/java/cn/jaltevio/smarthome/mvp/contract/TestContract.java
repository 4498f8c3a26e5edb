package cn.jaltevio.smarthome.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * 展示 {@link IView} 和 {@link IModel} 的使用方式
 * <p>
 * 将项目中所有 Activity 和 Fragment 都当做 View 层的对象, 而 View 对象通常不会只是单纯的展示数据, 还会包含改变数据的行为
 * 例如: LoginActivity 中的登录操作, LoginActivity 也可以称为管理登录的对象, 所以登录的动作应该由 LoginActivity(View 层)来完成,
 * LoginActivity(View 层)就无法单纯的只让他做好展示数据的分内事
 * 将 'V如何展示数据给用户' 与 '如何处理用户行为' 分离开, 分别由 {@link IView} 和 {@link IModel} 执行展示数据和处理用户行为
 * 这样 'V如何展示数据给用户' 就只用在 {@link IView} 中实现, '如何处理用户行为' 只用在 {@link IModel} 中实现了
 * <p>
 * 因为获取某种数据的方式直接决定 '如何处理用户行为'
 * 例如: 数据既可能由网络获取, 又能由缓存或本地数据库获得, 获取数据方式的变化以及获取到的数据传递给 {@link IView} 的过程都应该由 {@link IModel} 实现
 * <p>
 * 通常情况下, 如果我们请求服务器的一个接口, 拿到了返回的数据, 但是这些数据还必须通过其他的逻辑运算才能交给 {@link IView} 展示, 这些逻辑运算也应该由 {@link IModel} 实现
 * <p>
 * {@code TestContract} 约定了 View 层需要实现的东西和 Model 层需要实现的东西, {@link IView} 和 {@link IModel} 可以理解为相应的基类
 * <p>
 *
 * ================================================
 */
public interface TestContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

    }

 
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节及是否使用缓存
    interface Model extends IModel{

    }
}
