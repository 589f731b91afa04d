/*
 * A popup with three wheel pickers for year, month and day that posts the chosen date as a
 * SelectBirthEvent on the default EventBus and then closes. The constructor inflates
 * select_birthday_info, sets up the window and calls initWheels. initWheels fills the three item
 * lists that back the wheel adapters. onClick reads those same lists at the wheels' current
 * indexes, so wheel index i always names list element i. showAtLocation and dismiss call
 * ViewFinder.setWindowAlpha with 0.7 and 1 on the host activity, and every close path goes through
 * dismiss.
 */
package com.galraren.www.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.galraren.www.R;
import com.galraren.www.model.event.SelectBirthEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class BirthdayPickerPopup extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private View popupView;

    private TextView okButton;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;

    /**
     * Each list is both the adapter data for its wheel and the lookup table used in onClick, so it
     * must not change after initWheels or indexes would point at other values.
     */
    private List<String> yearItems = new ArrayList<>();
    private List<String> monthItems = new ArrayList<>();
    private List<String> dayItems = new ArrayList<>();

    public BirthdayPickerPopup(Activity context) {
        super(context);
        this.activity = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.select_birthday_info, null);
        okButton = ViewFinder.findView(popupView, R.id.tv_ok);
        yearWheel = ViewFinder.findView(popupView, R.id.wv_year);
        monthWheel = ViewFinder.findView(popupView, R.id.wv_month);
        dayWheel = ViewFinder.findView(popupView, R.id.wv_day);

        okButton.setOnClickListener(this);

        setContentView(popupView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.popwin_anim_style);
        setBackgroundDrawable(new ColorDrawable(0));

        // A touch that reaches the content view itself, not one taken by the wheels or the OK
        // text, closes the popup on ACTION_UP. Returning true consumes the whole gesture here.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
        });

        initWheels();
    }

    private void initWheels() {
        // The upper bound is exclusive, so years run from 1960 to 2029, which is 70 entries.
        for (int i = 1960; i < 2030; i++) {
            yearItems.add(String.valueOf(i));
        }

        // Months are padded to two digits, so 1 becomes "01" and 12 stays "12".
        for (int i = 1; i <= 12; i++) {
            if (i < 10) {
                monthItems.add("0" + String.valueOf(i));
            } else {
                monthItems.add(String.valueOf(i));
            }
        }

        // Days are a fixed list of 31 padded entries, "01" to "31", whatever month or year is
        // showing.
        for (int i = 1; i <= 31; i++) {
            if (i < 10) {
                dayItems.add("0"+String.valueOf(i));
            } else {
                dayItems.add(String.valueOf(i));
            }
        }

        yearWheel.setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2FACA2));
        yearWheel.setTextColorOut(ContextCompat.getColor(activity, R.color.color_2F2F2F));
        yearWheel.setDividerColor(ContextCompat.getColor(activity, R.color.color_D5D5D5));
        yearWheel.setDividerType(WheelView.DividerType.WRAP);
        yearWheel.setGravity(Gravity.CENTER);
        yearWheel.setTextSize(15);
        // The year wheel stops at its ends (1960 and 2029). The month and day wheels below are
        // cyclic and wrap from the last entry back to the first.
        yearWheel.setCyclic(false);
        yearWheel.setItemsVisibleCount(5);
        yearWheel.setLineSpacingMultiplier(3F);
        yearWheel.setAdapter(new ArrayWheelAdapter<>(yearItems));
        // Index 30 in the year list is 1960 + 30, so the wheel opens on "1990".
        yearWheel.setCurrentItem(30);

        monthWheel.setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2FACA2));
        monthWheel.setTextColorOut(ContextCompat.getColor(activity, R.color.color_2F2F2F));
        monthWheel.setDividerColor(ContextCompat.getColor(activity, R.color.color_D5D5D5));
        monthWheel.setDividerType(WheelView.DividerType.WRAP);
        monthWheel.setGravity(Gravity.CENTER);
        monthWheel.setLineSpacingMultiplier(3F);
        monthWheel.setTextSize(15);
        monthWheel.setCyclic(true);
        monthWheel.setItemsVisibleCount(5);
        monthWheel.setAdapter(new ArrayWheelAdapter<>(monthItems));
        monthWheel.setCurrentItem(0);

        dayWheel.setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2FACA2));
        dayWheel.setTextColorOut(ContextCompat.getColor(activity, R.color.color_2F2F2F));
        dayWheel.setDividerColor(ContextCompat.getColor(activity, R.color.color_D5D5D5));
        dayWheel.setDividerType(WheelView.DividerType.WRAP);
        dayWheel.setGravity(Gravity.CENTER);
        dayWheel.setTextSize(15);
        dayWheel.setCyclic(true);
        dayWheel.setItemsVisibleCount(5);
        dayWheel.setLineSpacingMultiplier(3F);
        dayWheel.setAdapter(new ArrayWheelAdapter<>(dayItems));
        dayWheel.setCurrentItem(0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        ViewFinder.setWindowAlpha(activity, 0.7f);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // onClick and the touch listener both close through this override, so the activity's
        // window alpha is set back to 1 on every path.
        ViewFinder.setWindowAlpha(activity, 1f);
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if(viewId == R.id.tv_ok) {
            // The wheel indexes map straight into the lists. With the initial indexes 30, 0 and 0,
            // the date built below is "1990-01-01".
            String yearString = yearItems.get(yearWheel.getCurrentItem());
            String monthString = monthItems.get(monthWheel.getCurrentItem());
            String dayString = dayItems.get(dayWheel.getCurrentItem());

            String date = yearString + "-" +monthString +"-" + dayString;
            EventBus.getDefault().post(new SelectBirthEvent(date));
            dismiss();
        }
    }
}
