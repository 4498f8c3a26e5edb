/*
 * Shows three rotary controls for the low, mid and high gain of a music EQ. The gains are read
 * from the entity's EQ point list for a bottom tag (points 3, 5 and 6) and displayed as formatted
 * dB text. Each knob turn adds the reported angle to its gain, clamps the result to the range -24
 * to 12, refreshes the label and posts the new value with its point index on the event bus.
 * onCreate loads the gains from the arguments, onCreateView binds the views, and onActivityCreated
 * fills the labels and installs the knob listeners. setEntity reloads the values later.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.mvp.model.entity.EqPoints;
import cn.com.jaltevio.mk1519.mvp.model.entity.MusicEntity;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.EffectTurnTableCombinationLayout;

import java.util.List;

import org.simple.eventbus.EventBus;

public class SimpleEqMusicFragment extends Fragment {
    /**
     * These are the keys for the serialized entity and the bottom tag in the fragment arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private Unbinder unbinder;
    private MusicEntity mEntity;
    /**
     * The tag read from the arguments is used only by the initial initData call in onCreate.
     */
    private int mBottomTagSelect;
    /**
     * The annotations use R2 ids, while the generated binding class looks the same views up with R
     * ids.
     */
    @BindView(R2.id.cl_high_pitch)
    EffectTurnTableCombinationLayout clHighPitch;
    @BindView(R2.id.cl_alto_voice)
    EffectTurnTableCombinationLayout clAltoVoice;
    @BindView(R2.id.cl_bass)
    EffectTurnTableCombinationLayout clBass;
    /**
     * db 数值格式
     */
    private String mDbString;
    /**
     * 低音增益值
     */
    private float mLowGain;
    /**
     * The mid and high gains come from points 5 and 6. All three gains stay at 0 when no usable
     * point list was loaded.
     */
    private float mMidGain;
    private float mHighGain;


    public SimpleEqMusicFragment() {
        // Required empty public constructor
    }

    /**
     * Both values travel in the arguments Bundle, so the entity must be Serializable. They are
     * read back in onCreate.
     */
    public static SimpleEqMusicFragment newInstance(MusicEntity entity,int bottomTag) {
        SimpleEqMusicFragment fragment = new SimpleEqMusicFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1,  entity);
        args.putInt(ARG_PARAM2,bottomTag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mEntity = (MusicEntity) getArguments().getSerializable(ARG_PARAM1);
            mBottomTagSelect = getArguments().getInt(ARG_PARAM2);
            // With a null entity, all gains keep their default of 0 and the labels show that.
            if (mEntity == null) {
                return;
            }
            initData(mEntity,mBottomTagSelect);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.mk1519_fragment_simple_eq_music, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView needs the views bound in onCreateView. The listeners are installed only after
        // it sets mDbString, which every knob callback formats with.
        initView();
        initTouchEvent();
    }

    /**
     * Calls initView, which uses the bound layouts, so it must run only while the view exists,
     * between onCreateView and onDestroyView.
     */
    public void setEntity(MusicEntity entity,int bottomTag) {
        if (entity == null) {
            return;
        }
        initData(entity,bottomTag);
        initView();
    }

    private void initView() {
        mDbString = getResources().getString(R.string.mk1519_simple_eq_value_db);
        clBass.setTurnTableValue(String.format(mDbString, mLowGain));
        clAltoVoice.setTurnTableValue(String.format(mDbString, mMidGain));
        clHighPitch.setTurnTableValue(String.format(mDbString, mHighGain));
    }

    private void initData(MusicEntity entity,int bottomTag) {
        if (entity == null) {
            return;
        }
        List<EqPoints> eqPointList = entity.byBottomTagToEqPointsList(bottomTag);
        // A null or empty list returns early and keeps the previous gains.
        if (null == eqPointList || eqPointList.size() <= 0) {
            return;
        }
        // Indices 3, 5 and 6 mean a non-empty list needs at least seven points, because a shorter
        // one throws IndexOutOfBoundsException. The same numbers are sent as band indices in the
        // posted events.
        mLowGain = (float) eqPointList.get(3).getGain();
        mMidGain = (float) eqPointList.get(5).getGain();
        mHighGain = (float) eqPointList.get(6).getGain();
    }

    private void initTouchEvent() {
        // The big turntable applies its angle as is, while the small one doubles it. For example,
        // a small-turntable report of 3 raises the gain by 6.
        clBass.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentLowGain(angle,"低音");
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentLowGain(angle * 2,"低音");
            }
        });
        clAltoVoice.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentMidGain(angle,"中音");
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentMidGain(angle * 2,"中音");
            }
        });
        clHighPitch.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                setCurrentHighGain(angle,"高音");
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                setCurrentHighGain(angle * 2,"高音");
            }
        });
    }

    /**
     * Treats the angle as a dB increment and clamps the sum. For example, 10 + 5 = 15 becomes 12,
     * and -10 - 40 = -50 becomes -24.
     */
    private void setCurrentLowGain(float angle,String text) {
        mLowGain += angle;
        if (mLowGain > 12) {
            mLowGain = 12;
        }
        if (mLowGain < -24) {
            mLowGain = -24;
        }
        clBass.setTurnTableValue(String.format(mDbString, mLowGain));
        // The event carries the clamped gain, point index 3 and the text label. It is posted under
        // the given tag, so only subscribers to that tag receive it.
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_music_gain",mLowGain,3,text), "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * Uses the same accumulate-and-clamp rule as the low band, applied to point 5.
     */
    private void setCurrentMidGain(float angle,String text) {
        mMidGain += angle;
        if (mMidGain > 12) {
            mMidGain = 12;
        }
        if (mMidGain < -24) {
            mMidGain = -24;
        }
        clAltoVoice.setTurnTableValue(String.format(mDbString, mMidGain));
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_music_gain",mMidGain,5,text), "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * Uses the same accumulate-and-clamp rule, applied to point 6.
     */
    private void setCurrentHighGain(float angle,String text) {
        mHighGain += angle;
        if (mHighGain > 12) {
            mHighGain = 12;
        }
        if (mHighGain < -24) {
            mHighGain = -24;
        }
        clHighPitch.setTurnTableValue(String.format(mDbString, mHighGain));
        EventBus.getDefault().post(new EventBusMessageEventInfo("simple_control_music_gain",mHighGain,6,text), "cn.com.jaltevio.effector.major.audio.tag");
    }


    @Override
    public void onDestroyView() {
        // Unbinding before super clears the layout fields. Nulling the unbinder skips the call if
        // the view is destroyed again without a new bind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
