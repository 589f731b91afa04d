/*
 * Binds the cover layout. mapBindings fills a 17-slot array; the private constructor passes
 * sixteen of those views to BaseCoverBinding, keeps the root, and creates three ItemClickListener
 * objects. The first binding pass, requested by invalidateAll, attaches those listeners to the
 * category image, home tip and begin-practice views. onItemClick handles ids 1 to 3, and each
 * forwards the clicked view to whatever mListener holds at that moment, so setListener may be
 * called before or after the pass.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.R;
import com.galraren.www.click.ItemClickListener;
import com.galraren.www.widget.PileLayout;
import com.galraren.www.widget.TrainViewPager;
import com.galraren.www.widget.OnViewClickListener;

public class CoverBinding extends BaseCoverBinding implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES =   null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots 4 to 16 come from view ids. Slots 0 to 3 are not listed: they are the root and the
        // three clickable views, whose tags the constructor clears after mapping. The highest
        // slot, 16, plus one gives the array size 17.
        VIEW_IDS.put(R.id.rl_title, 4);
        VIEW_IDS.put(R.id.iv_cover_right, 5);
        VIEW_IDS.put(R.id.rl_cover_label, 6);
        VIEW_IDS.put(R.id.rl_cover_study, 7);
        VIEW_IDS.put(R.id.iv_cover_left, 8);
        VIEW_IDS.put(R.id.ll_study, 9);
        VIEW_IDS.put(R.id.pl_icon, 10);
        VIEW_IDS.put(R.id.tv_subtitle, 11);
        VIEW_IDS.put(R.id.tv_lotuspond_recommend, 12);
        VIEW_IDS.put(R.id.tv_course_title, 13);
        VIEW_IDS.put(R.id.v_line, 14);
        VIEW_IDS.put(R.id.rv_recommend, 15);
        VIEW_IDS.put(R.id.cover, 16);
    }

    private final RelativeLayout mRootLayout;
    private final View.OnClickListener mOnBeginPracticeClick;
    private final View.OnClickListener mOnHomeTipClick;
    private final View.OnClickListener mOnCategoryClick;
    /**
     * Bit 0x2 means the click listeners must be attached, and setListener ORs in 0x1. The initial
     * -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CoverBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
    }

    private CoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go by slot number, and the order must match the BaseCoverBinding parameters.
        // Slot 1 becomes ivCategory, slot 3 tvBeginPractice, and slot 2 tvHomeTip.
        super(bindingComponent, root, 0
                , (TrainViewPager) bindings[16]
                , (ImageView) bindings[1]
                , (ImageView) bindings[8]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[9]
                , (PileLayout) bindings[10]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[4]
                , (RecyclerView) bindings[15]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (View) bindings[14]
        );
        // The three clickable views and the root have their tags cleared once the array is built.
        // setRootTag then registers this binding on the root view.
        this.ivCategory.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvBeginPractice.setTag(null);
        this.tvHomeTip.setTag(null);
        setRootTag(root);
        // listeners
        mOnBeginPracticeClick = new ItemClickListener(this, 3);
        // Each listener's second argument matches a case in onItemClick: 3 for begin practice, 2
        // for the home tip and 1 for the category image. Changing one means changing the switch as
        // well.
        mOnHomeTipClick = new ItemClickListener(this, 2);
        mOnCategoryClick = new ItemClickListener(this, 1);
        // Runs after the three listeners are created, because the pass it requests attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, so setting it is what makes the next pass
            // attach the click listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(OnViewClickListener listener) {
        // Stored before the dirty bit and the rebind. Clicks read mListener when they happen, so
        // the new listener applies to the next click even before the pass runs.
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that MainPlanBinding.setVariable treats as the listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnViewClickListener listener = mListener;

        // Set only by invalidateAll. A pass triggered by setListener alone carries just 0x1 and
        // leaves the views' listeners as they are. That is enough, because the click stubs read
        // mListener themselves.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivCategory.setOnClickListener(mOnCategoryClick);
            this.tvBeginPractice.setOnClickListener(mOnBeginPracticeClick);
            this.tvHomeTip.setOnClickListener(mOnHomeTipClick);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
        OnViewClickListener listener;
        // All three ids hand the same clicked view to the same listener, so the receiver tells the
        // sources apart by the view. A null listener or any other id drops the click.
        switch (position) {
            case 1:
                listener = mListener;
                if (listener != null) {
                    // categoryClick
                    listener.onClick(view);
                }
                break;
            case 2:
                listener = mListener;
                if (listener != null) {
                    // homeTipClick
                    listener.onClick(view);
                }
                break;
            case 3:
                listener = mListener;
                if (listener != null) {
                    // beginPracticeClick
                    listener.onClick(view);
                }
                break;
        }
    }

}
