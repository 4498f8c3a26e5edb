package cn.com.jaltevio.effector.mvp.presenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.jaltevio.effector.mvp.model.entity.GlobalEntity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A preset file is 2179 bytes: the 0C block at 0, the 0D block at 0x100, then the framed EQ
 * blocks 2C, 3C, 5C, 7C, 9C, BC, DC each at the next 0x100 boundary.
 */
@RunWith(RobolectricTestRunner.class)
public class PresetFileTest {

    @Test
    public void eachBlockIsReadFromItsSlot() {
        byte[] image = new byte[2179];
        // the music EQ (2C) is read past its two frame bytes, its pass flag at data offset 4;
        // the rear output EQ (DC) with its frame bytes, its sing pass flag at offset 6
        image[0x200 + 2 + 4] = 1;
        image[0x800 + 6] = 1;
        GlobalEntity entity = new ModelPresenter(null, null).createGlobalEntity(image);
        assertTrue(entity.getMusicEntity().isPass());
        assertTrue(entity.getRearOutputEntity().getRearSingEntity().isPass());
        image[0x206] = 0;
        assertFalse(new ModelPresenter(null, null).createGlobalEntity(image).getMusicEntity().isPass());
        assertNull(new ModelPresenter(null, null).createGlobalEntity(new byte[0]));
    }
}
