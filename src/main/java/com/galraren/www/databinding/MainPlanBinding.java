/*
 * Binds the plan layout together with two copies of an included bottom layout. mapBindings fills a
 * 34-slot array in which slots 6 and 7 hold child bindings for the layouts included in the views
 * at slots 1 and 4. The private constructor hands 29 views to PlanFragmentBinding and keeps the
 * root, the two container layouts and the two children. It also builds three click listeners.
 * invalidateAll, hasPendingBindings and executeBindings each also act on both children, so the
 * parent and its includes refresh as one unit.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.R;
import com.galraren.www.click.ItemClickListener;
import com.galraren.www.widget.OnViewClickListener;

public class MainPlanBinding extends PlanFragmentBinding implements ItemClickListener.OnItemClickCallback {

    /**
     * Sized 34 to match the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(34);
    private static final SparseIntArray VIEW_IDS;

    static {
        // The view in slot 1 includes fragment_main_plan_bottom, and that include's binding goes
        // into slot 6. The next call does the same for the view in slot 4, storing its include in
        // slot 7.
        INCLUDES.setIncludes(1, new String[]{"fragment_main_plan_bottom"}, new int[]{6},
                new int[]{R.layout.fragment_main_plan_bottom});
        INCLUDES.setIncludes(4, new String[]{"fragment_main_plan_bottom"}, new int[]{7},
                new int[]{R.layout.fragment_main_plan_bottom});
        VIEW_IDS = new SparseIntArray();
        // Slots 8 to 33 come from ids. Slots 0 to 7 are the root, the two include containers, the
        // text views at 2, 3 and 5, and the two child bindings. The highest slot, 33, plus one
        // gives the array size 34.
        VIEW_IDS.put(R.id.iv_plan, 8);
        VIEW_IDS.put(R.id.sv_no_plan, 9);
        VIEW_IDS.put(R.id.rl_top, 10);
        VIEW_IDS.put(R.id.tv_plan_title, 11);
        VIEW_IDS.put(R.id.sv_plan, 12);
        VIEW_IDS.put(R.id.ll_has_plan, 13);
        VIEW_IDS.put(R.id.tv_day1, 14);
        VIEW_IDS.put(R.id.rb_date1, 15);
        VIEW_IDS.put(R.id.tv_day2, 16);
        VIEW_IDS.put(R.id.rb_date2, 17);
        VIEW_IDS.put(R.id.tv_day3, 18);
        VIEW_IDS.put(R.id.rb_date3, 19);
        VIEW_IDS.put(R.id.tv_day4, 20);
        VIEW_IDS.put(R.id.rb_date4, 21);
        VIEW_IDS.put(R.id.tv_day5, 22);
        VIEW_IDS.put(R.id.rb_date5, 23);
        VIEW_IDS.put(R.id.tv_day6, 24);
        VIEW_IDS.put(R.id.rb_date6, 25);
        VIEW_IDS.put(R.id.tv_day7, 26);
        VIEW_IDS.put(R.id.rb_date7, 27);
        VIEW_IDS.put(R.id.rv_plan, 28);
        VIEW_IDS.put(R.id.rl_plan_top, 29);
        VIEW_IDS.put(R.id.tv_has_plan_title, 30);
        VIEW_IDS.put(R.id.tv_has_plan_title2, 31);
        VIEW_IDS.put(R.id.tv_has_plan_title3, 32);
        VIEW_IDS.put(R.id.view_one, 33);
    }

    private final RelativeLayout mRootLayout;
    private final RelativeLayout mPlanTopLayout;
    private final BasePlanBottomBinding mIncludedBottomPlan;
    private final RelativeLayout mEmptyPlanLayout;
    private final BasePlanBottomBinding mIncludedBottomPlanTwo;
    private final View.OnClickListener mOnDateClick;
    private final View.OnClickListener mOnAddClick;
    private final View.OnClickListener mOnPlanClick;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2; setListener later ORs in 0x1.
     */
    private long mDirtyFlags = -1L;

    public MainPlanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, INCLUDES, VIEW_IDS));
    }

    private MainPlanBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[13]
                , (RadioButton) bindings[15]
                , (RadioButton) bindings[17]
                , (RadioButton) bindings[19]
                , (RadioButton) bindings[21]
                , (RadioButton) bindings[23]
                , (RadioButton) bindings[25]
                , (RadioButton) bindings[27]
                , (RelativeLayout) bindings[29]
                , (RelativeLayout) bindings[10]
                , (RecyclerView) bindings[28]
                , (ScrollView) bindings[9]
                , (ScrollView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[22]
                , (TextView) bindings[24]
                , (TextView) bindings[26]
                , (TextView) bindings[30]
                , (TextView) bindings[31]
                , (TextView) bindings[32]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (View) bindings[33]
        );
        // Slot 0 is the root. The two include containers at slots 1 and 4 also have their tags
        // cleared after mapping.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mPlanTopLayout = (RelativeLayout) bindings[1];
        this.mPlanTopLayout.setTag(null);
        this.mIncludedBottomPlan = (BasePlanBottomBinding) bindings[6];
        // setContainedBinding registers the include as a child of this binding. The two children
        // are kept separately because each sits inside its own container.
        setContainedBinding(this.mIncludedBottomPlan);
        this.mEmptyPlanLayout = (RelativeLayout) bindings[4];
        this.mEmptyPlanLayout.setTag(null);
        this.mIncludedBottomPlanTwo = (BasePlanBottomBinding) bindings[7];
        setContainedBinding(this.mIncludedBottomPlanTwo);
        // These three views receive the click listeners in executeBindings, and their tags are
        // cleared like the containers'.
        this.tvDate.setTag(null);
        this.tvPlan.setTag(null);
        this.tvAdd.setTag(null);
        setRootTag(root);
        // listeners
        mOnDateClick = new ItemClickListener(this, 2);
        // Each listener's id matches a case in onItemClick: 2 for date, 3 for add and 1 for plan.
        // Changing one means changing the switch as well.
        mOnAddClick = new ItemClickListener(this, 3);
        mOnPlanClick = new ItemClickListener(this, 1);
        // Runs after the listeners exist, because the pass it requests attaches them to tvDate,
        // tvPlan and tvAdd.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Both children are invalidated too, so a full refresh of the parent also redoes both
        // includes.
        mIncludedBottomPlan.invalidateAll();
        mIncludedBottomPlanTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no dirty flags still reports pending work when either include is dirty,
        // for example right after that child's own invalidateAll.
        if (mIncludedBottomPlan.hasPendingBindings()) {
            return true;
        }
        if (mIncludedBottomPlanTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the listener, as notified in setListener.
        if (variableId == 1) {
            // A null value passes the cast and clears the listener, which onItemClick then treats
            // as absent. A value of another type fails the cast with ClassCastException.
            setListener((OnViewClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(OnViewClickListener listener) {
        // Clicks read mListener when they happen, so the new listener applies to the next click
        // even before the rebind runs.
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnViewClickListener listener = mListener;
        // Listeners are attached only on a full invalidation. A pass caused only by setListener
        // carries just 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvDate.setOnClickListener(mOnDateClick);
            this.tvPlan.setOnClickListener(mOnPlanClick);
            this.tvAdd.setOnClickListener(mOnAddClick);
        }
        // The children's passes always run after this layout's own, so every rebind of the parent
        // also flushes both includes.
        executeBindingsOn(mIncludedBottomPlan);
        executeBindingsOn(mIncludedBottomPlanTwo);
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
        OnViewClickListener listener;
        // Each id hands the clicked view to the one listener, and the receiver tells the sources
        // apart by the view. A null listener or an unknown id drops the click.
        switch (position) {
            case 1:
                listener = mListener;
                if (listener != null) {
                    // planClick
                    listener.onClick(view);
                }
                break;
            case 2:
                listener = mListener;
                if (listener != null) {
                    // dateClick
                    listener.onClick(view);
                }
                break;
            case 3:
                listener = mListener;
                if (listener != null) {
                    //addClick
                    listener.onClick(view);
                }
                break;
        }
    }

}
