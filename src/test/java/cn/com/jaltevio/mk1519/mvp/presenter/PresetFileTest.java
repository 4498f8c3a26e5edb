package cn.com.jaltevio.mk1519.mvp.presenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.mk1519.app.utils.WriteOrReadJsonUtils;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * A preset file is 24 slots of 256 bytes: F0, F6, F7, F8, F9, FA, FB, A7, A8, A9, 1E, 1A, 1B, AA,
 * AB, AC, AD, AE, AF, 16, 17, 18, 1D, 1F.
 */
@RunWith(RobolectricTestRunner.class)
public class PresetFileTest {

    @Test
    public void eachBlockIsReadFromItsSlot() {
        byte[] image = new byte[6144];
        // Slot 1 (F6, music KTV EQ) and slot 2 (F7, music video EQ): point 0 at frequency steps
        // 100 and 200.
        image[256 + 6] = 100;
        image[512 + 6] = (byte) 200;
        GlobalEntity entity = new ModelPresenter(null, null).createGlobalEntity(image);
        assertEquals(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[100],
                entity.getMusicEntity().getEqUiListKtv().get(0).getFrequency(), 0);
        assertEquals(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[200],
                entity.getMusicEntity().getEqUiListVideo().get(0).getFrequency(), 0);
        assertNull(new ModelPresenter(null, null).createGlobalEntity(new byte[0]));
    }

    @Test
    public void anUploadedPresetIsKeyedByItsWholeMd5() throws Exception {
        File empty = File.createTempFile("preset", ".bin");
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", WriteOrReadJsonUtils.getFileMD5(empty.getPath()));
    }
}
