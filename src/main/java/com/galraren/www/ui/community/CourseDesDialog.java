/*
 * Full-screen dialog showing a text passed to newInstance, with a close button. The text travels
 * in the fragment arguments under "des" and is read and shown in onViewCreated. The window's
 * background and size are set in onActivityCreated, and its title is removed in onCreateView.
 */
package com.galraren.www.ui.community;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.galraren.www.R;

public class CourseDesDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Stays null when no arguments are set, in which case the text view shows nothing.
     */
    private String des;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Keeping the text in the arguments lets it be restored when the framework recreates the
     * dialog.
     */
    public static CourseDesDialog newInstance(String des) {
        CourseDesDialog dialog = new CourseDesDialog();
        Bundle bundle = new Bundle();
        bundle.putString("des", des);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tints the window background with the color resource and stretches the window to fill the
        // screen in both directions.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.color000000_5)));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be requested before the dialog's content view is set, which the
        // fragment does right after this view is created; requesting it after that throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.fragment_course_des_dialog, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // On API 27 and later, excludes the hosting activity's window (not the dialog's) and all
        // its descendants from autofill.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            getActivity().getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
        if (getArguments() != null) {
            des = getArguments().getString("des");
        }
        TextView content = view.findViewById(R.id.tv_course_des);
        content.setText(des);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close icon is the only handled click; it dismisses the dialog.
            case R.id.iv_close:
                this.dismiss();
                break;
            default:
                break;
        }
    }
}
