package cn.com.jaltevio.mk1519.mvp.ui.activity;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;

class MajorActivity$1 implements Runnable {
  final MajorActivity activity;

  MajorActivity$1(MajorActivity activity) {
                this.activity = activity;
            }

  @Override
  public void run() {
      try {
          // Blocks whichever thread runs this for 3000 ms; if interrupted, the progress dialog is
          // left open.
          Thread.sleep(3000);
          DialogProgressHelper.getInstance(activity).dismissProgressDialog();
      } catch (InterruptedException e) {
          e.printStackTrace();
      }
  }
}
