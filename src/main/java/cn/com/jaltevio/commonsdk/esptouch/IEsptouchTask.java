package cn.com.jaltevio.commonsdk.esptouch;

import java.util.List;

/**
 * <p>
 * IEsptouchTask interface is used for developer to do network configuration.
 *
 */
public interface IEsptouchTask {
    /**
     * the task version
     */
    String ESPTOUCH_VERSION = "v1.0.0";

    /**
     * set listener for each result
     *
     * @param listener the listener
     */
    void setEsptouchListener(IEsptouchListener listener);

    /**
     * interrupt the task. <br/>
     * this method will set the task is interrupted. The result's isCancelled
     * will be true.
     */
    void interrupt();

    /**
     * get the task's interrupted state
     *
     * @return whether the task is interrupted
     */
    boolean isCancelled();

    /**
     * execute the task
     *
     * @param taskResultCount total task's result we expected, <= 0 represent as much as possible.
     * @return  targets' results if the operation succeed
     * @throws RuntimeException Thread exception
     */
    List<IEsptouchResult> executeForResults(int taskResultCount)
            throws RuntimeException;

    /**
     * execute the task
     *
     * @return the target's result if the operation succeed
     * @throws RuntimeException Thread exception
     */
    IEsptouchResult executeForResult() throws RuntimeException;

    /**
     * set whether to broadcast the packages
     *
     * @param broadcast if true the packages will be broadcast, or it will be
     *                  multicast
     */
    void setPackageBroadcast(boolean broadcast);
}
