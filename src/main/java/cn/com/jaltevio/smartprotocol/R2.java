package cn.com.jaltevio.smartprotocol;

/**
 * The module's R2: compile-time copies of the R.id names that the @BindView and @OnClick
 * annotations name. No annotation processor runs; the _ViewBinding classes bind through R.
 */
public final class R2 {
  public static final class id {
    public static final int et_data = 1001;
    public static final int ll_main = 1002;
    public static final int rv_receive = 1003;
    public static final int tv_address = 1004;
    public static final int tv_clear = 1005;
    public static final int tv_data = 1006;
    public static final int tv_mac = 1007;
    public static final int tv_send = 1008;
    public static final int tv_state = 1009;
  }
}
