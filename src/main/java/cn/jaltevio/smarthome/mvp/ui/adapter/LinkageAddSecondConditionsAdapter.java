/*
 * Binds one second-level condition row: icon, name, an or/and relation choice and a selection
 * mark, all stored on the LinkageAddSecondConditionBean itself. Tapping or/and writes the relation
 * code "01" or "02" into the bean and shows a tip toast. Tapping the row flips the bean's select
 * flag and emits the bean to the host activity's conditionsObserver. Because each bind reapplies
 * the state held in the bean, recycled rows show each bean's own choices.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddSecondConditionBean;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddConditionsActivity;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.List;

import timber.log.Timber;

public class LinkageAddSecondConditionsAdapter extends BaseQuickAdapter<LinkageAddSecondConditionBean, BaseViewHolder> {

    /**
     * Scratch values overwritten by each row bound.
     */
    private String dominateCode;
    private String deviceName;
    private TextView tv_or;
    private TextView tv_with;
    private final LinkageAddConditionsActivity linkageAddConditionsActivity;

    public LinkageAddSecondConditionsAdapter(LinkageAddConditionsActivity linkageAddConditionsActivity, List<LinkageAddSecondConditionBean> data) {
        super(R.layout.smarthome_item_linkage_add_conditions_second_view, data);
        this.linkageAddConditionsActivity = linkageAddConditionsActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkageAddSecondConditionBean item) {
        Timber.d("LinkageAddSecondConditionBean---- "+item);
        // Items that Utils.isNullOrEmpty reports are left unbound and keep whatever the recycled
        // view showed.
        if (Utils.isNullOrEmpty(item)){
            return;
        }
        // Each bind selects the label of the bean's relation, "01" ("or") unless it is "02", so a
        // chosen "02" is kept when the row rebinds.
        helper.getView(R.id.tv_or).setSelected(!"02".equals(item.getRelation()));
        helper.getView(R.id.tv_with).setSelected("02".equals(item.getRelation()));
        // Normalizes the stored relation: any value but "02", such as null or "03", becomes "01",
        // so after binding the bean carries one of the two codes.
        item.setRelation("02".equals(item.getRelation()) ? "02" : "01");
        dominateCode = item.getDominateCode();
        deviceName = item.getConditionName();
        if (!TextUtils.isEmpty(dominateCode)) {
            // Temperature and humidity conditions share the soil drawable; other codes take their
            // icon from devicePicMap.
            if ("temp".equals(dominateCode) || "humidity".equals(dominateCode)) {
                Glide.with(mContext).load(R.drawable.device_soil_icon).into((ImageView) helper.getView(R.id.im_condition));
            } else {
                Glide.with(mContext).load(DominateCode.devicePicMap.get(dominateCode)).into((ImageView) helper.getView(R.id.im_condition));
            }
            // 名称判空 取的是linkageAddSencondConditionBean的conditionName
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = DominateCode.deviceControlNameMap.get(dominateCode);
            }
            helper.setText(R.id.tv_condition_name, deviceName);
        } else {
            // Without a dominate code the bean's condition name is shown as is, with no map
            // fallback and no icon change.
            helper.setText(R.id.tv_condition_name,deviceName);
        }

        // The or/and labels act as a pair: selecting one unselects the other, and the bean keeps
        // the matching code.
        helper.getView(R.id.tv_or).setOnClickListener(v -> {
            helper.getView(R.id.tv_or).setSelected(true);
            helper.getView(R.id.tv_with).setSelected(false);
            item.setRelation("01");
            ToastUtil.shortToast(linkageAddConditionsActivity, R.string.smarthome_openbind_or_and_tips);
        });

        helper.getView(R.id.tv_with).setOnClickListener(v -> {
            helper.getView(R.id.tv_or).setSelected(false);
            helper.getView(R.id.tv_with).setSelected(true);
            item.setRelation("02");

            ToastUtil.shortToast(linkageAddConditionsActivity, R.string.smarthome_openbind_or_and_tips);
        });

        ImageView imCondition = helper.getView(R.id.im_condition_select);
        // The mark reflects the bean's select flag on every bind.
        imCondition.setSelected(item.isSelect());
        helper.getView(R.id.cl_second_condition).setOnClickListener(v -> {
            // The new state is read from the view, which the bind set from the bean, and then
            // written back to the bean.
            boolean selected = !imCondition.isSelected();
            imCondition.setSelected(selected);
            item.setSelect(selected);
            // The Observable delivers the updated bean to conditionsObserver when subscribed and
            // then completes.
            Observable<LinkageAddSecondConditionBean> objectObservable = Observable.create(emitter -> {
                emitter.onNext(item);
                emitter.onComplete();
            });
            objectObservable.subscribe(linkageAddConditionsActivity.conditionsObserver);
        });
    }
}
