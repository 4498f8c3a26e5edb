package cn.jaltevio.smarthome.mvp.utils.pictureSelector;

/**
 * PictureSelector image loading through Glide.
 */
public class GlideEngine implements com.luck.picture.lib.engine.ImageEngine {
}
