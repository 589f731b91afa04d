/*
 * Maps the seventh course page, a question screen with both single-answer and multi-answer
 * controls, into typed fields. mapBindings fills 23 slots. Slot 3 comes from the include, slots 4
 * to 22 come from viewIds, and slots 1 and 2 come from binding tags. The private constructor casts
 * each slot to its field, and setClickHandler routes clicks through the superclass listener
 * setter.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;
import com.galraren.www.widget.OnViewClickListener;

/**
 * Binding for the seventh course page (answer the question): back image, ready text, cover, slogan,
 * the single-answer group, the four multi-answer rows and the included audio bottom bar. Clicks go
 * to one OnViewClickListener.
 */
public class ActivityCourseSevenBinding extends CoursePageBinding {

    /**
     * 23 entries, one for each slot passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(23);

    private static final SparseIntArray viewIds;

    static {
        // The activity_course_bottom layout fills slot 3 and becomes bottomInclude.
        includes.setIncludes(0, new String[] {"activity_course_bottom"}, new int[] {3}, new int[] {R.layout.activity_course_bottom});
        // Each id's number is the array index read back in the constructor; changing one here
        // means changing the matching cast below.
        viewIds = new SparseIntArray();
        // Slots 4 to 22 are looked up by id; slots 1 and 2 are found through their binding tags.
        viewIds.put(R.id.iv_cover_top, 4);
        viewIds.put(R.id.tv_slogan, 5);
        // Slot 6 is the RadioGroup, and slots 7 to 10 are its four RadioButtons.
        viewIds.put(R.id.single_answer_group, 6);
        viewIds.put(R.id.cb_second_question1, 7);
        viewIds.put(R.id.cb_second_question2, 8);
        viewIds.put(R.id.cb_second_question3, 9);
        viewIds.put(R.id.cb_second_question4, 10);
        // Slots 11 to 14 are the four LinearLayout rows of the multi-answer set.
        viewIds.put(R.id.multi_answer_group1, 11);
        viewIds.put(R.id.multi_answer_group2, 12);
        viewIds.put(R.id.multi_answer_group3, 13);
        viewIds.put(R.id.multi_answer_group4, 14);
        // Slots 15 to 18 are the ImageViews inside those rows.
        viewIds.put(R.id.iv_check1, 15);
        viewIds.put(R.id.iv_check2, 16);
        viewIds.put(R.id.iv_check3, 17);
        viewIds.put(R.id.iv_check4, 18);
        // Slots 19 to 22 are the CheckBoxes, one for each multi-answer row.
        viewIds.put(R.id.cb_question1, 19);
        viewIds.put(R.id.cb_question2, 20);
        viewIds.put(R.id.cb_question3, 21);
        viewIds.put(R.id.cb_question4, 22);
    }

    public final TextView tvCourseFiveReady;
    public final AudioBottomBaseBinding bottomInclude;
    public final ImageView ivCoverTop;
    public final TextView tvSlogan;
    public final RadioGroup singleAnswerGroup;
    public final RadioButton cbSecondQuestion1;
    public final RadioButton cbSecondQuestion2;
    public final RadioButton cbSecondQuestion3;
    public final RadioButton cbSecondQuestion4;
    public final LinearLayout multiAnswerGroup1;
    public final LinearLayout multiAnswerGroup2;
    public final LinearLayout multiAnswerGroup3;
    public final LinearLayout multiAnswerGroup4;
    public final ImageView ivCheck1;
    public final ImageView ivCheck2;
    public final ImageView ivCheck3;
    public final ImageView ivCheck4;
    public final CheckBox cbQuestion1;
    public final CheckBox cbQuestion2;
    public final CheckBox cbQuestion3;
    public final CheckBox cbQuestion4;

    public ActivityCourseSevenBinding(DataBindingComponent bindingComponent, View root) {
        // The 23 must stay one above the highest index in viewIds, which is 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewIds));
    }

    private ActivityCourseSevenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the binding object for activity_course_bottom, not a View.
        super(bindingComponent, root, bindings, (AudioBottomBaseBinding) bindings[3]);
        // Slot 2 is reached through its binding tag.
        this.tvCourseFiveReady = (TextView) bindings[2];
        this.bottomInclude = (AudioBottomBaseBinding) bindings[3];
        this.ivCoverTop = (ImageView) bindings[4];
        this.tvSlogan = (TextView) bindings[5];
        this.singleAnswerGroup = (RadioGroup) bindings[6];
        this.cbSecondQuestion1 = (RadioButton) bindings[7];
        this.cbSecondQuestion2 = (RadioButton) bindings[8];
        this.cbSecondQuestion3 = (RadioButton) bindings[9];
        this.cbSecondQuestion4 = (RadioButton) bindings[10];
        this.multiAnswerGroup1 = (LinearLayout) bindings[11];
        this.multiAnswerGroup2 = (LinearLayout) bindings[12];
        this.multiAnswerGroup3 = (LinearLayout) bindings[13];
        this.multiAnswerGroup4 = (LinearLayout) bindings[14];
        this.ivCheck1 = (ImageView) bindings[15];
        this.ivCheck2 = (ImageView) bindings[16];
        this.ivCheck3 = (ImageView) bindings[17];
        this.ivCheck4 = (ImageView) bindings[18];
        this.cbQuestion1 = (CheckBox) bindings[19];
        this.cbQuestion2 = (CheckBox) bindings[20];
        this.cbQuestion3 = (CheckBox) bindings[21];
        this.cbQuestion4 = (CheckBox) bindings[22];
    }

    /**
     * Delegates to setClickListener, so one OnViewClickListener reaches every clickable view that
     * the superclass wires.
     */
    public void setClickHandler(OnViewClickListener clickListener) {
        setClickListener(clickListener);
    }
}
