/*
 * Robolectric test of replacing the central unit. From the device manager it goes to the central's
 * info screen, confirms replacement and runs the backup step. It then feeds a scanned QR result
 * for the new central and confirms once the cloud has checked it. At the end the saved house code
 * must be the new central's code, and the cloud must hold a central under that code and none under
 * the old one.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import cn.com.jaltevio.commonres.dialog.LifeDialogSure;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.managerh301.R;
import standin.cloud.CloudState;

import static cn.com.jaltevio.managerh301.ManagerTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class H101ReplaceActivityTest {

    @After
    public void closeScreens() {
        // Qualified so that the call reaches the statically imported helper and does not recurse
        // into this same-named method.
        cn.com.jaltevio.managerh301.ManagerTestSupport.closeScreens();
    }

    /**
     * The central unit is backed up, the new one's QR code is checked, and the cloud moves
     * the house to the new central, which the app then keeps as its house code.
     */
    @Test
    public void theCentralIsBackedUpAndReplacedByTheScannedOne() throws Exception {
        CloudState.House house = signIn();
        devices().addCentral(house.houseCode, house.houseId, "我的家");
        Activity manager = openDeviceManager(house.houseCode);
        waitFor(() -> ((TextView) manager.findViewById(R.id.tv_title)).getText().length() > 0);
        click(manager.findViewById(R.id.iv_setting));
        CentralDeviceInfoActivity info = next(manager);
        // The info screen shows the house code as the central's id once it has loaded.
        waitFor(() -> ((TextView) info.findViewById(R.id.tv_id)).getText().toString().equals(house.houseCode));
        click(info.findViewById(R.id.rl_firmware_replace));
        // Replacement is guarded by a confirmation dialog; its sure button is pressed to go on.
        click(((LifeDialogSure) ShadowDialog.getLatestDialog()).getmTvSure());

        H101ReplaceActivity backup = next(info);
        Button step = backup.findViewById(R.id.btn_next_step);
        // The first press starts the backup. The same button then reads public_next_step when the
        // backup is done, and a second press moves to the scan screen.
        click(step);
        waitFor(() -> step.getText().toString().equals(backup.getString(R.string.public_next_step)));
        click(step);

        H101ReplaceSketchActivity sketch = next(backup);
        Button scan = sketch.findViewById(R.id.btn_next_step);
        click(scan);
        // The scan button starts a camera activity for a result. Robolectric records it, and the
        // result is handed back by hand below.
        ShadowActivity.IntentForResult camera = shadowOf(sketch).getNextStartedActivityForResult();
        // The text before the first '@' is the new central's code, C000000042. That same code is
        // what the house code and the cloud record are checked against at the end.
        shadowOf(sketch).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "C000000042@2.0@192.168.10.9"));
        // the cloud's answer to the check of the new central's code
        waitFor(() -> ReflectionHelpers.getField(sketch, "messageCode"));
        // After a passed check, the scan button's label changes to public_determine and the next
        // press confirms the replacement.
        assertEquals(sketch.getString(R.string.public_determine), scan.getText().toString());
        click(scan);

        // The screen that follows is only opened here; the result is read from saved settings and
        // the cloud.
        next(sketch);
        waitFor(() -> SpUtils.getString("houseCode", "").equals("C000000042"));
        assertNotNull(devices().central("C000000042"));
        // The old code no longer maps to a central, so the record was moved and not copied.
        assertNull(devices().central(house.houseCode));
    }
}
