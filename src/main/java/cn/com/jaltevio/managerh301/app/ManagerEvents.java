package cn.com.jaltevio.managerh301.app;

/**
 * 设备管理模块的 EventBus 事件，type 为事件来源的设备（如中控更换完成时的 "H101"）
 */
public class ManagerEvents {
    private final String type;

    public ManagerEvents(String type) {
        this.type = type;
    }
}
