package cn.com.jaltevio.commonsdk.esptouch;

/**
 * <p>
 * Esptouch Listener notified of each result.
 *
 */
public interface IEsptouchListener {

    /**
     * listen to each result
     *
     * @param result an esptouch result
     */
    void onEsptouchResultAdded(IEsptouchResult result);
}
