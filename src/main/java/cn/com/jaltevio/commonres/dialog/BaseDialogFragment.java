package cn.com.jaltevio.commonres.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * The common base of the modules' dialog fragments.
 */
public class BaseDialogFragment extends DialogFragment {
}
