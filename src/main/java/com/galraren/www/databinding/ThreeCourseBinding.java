/*
 * Maps the third course layout's views, including an included bottom bar binding, into
 * CourseBindingBase fields, and forwards clicks on the back icon and tvNext to one
 * OnViewClickListener. The public constructor fills eight slots with mapBindings, and the private
 * one casts them, creates two ItemClickListener objects and calls invalidateAll, which also
 * invalidates the included bar. executeBindings attaches the listeners on a full rebind (bit 0x4)
 * and then runs the bar's bindings. After construction, mDirtyFlags is changed only while holding
 * the binding's own lock.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;

/**
 * Binds the third course layout and sends clicks on the back icon and the next-step text to the
 * shared click handler.
 */
public class ThreeCourseBinding extends CourseBindingBase
    implements com.galraren.www.click.ItemClickListener.OnItemClickCallback {
    /**
     * Tells mapBindings to place the included bottom bar at slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids to slots 4 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Listener for back; index 1 selects the first case in onItemClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listener for tvNext; index 2 selects the second case.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    static {
        // Sized 8 to match the slot count passed to mapBindings; 0 names the root slot as the
        // parent of the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // the bottom bar layout is included at binding index 3
        sIncludes.setIncludes(
            0
            ,new String[] {"activity_course_bottom"}
            ,new int[] {3}
            ,new int[] {R.layout.activity_course_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_three_cover, 4);
        sViewsWithIds.put(R.id.tv_course_three_welcome, 5);
        sViewsWithIds.put(R.id.tv_course_des1, 6);
        sViewsWithIds.put(R.id.tv_audip_des, 7);
    }

    public ThreeCourseBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Slot 0 is the root, 1 and 2 are the bound views with listeners, 3 is the included bar,
        // and 4 to 7 are located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Beyond the existing example, back comes from slot 1, bottomInclude from slot 3 and
     * ivPlayIcon from slot 4, while tvCourseDesc takes slot 6 and tvAudioDesc slot 5.
     */
    private ThreeCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the CourseBindingBase parameters. For example, the title is at slot 7 and
        // the next-step text at slot 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.galraren.www.databinding.AudioBottomBaseBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the bound views once mapping has used them.
        this.back.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        // Listeners must exist before invalidateAll() runs, because the first rebind attaches them.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galraren.www.click.ItemClickListener(this, 1);
        mCallback2 = new com.galraren.www.click.ItemClickListener(this, 2);
        invalidateAll();
    }
    /**
     * Replaces all flags with 0x4, which covers the handler bit, and invalidates the included bar
     * so both rebind together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        bottomInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists when this binding has any flag set or when the included bar does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 and schedules a rebind; listeners are not re-attached for that bit, since
     * onItemClick reads mClickHandler on each click.
     */
    @Override
    public void setClickHandler(@Nullable com.galraren.www.widget.OnViewClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Accepts no variable ids and always returns false; the handler is set through
     * setClickHandler.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No fields are observed, so nothing here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a flag set during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galraren.www.widget.OnViewClickListener clickHandler = mClickHandler;
        // For example, the first pass after construction sees 0x4 and attaches both listeners,
        // while a later pass holding only 0x2 leaves them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.back.setOnClickListener(mCallback1);
            this.tvNext.setOnClickListener(mCallback2);
        }
        // Runs the included bar's pending bindings in the same pass.
        executeBindingsOn(bottomInclude);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, View view){
        // The handler is read once, and both cases call it with the clicked view only when it is
        // non-null; the handler tells back from tvNext by the view.
        boolean clickHandlerJavaLangObjectNull = false;
        com.galraren.www.widget.OnViewClickListener clickHandler = mClickHandler;
        switch (index) {
        case 1:
            {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(view);
                }
                break;
            }
        case 2:
            {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(view);
                }
                break;
            }
        default:
            break;
        }
    }
    // dirty flag: 0x2 click handler changed, 0x4 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
