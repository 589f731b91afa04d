/*
 * Wires a single click listener onto photoImage. The constructor finds the views with mapBindings,
 * creates one ItemClickListener numbered 1 and requests a full rebind, during which
 * executeBindings attaches the listener. A click reaches onItemClick, which passes the view to the
 * handler last set through setHandler or setVariable, or does nothing while none is set.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;
import com.galraren.www.click.ItemClickListener;
import com.galraren.www.widget.CusImageview;
import com.galraren.www.widget.OnViewClickListener;

public class PhotoBindingImpl extends PhotoBinding implements ItemClickListener.OnItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the scroll view is found by id. Slot 1, photoImage, is not in this table, and it is the
    // view whose tag the constructor clears.
    sViewsWithIds.put(R.id.photo_image_scroll, 2);
  }
  // views
  private final RelativeLayout rootLayout;
  // listeners
    private final View.OnClickListener clickListener;

  public PhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (CusImageview) bindings[1]
        , (ScrollView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoImage.setTag(null);
        setRootTag(root);
    // listeners
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 is what makes the next executeBindings attach the listener.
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
  public void setHandler(OnViewClickListener handler) {
    this.handler = handler;
    synchronized(this) {
      // 0x1 alone does not reattach the listener; none is needed, because clicks read the handler
      // field when they happen.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Id 1 is the handler, as notified in setHandler.
      if (variableId == 1) {
          setHandler((OnViewClickListener) variable);
          return true;
      }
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
        OnViewClickListener handler = this.handler;
        // Runs on the first rebind and after each invalidateAll, when 0x2 is set.
        if ((dirtyFlags & 0x2L) != 0) {
                this.photoImage.setOnClickListener(this.clickListener);
        }
  }
    // Listener Stub Implementations
        @Override
        public final void onItemClick(final int sourceId , final View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OnViewClickListener handler = this.handler;


        // The local copy means that if the field becomes null after this check, the call still
        // uses the non-null value.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClick(callbackArg_0);
        }
        }
  /* Dirty flags, reset by executeBindings(). */
    private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
