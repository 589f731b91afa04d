/*
 * Maps a course screen's inflated views, including an included bottom bar binding, into typed
 * fields, and forwards clicks from two of those views to one OnViewClickListener. The public
 * constructor fills an eight-slot array with mapBindings, and the private one casts each slot into
 * the parent's fields, creates the listeners and calls invalidateAll. invalidateAll sets the
 * full-rebind flag and also invalidates the included bar. executeBindings, run later by
 * ViewDataBinding, attaches the listeners on a full rebind and then runs the bar's bindings. After
 * construction, mDirtyFlags is read and changed only while holding the binding's own lock.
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
 * Binds the course layout's views into the fields declared by ActivityCourseSixBinding, and routes
 * clicks on the back icon and the description text to one shared click handler.
 */
public class ActivityCourseSixBindingImpl extends ActivityCourseSixBinding
    implements com.galraren.www.click.ItemClickListener.OnItemClickCallback {
    /**
     * Tells mapBindings which slot receives the included bottom bar layout; filled once in the
     * static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four layout view ids to slots 4 to 7 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Listener for the back icon; its index 1 selects the first case in onItemClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listener for tvSecondDesc; index 2 selects the second case in onItemClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    static {
        // Sized 8 to match the slot count passed to mapBindings; the first argument 0 names the
        // root slot as the parent of the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // the bottom bar layout is included at binding index 3
        sIncludes.setIncludes(
            0
            ,new String[] {"activity_course_bottom"}
            ,new int[] {3}
            ,new int[] {R.layout.activity_course_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_second_cover, 4);
        sViewsWithIds.put(R.id.ll_second_score, 5);
        sViewsWithIds.put(R.id.abilityView, 6);
        sViewsWithIds.put(R.id.tv_course_second_welcome, 7);
    }

    public ActivityCourseSixBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Slot 0 is the root, slot 3 is the included bar, and slots 4 to 7 come from
        // sViewsWithIds; slots 1 and 2 are the remaining bound views, whose tags are cleared
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCourseSixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which slot feeds each parent field, so a layout change must keep slot
        // types and order in step with the parent's parameters.
        super(bindingComponent, root, 1
            , (com.galraren.www.widget.AbilityMap2View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.galraren.www.databinding.AudioBottomBaseBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on bound views once mapping has used them.
        this.back.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSecondDesc.setTag(null);
        // Listeners are created before invalidateAll() because the first rebind attaches them to their views.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galraren.www.click.ItemClickListener(this, 1);
        mCallback2 = new com.galraren.www.click.ItemClickListener(this, 2);
        invalidateAll();
    }
    /**
     * Replaces all flags with 0x4 rather than OR-ing, since a full rebind covers the click-handler
     * bit too, and passes the invalidation to the included bar so both rebind together.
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
     * Reports pending work when this binding has any flag set or when the included bar does.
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
     * Marks 0x2 and schedules a rebind, but executeBindings does not re-attach listeners for 0x2
     * alone; onItemClick reads mClickHandler at click time, so a new handler still takes effect on
     * the next click.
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
     * Accepts no variable ids and always returns false; the handler reaches this binding only
     * through setClickHandler.
     */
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
        // Copies and clears the flags under the lock, so a flag set during this pass survives for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galraren.www.widget.OnViewClickListener clickHandler = mClickHandler;
        // Only a full rebind attaches the listeners; they are fixed objects, so one attachment
        // lasts.
        if ((dirtyFlags & 0x4L) != 0) {
            this.back.setOnClickListener(mCallback1);
            this.tvSecondDesc.setOnClickListener(mCallback2);
        }
        // Runs the included bar's pending bindings as part of this pass.
        executeBindingsOn(bottomInclude);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, View view){
        // The handler is read once, so the null check and the call use the same reference even if
        // setClickHandler runs in between; with no handler, the click is dropped. Both cases pass
        // the clicked view unchanged, so the handler tells the two views apart by the view itself.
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
