/*
 * Binds the audio bottom bar layout, finding the root, three clickable icons, the progress bar and
 * two texts. Each icon gets a numbered OnItemClickListener that calls back into onItemClick.
 * onItemClick forwards the click to whatever listener is stored at that moment. A dirty-flag word
 * records pending work. executeBindings clears that word and attaches the icon listeners only when
 * the invalidate-all bit is set.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;
import com.galraren.www.generated.callback.OnItemClickListener;
import com.galraren.www.widget.OnViewClickListener;

public class AudioBottomBinding extends AudioBottomBaseBinding implements OnItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slots 4 to 6 are found by view id and slot 0 is the root; slots 1 to 3 are absent from
        // this map, so mapBindings fills them from view tags.
        viewIds.put(R.id.pb_course_bottom, 4);
        viewIds.put(R.id.tv_audio_title, 5);
        viewIds.put(R.id.tv_audio_time, 6);
    }

    // views
    private final RelativeLayout rootLayout;
    /**
     * Starts with all bits set, so pending work is reported even before the constructor's
     * invalidateAll narrows it to 0x2; bit 0x1 marks a new click listener and bit 0x2 a full
     * rebind.
     */
    private long mDirtyFlags = -1;

    // listeners
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener1;

    public AudioBottomBinding(DataBindingComponent bindingComponent, View root) {
        // The array has seven slots, indices 0 to 6, matching the highest slot used in the static
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }


    private AudioBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is restart, slot 2 play and slot 1 description, so the slot order runs
        // opposite to the parameter order.
        super(bindingComponent, root, 0, (ImageView)bindings[3], (ImageView)bindings[2], (ImageView)bindings[1], (ProgressBar)bindings[4], (TextView)bindings[6], (TextView)bindings[5]);
        // Clears the tags that mapBindings used to find these icons.
        this.ivCourseBottomReset.setTag(null);
        this.ivCourseBottomPause.setTag(null);
        this.ivCourseBottomDes.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // These numbers are the sourceId values onItemClick switches on: 3 goes to restart, 2 to
        // play and 1 to description.
        clickListener2 = new OnItemClickListener(this, 2);
        clickListener3 = new OnItemClickListener(this, 3);
        clickListener1 = new OnItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(OnViewClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings ignores it. The icons need no reattaching
            // because onItemClick reads the field on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the listener can only be set through setClickListener.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnViewClickListener clickListener = this.clickListener;
        // Listeners are attached only after invalidateAll, so normally once, on the first rebind
        // after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivCourseBottomReset.setOnClickListener(this.clickListener3);
            this.ivCourseBottomPause.setOnClickListener(this.clickListener2);
            this.ivCourseBottomDes.setOnClickListener(this.clickListener1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // All three cases pass the clicked view to the same listener, which must tell the icons
        // apart by the view; with no listener stored, the click is dropped.
        switch (sourceId) {
            case 1: {
                OnViewClickListener listener = clickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            }
            case 2: {
                OnViewClickListener listener = clickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            }
            case 3: {
                OnViewClickListener listener = clickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            }
        }
    }

}
