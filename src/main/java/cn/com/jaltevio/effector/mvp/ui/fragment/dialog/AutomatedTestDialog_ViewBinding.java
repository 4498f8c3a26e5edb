/*
 * Binds the views of an automated-test dialog's layout to fields of the target AutomatedTestDialog
 * and routes their clicks to it. The constructor finds each required view in the source view and
 * stores the buttons and the RecyclerView on the target. It gives each clickable view a debouncing
 * listener that forwards to target.onClickView. It also keeps its own reference to each clicked
 * view, including three that have no target field, so that unbind can later detach those
 * listeners. unbind runs once, after construction, and throws if it is called again.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;

public class AutomatedTestDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value tells unbind that the bindings were
     * already cleared.
     */
    private AutomatedTestDialog target;

    /**
     * Each view* field holds the exact view that got a listener, so unbind can remove it without
     * looking the view up again in a layout that may be gone.
     */
    private View viewMusic;
    private View viewMicrophone;
    private View viewEffector;
    private View viewMain;
    private View viewCenter;
    private View viewSubwoofer;
    private View viewRear;
    private View viewPanel;
    private View viewClose;
    private View viewSpace;

    /**
     * Every lookup is required: a missing id, or a view not of the cast type, makes ButterKnife
     * throw IllegalStateException quoting the description string, and any fields bound before that
     * point stay set on target.
     */
    public AutomatedTestDialog_ViewBinding(final AutomatedTestDialog target, View source) {
        this.target = target;

        View view;
        // The RecyclerView gets a field but no listener, so unbind only nulls it.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_music, "field 'btMusic' and method 'onClickView'");
        target.btMusic = Utils.castView(view, R.id.bt_music, "field 'btMusic'", Button.class);
        viewMusic = view;
        // All ten listeners call the same onClickView, so the dialog must tell clicks apart by the
        // id of v. DebouncingOnClickListener shares one enabled flag across instances, so a click
        // on any bound view is dropped while an earlier click is still pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_microphone, "field 'btMicrophone' and method 'onClickView'");
        target.btMicrophone = Utils.castView(view, R.id.bt_microphone, "field 'btMicrophone'", Button.class);
        viewMicrophone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_effector, "field 'btEffector' and method 'onClickView'");
        target.btEffector = Utils.castView(view, R.id.bt_effector, "field 'btEffector'", Button.class);
        viewEffector = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_main, "field 'btMain' and method 'onClickView'");
        target.btMain = Utils.castView(view, R.id.bt_main, "field 'btMain'", Button.class);
        viewMain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_center, "field 'btCenter' and method 'onClickView'");
        target.btCenter = Utils.castView(view, R.id.bt_center, "field 'btCenter'", Button.class);
        viewCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_subwoofer, "field 'btSubwoofer' and method 'onClickView'");
        target.btSubwoofer = Utils.castView(view, R.id.bt_subwoofer, "field 'btSubwoofer'", Button.class);
        viewSubwoofer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_rear, "field 'btRear' and method 'onClickView'");
        target.btRear = Utils.castView(view, R.id.bt_rear, "field 'btRear'", Button.class);
        viewRear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The panel, close icon and space views are bound for clicks only, and viewPanel,
        // viewClose and viewSpace are their sole references here.
        view = Utils.findRequiredView(source, R.id.dialog_fragment_panel, "method 'onClickView'");
        viewPanel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.space, "method 'onClickView'");
        viewSpace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading into a local and nulling this.target first makes a second unbind hit the null
        // check and throw, instead of dereferencing view fields already set to null.
        AutomatedTestDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.btMusic = null;
        target.btMicrophone = null;
        target.btEffector = null;
        target.btMain = null;
        target.btCenter = null;
        target.btSubwoofer = null;
        target.btRear = null;

        // The listeners are detached before the references are dropped, because each anonymous
        // listener captures target and would otherwise keep the dialog reachable from its views.
        viewMusic.setOnClickListener(null);
        viewMusic = null;
        viewMicrophone.setOnClickListener(null);
        viewMicrophone = null;
        viewEffector.setOnClickListener(null);
        viewEffector = null;
        viewMain.setOnClickListener(null);
        viewMain = null;
        viewCenter.setOnClickListener(null);
        viewCenter = null;
        viewSubwoofer.setOnClickListener(null);
        viewSubwoofer = null;
        viewRear.setOnClickListener(null);
        viewRear = null;
        viewPanel.setOnClickListener(null);
        viewPanel = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewSpace.setOnClickListener(null);
        viewSpace = null;
    }
}
