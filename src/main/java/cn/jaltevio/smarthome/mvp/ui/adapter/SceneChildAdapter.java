/*
 * Binds a draggable list of child scenes. Each row shows its name, its 1-based position, and
 * either its delay text or a sequence handle, depending on the bean's edit flag. When a non-empty
 * type is given, every row also shows a check circle. Tapping it flips the bean's check flag and
 * pushes the bean to the activity's observer.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneChildAddActivity;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import timber.log.Timber;

public class SceneChildAdapter extends BaseItemDraggableAdapter<SceneBean, BaseViewHolder> {
    /**
     * When non-empty, the check circle shows on every row; when null or empty, the circle is
     * hidden.
     */
    private String type;
    private ImageView ivAddChild;
    private TextView tvCommonDesc;
    private ImageView imgSequence;
    /**
     * Assigned only when a non-null activity is passed. The circle click reads its observer, so a
     * non-empty type needs a non-null activity.
     */
    private SceneChildAddActivity mSceneChildAddActivity;

    public SceneChildAdapter(SceneChildAddActivity sceneChildAddActivity, List<SceneBean> list, String type) {
        super(R.layout.smarthome_scene_child_item, list);
        this.type = type;

        if (sceneChildAddActivity != null) {
            this.mSceneChildAddActivity = sceneChildAddActivity;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SceneBean item) {
        Timber.d("SceneBean-----" + "%s", item);


        helper.setText(R.id.tv_child_name, item.getSceneName());
        // Shown 1-based, so the holder at adapter position 0 reads "1".
        helper.setText(R.id.tv_index, (helper.getAdapterPosition() + 1) + "");
        ivAddChild = helper.getView(R.id.iv_add_child);
        tvCommonDesc = helper.getView(R.id.tv_common_desc);
        int relativeTime = item.getRelativeTime();
        // relativeTime is split as seconds into hours, minutes and seconds. For example, 3725
        // gives 1 hour (3725/3600), 2 minutes (125/60) and 5 seconds, followed by a line break and
        // the execute word.
        String s = relativeTime / 3600 + "小时" + (relativeTime % 3600) / 60 + "分钟" + relativeTime % 60 + "秒\n执行";

        if (!TextUtils.isEmpty(s)) {
            // A delay of zero replaces the duration with the immediate-execute wording, split over
            // two lines.
            if (relativeTime == 0) {
                s = "立即".concat("\n").concat("执行");
            }
            tvCommonDesc.setText(s);
        }

        imgSequence = helper.getView(R.id.img_sequence);
        // In edit mode the sequence image takes the place of the delay text.
        if (item.isEdit()) {
            imgSequence.setVisibility(View.VISIBLE);
            tvCommonDesc.setVisibility(View.GONE);
        } else {
            imgSequence.setVisibility(View.GONE);
            tvCommonDesc.setVisibility(View.VISIBLE);

        }

        if (!TextUtils.isEmpty(type)) {
            ivAddChild.setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.iv_add_child, item.getCheck() ? R.drawable.icon_circle_yellow : R.drawable.icon_circle_gray);
            // The click flips the check flag and redraws the circle. It then emits the bean
            // synchronously through a one-shot Observable to the activity's observer.
            ivAddChild.setOnClickListener(v -> {
                Timber.d("item---- " + item);
                if (item.getCheck()) {
                    item.setCheck(false);
                    helper.setImageResource(R.id.iv_add_child,R.drawable.icon_circle_gray);
                } else {
                    item.setCheck(true);
                    helper.setImageResource(R.id.iv_add_child,R.drawable.icon_circle_yellow);
                }
                Observable.create((ObservableOnSubscribe<SceneBean>) emitter -> {
                    emitter.onNext(item);
                    emitter.onComplete();
                }).subscribe(mSceneChildAddActivity.observer);
            });
        } else {
            ivAddChild.setVisibility(View.GONE);
        }
    }
}
