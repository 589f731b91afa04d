/*
 * Shows a dialog about the user agreement and privacy policy, and makes both titles in its text
 * into links to web pages. onViewCreated puts two clickable spans on one SpannableString through
 * linkUserAgreement and linkPrivacyPolicy, and both of these go through setLinkSpan. LinkSpan
 * hands each click and each styling pass to a SpanCallback. Tapping a title opens a web page with
 * the matching URL from the saved config, and tv_know closes the dialog. While the view exists,
 * autofill is turned off for the host activity's whole window.
 */
package com.galraren.www.ui.community;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galraren.www.R;
import com.galraren.www.util.SaveInfoToSPUtil;
import com.galraren.www.util.ToggleToActivity;

/**
 * 隐私政策
 */
public class AgreementDialog extends DialogFragment implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A transparent window background leaves only what the inflated layout draws, with no
        // default dialog frame behind it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog gets its content, which the
        // fragment library puts in place right after this method returns; requesting it
        // afterwards throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.fragment_agreement_dialog, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // From API level O_MR1 up, the host activity's decor view and all its descendants are left
        // out of autofill while the dialog is shown; onDestroyView sets the window back to AUTO.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            getActivity().getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }

        TextView tv_des = view.findViewById(R.id.tv_des);

        tv_des.setText(Html.fromHtml("更多的详细信息，请您点击查看《用户协议》和《隐私政策》。点击“我已知晓”将视为您已经接受完整内容。"));
        tv_des.setHighlightColor(getActivity().getResources().getColor(R.color.color000000_0));

        // The spans go on this copy of the text. setLinkSpan sets this same string on tv_des at
        // each call, so after both calls the view holds both links.
        SpannableString spannableString = new SpannableString("更多的详细信息，请您点击查看《用户协议》和《隐私政策》。点击“我已知晓”将视为您已经接受完整内容。");

        //按距文字末尾的偏移标出《隐私政策》和《用户协议》
        linkPrivacyPolicy(tv_des, spannableString, "更多的详细信息，请您点击查看《用户协议》和《隐私政策》。点击“我已知晓”将视为您已经接受完整内容。".length() - 28, "更多的详细信息，请您点击查看《用户协议》和《隐私政策》。点击“我已知晓”将视为您已经接受完整内容。".length() - 22);
        // The text is 49 characters long, so the privacy range above runs from 21 to 27 and this
        // range runs from 14 to 20, end exclusive. Each range covers one title together with its
        // book-title marks, so any edit to the text moves these offsets.
        linkUserAgreement(tv_des, spannableString, "更多的详细信息，请您点击查看《用户协议》和《隐私政策》。点击“我已知晓”将视为您已经接受完整内容。".length() - 35, "更多的详细信息，请您点击查看《用户协议》和《隐私政策》。点击“我已知晓”将视为您已经接受完整内容。".length() - 29);

        // tv_know is the only view this fragment listens to, and onClick dismisses the dialog when
        // it is tapped.
        view.findViewById(R.id.tv_know).setOnClickListener(this);

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Once the dialog is gone, autofill works in the host activity again.
            getActivity().getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_AUTO);
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_know:
                dismiss();
                break;
        }
    }

    /**
     * Links the given range to the privacy page. A click opens the terms_privacy URL from the
     * saved config in the common web view activity, with an empty second string; if no config is
     * saved, the click does nothing. The link text is drawn in color_2FACA2 on a color_FFFFFF
     * background.
     */
    private void linkPrivacyPolicy(TextView textView, SpannableString spannableString, int startIndex, int endIndex) {
        setLinkSpan(textView, spannableString, startIndex, endIndex, new LinkSpan(new SpanCallback() {
            @Override
            public void onSpanClick() {
                if (SaveInfoToSPUtil.getConfigInfo() != null) {
                    ToggleToActivity.toCommonWebviewActivity(getActivity(), SaveInfoToSPUtil.getConfigInfo().getTerms_privacy(), "");
                }
            }

            @Override
            public void onSpanStyle(TextPaint ds) {
                ds.setColor(getActivity().getResources().getColor(R.color.color_2FACA2));
                ds.bgColor = getActivity().getResources().getColor(R.color.color_FFFFFF);
            }
        }));
    }

    /**
     * Works like linkPrivacyPolicy, but the click opens the terms_license URL instead.
     */
    private void linkUserAgreement(TextView textView, SpannableString spannableString, int startIndex, int endIndex) {
        setLinkSpan(textView, spannableString, startIndex, endIndex, new LinkSpan(new SpanCallback() {
            @Override
            public void onSpanClick() {
                if (SaveInfoToSPUtil.getConfigInfo() != null) {
                    ToggleToActivity.toCommonWebviewActivity(getActivity(), SaveInfoToSPUtil.getConfigInfo().getTerms_license(), "");
                }
            }

            @Override
            public void onSpanStyle(TextPaint ds) {
                ds.setColor(getActivity().getResources().getColor(R.color.color_2FACA2));
                ds.bgColor = getActivity().getResources().getColor(R.color.color_FFFFFF);
            }
        }));
    }

    /**
     * Attaches the span to [startIndex, endIndex), sets the string on the view and installs
     * LinkMovementMethod, without which taps on a ClickableSpan are not delivered. Because the
     * string is shared, spans added by earlier calls stay in place.
     */
    public void setLinkSpan(TextView textView, SpannableString spannableString, int startIndex, int endIndex, ClickableSpan clickableSpan) {
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Neither override calls super, so ClickableSpan's default link color and underline are not
     * applied; the callback alone decides how the link looks.
     */
    public static class LinkSpan extends ClickableSpan {
        private SpanCallback callback;

        public LinkSpan(SpanCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onClick(View widget) {
            callback.onSpanClick();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            callback.onSpanStyle(ds);
        }
    }

    /**
     * Lets each link supply its own click action and paint style to LinkSpan.
     */
    public interface SpanCallback {

        void onSpanClick();

        void onSpanStyle(TextPaint ds);
    }
}
