package cn.com.jaltevio.kiopen;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.jaltevio.kiopen.mvp.life.ui.BottomSelectDialogActivity;
import cn.com.jaltevio.kiopen.mvp.life.ui.MessageDialogActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.MainWithoutHomeActivity;
import standin.cloud.CloudState;
import standin.cloud.KiopenState;

import static cn.com.jaltevio.kiopen.LifeTabTest.openLifeTab;
import static cn.com.jaltevio.kiopen.LifeTabTest.row;
import static cn.com.jaltevio.kiopen.LifeTabTest.wifiList;
import static cn.com.jaltevio.kiopen.Screens.click;
import static cn.com.jaltevio.kiopen.Screens.nextStarted;
import static cn.com.jaltevio.kiopen.Screens.open;
import static cn.com.jaltevio.kiopen.Screens.server;
import static cn.com.jaltevio.kiopen.Screens.signIn;
import static cn.com.jaltevio.kiopen.Screens.tap;
import static cn.com.jaltevio.kiopen.Screens.waitFor;
import static org.junit.Assert.assertEquals;

/** The device menu of the Life tab (a long press): rename and delete at the server. */
@RunWith(RobolectricTestRunner.class)
public class DeviceMenuTest {

    private static MessageDialogActivity menuChoice(MainWithoutHomeActivity shell, String deviceName, int choice) {
        RecyclerView list = wifiList(shell, 1);
        row(list, deviceName).performLongClick();
        Intent menu = nextStarted(shell);
        assertEquals(BottomSelectDialogActivity.class.getName(), menu.getComponent().getClassName());
        BottomSelectDialogActivity sheet = open(BottomSelectDialogActivity.class, menu);
        click(sheet.findViewById(choice));
        Intent dialog = nextStarted(sheet);
        assertEquals(MessageDialogActivity.class.getName(), dialog.getComponent().getClassName());
        return open(MessageDialogActivity.class, dialog);
    }

    @Test
    public void aDeviceIsRenamedAndThenDeleted() {
        CloudState.User user = signIn("13800000071");
        KiopenState.Device device = server().state().kiopen.addDevice(user.userId, "AA:BB:CC:00:00:11", "8838", false);
        device.online = true;
        MainWithoutHomeActivity shell = openLifeTab();

        MessageDialogActivity rename = menuChoice(shell, "四合一音效器", R.id.tv_bottom_edit);
        ((TextView) rename.findViewById(R.id.ed_msg_input_name)).setText("卧室音效器");
        tap(rename.findViewById(R.id.tv_msg_do_action));
        waitFor("the new name at the server", () -> "卧室音效器".equals(device.deviceName));

        MessageDialogActivity delete = menuChoice(shell, "卧室音效器", R.id.tv_bottom_delete);
        tap(delete.findViewById(R.id.tv_msg_do_action));
        waitFor("the device deleted at the server", () -> device.ownerId == null);
    }
}
