/*
 * Full-screen dialog on a transparent background with three actions: continue, reset and quit.
 * Continue and reset notify the optional listener and then dismiss. Quit dismisses and finishes
 * the hosting activity without notifying the listener. The listener is held only in a field, so a
 * recreated dialog has none until setListener is called again.
 */
package com.galraren.www.ui.community;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.galraren.www.R;

public class CourseDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Optional; a null listener turns continue and reset into a plain dismiss.
     */
    private CourseDialogListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A transparent background and full-screen size let the layout alone define what is
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be requested before the dialog's content view is set, which the
        // fragment does right after this view is created; requesting it after that throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.fragment_course_dialog, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // On API 27 and later, keeps the hosting activity's window and its descendants out of
            // autofill.
            getActivity().getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
        view.findViewById(R.id.iv_goon_course).setOnClickListener(this);
        view.findViewById(R.id.iv_reset_course).setOnClickListener(this);
        view.findViewById(R.id.tv_quit_course).setOnClickListener(this);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Call before the user taps continue or reset; a later call misses those clicks.
     */
    public void setListener(CourseDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_goon_course:
                if (listener != null) {
                    listener.onContinue();
                }
                this.dismiss();
                break;
            case R.id.iv_reset_course:
                if (listener != null) {
                    listener.onReset();
                }
                this.dismiss();
                break;
            case R.id.tv_quit_course:
                // Dismisses first, then finishes the activity, so the user leaves the screen
                // behind the dialog as well.
                this.dismiss();
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * Callbacks for the two buttons that keep the user on the screen.
     */
    public interface CourseDialogListener {
        void onReset();
        void onContinue();
    }
}
