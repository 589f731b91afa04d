package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;
import com.galraren.www.click.ItemClickListener;
import com.galraren.www.widget.OnViewClickListener;
import com.galraren.www.widget.tablayout.CommonTabLayout2;

public class TabBarBindingImpl extends TabBarBinding implements ItemClickListener.OnItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1, ivPublish, is missing here because it is found through its binding tag.
    sViewsWithIds.put(R.id.iv_one, 2);
    sViewsWithIds.put(R.id.tl_layout, 3);
    sViewsWithIds.put(R.id.v_community, 4);
    sViewsWithIds.put(R.id.fl_layout, 5);
  }
  // views
  private final RelativeLayout rootLayout;
  // listeners
    private final View.OnClickListener clickListener;

  public TabBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root plus indices 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TabBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order; ivOne is slot 2 and ivPublish slot 1.
        super(bindingComponent, root, 0
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (CommonTabLayout2) bindings[3]
        , (View) bindings[4]);
        // The tag on ivPublish is cleared once it has been resolved.
        this.ivPublish.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
    // listeners
        this.clickListener = new ItemClickListener(this, 1);
        // Must follow listener creation so the first binding can attach it.
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; the handler bit 0x1 is set by setHandler.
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
      // Marks only the handler flag; clicks read the field directly.
      mDirtyFlags |= 0x1L;
    }
    // Property id 1 identifies the handler variable to observers.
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
        // Only ivPublish gets a click listener, and only on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
                this.ivPublish.setOnClickListener(this.clickListener);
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


        // The handler is read into a local so a concurrent change cannot null it between check and
        // call.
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
