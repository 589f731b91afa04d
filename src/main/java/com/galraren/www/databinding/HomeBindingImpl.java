/*
 * Binds a home screen layout. mapBindings fills a 40-slot view array from ids and binding tags,
 * and the constructor casts the slots into the HomeBinding fields. It also builds twelve
 * ItemClickListener objects numbered 1 to 12 and then schedules a first rebind. executeBindings
 * attaches those listeners to the twelve clickable views, and each click reaches onItemClick with
 * its listener's number. Every number forwards the clicked view to the handler last set through
 * setHandler or setVariable.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.R;
import com.galraren.www.click.ItemClickListener;
import com.galraren.www.widget.OnViewClickListener;

/**
 * Serves as the callback for all of its ItemClickListener objects, so one onItemClick receives
 * every click from this layout.
 */
public class HomeBindingImpl extends HomeBinding implements ItemClickListener.OnItemClickCallback {
  /**
   * Null because no slot is filled from an included layout.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 13 to 39 are mapped by id; slots 1 to 12 are the clickable views found through binding
    // tags.
    sViewsWithIds.put(R.id.iv_one, 13);
    sViewsWithIds.put(R.id.rl_message, 14);
    sViewsWithIds.put(R.id.tv_mess_count, 15);
    sViewsWithIds.put(R.id.iv_two, 16);
    sViewsWithIds.put(R.id.iv_three, 17);
    sViewsWithIds.put(R.id.ll_portrait, 18);
    sViewsWithIds.put(R.id.iv_vip_status, 19);
    sViewsWithIds.put(R.id.tv_username, 20);
    sViewsWithIds.put(R.id.rv_label, 21);
    sViewsWithIds.put(R.id.tv_vip_hint, 22);
    sViewsWithIds.put(R.id.view_f, 23);
    sViewsWithIds.put(R.id.ll_one, 24);
    sViewsWithIds.put(R.id.tv_train_count, 25);
    sViewsWithIds.put(R.id.tv_train_time, 26);
    sViewsWithIds.put(R.id.tv_time_unit, 27);
    sViewsWithIds.put(R.id.tv_complete_count, 28);
    sViewsWithIds.put(R.id.tv_coin_count, 29);
    sViewsWithIds.put(R.id.v_one, 30);
    sViewsWithIds.put(R.id.rv_train_list, 31);
    sViewsWithIds.put(R.id.tv_no_train, 32);
    sViewsWithIds.put(R.id.rl_task, 33);
    sViewsWithIds.put(R.id.tv_task_count, 34);
    sViewsWithIds.put(R.id.v_two, 35);
    sViewsWithIds.put(R.id.rv_task_list, 36);
    sViewsWithIds.put(R.id.tv_no_task, 37);
    sViewsWithIds.put(R.id.tv_hidden_label, 38);
    sViewsWithIds.put(R.id.tv_vip_time, 39);
  }
  // views
  private final RelativeLayout rootLayout;
  // listeners
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener10;
    private final View.OnClickListener clickListener12;
    private final View.OnClickListener clickListener11;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener8;
    private final View.OnClickListener clickListener9;

  public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 40 slots: root plus indices 1 to 39; a new view needs both a slot here and a cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }
  /**
   * Receives the array that mapBindings filled. Each slot is cast to the type the HomeBinding
   * constructor expects at that argument position, so a layout change that alters a view's type
   * fails here with ClassCastException.
   */
  private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (ImageView) bindings[13]
        , (ImageView) bindings[2]
        , (ImageView) bindings[17]
        , (ImageView) bindings[16]
        , (ImageView) bindings[19]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[24]
        , (RelativeLayout) bindings[18]
        , (RelativeLayout) bindings[14]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[33]
        , (RecyclerView) bindings[21]
        , (RecyclerView) bindings[36]
        , (RecyclerView) bindings[31]
        , (TextView) bindings[29]
        , (TextView) bindings[28]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        , (TextView) bindings[38]
        , (TextView) bindings[15]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[37]
        , (TextView) bindings[32]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[34]
        , (TextView) bindings[27]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[20]
        , (TextView) bindings[39]
        , (TextView) bindings[22]
        , (View) bindings[30]
        , (View) bindings[35]
        , (View) bindings[23]);
        // The tags are cleared on the root and on the same twelve views that executeBindings later
        // gives click listeners.
        this.actionButton.setTag(null);
        this.actionImage.setTag(null);
        this.firstEntryLayout.setTag(null);
        this.secondEntryLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.entryPanel.setTag(null);
        this.firstEntryText.setTag(null);
        this.secondEntryText.setTag(null);
        this.thirdEntryText.setTag(null);
        this.fourthEntryText.setTag(null);
        this.fifthEntryText.setTag(null);
        this.sixthEntryText.setTag(null);
        this.seventhEntryText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
    // listeners
        this.clickListener3 = new ItemClickListener(this, 3);
        // Each ItemClickListener gets this binding as its callback and the number of the
        // onItemClick case it should reach. The numbers do not follow field order; for example,
        // clickListener9 goes to firstEntryText in executeBindings.
        this.clickListener6 = new ItemClickListener(this, 6);
        this.clickListener4 = new ItemClickListener(this, 4);
        this.clickListener7 = new ItemClickListener(this, 7);
        this.clickListener1 = new ItemClickListener(this, 1);
        this.clickListener2 = new ItemClickListener(this, 2);
        this.clickListener10 = new ItemClickListener(this, 10);
        this.clickListener12 = new ItemClickListener(this, 12);
        this.clickListener11 = new ItemClickListener(this, 11);
        this.clickListener5 = new ItemClickListener(this, 5);
        this.clickListener8 = new ItemClickListener(this, 8);
        this.clickListener9 = new ItemClickListener(this, 9);
        // Runs after every listener field is set, because the rebind it requests attaches those
        // listeners to the views.
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind. It replaces any pending flags rather than adding to them,
        // including the handler flag 0x1. executeBindings acts only on 0x2, so dropping 0x1 here
        // changes nothing that is bound.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings; the flag is set first, under the lock, so that run sees it.
    requestRebind();
}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings: the field starts at all ones,
        // invalidateAll then sets 0x2, and only executeBindings sets it back to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 1 is the handler, as notified in setHandler.
    if (variableId == 1) {
      // A variable of another type throws ClassCastException here instead of returning false.
      setHandler((OnViewClickListener) variable);
      return true;
    }
    // Returning false for any other id tells the caller that this layout has no such variable.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so a change notification never triggers a rebind.
    return false;
  }

  @Override
  public void setHandler(OnViewClickListener handler) {
    // Clicks read this field at the moment they happen, so a new handler takes effect on the next
    // click even before any rebind.
    this.handler = handler;
    synchronized(this) {
      // Only 0x1 is added, and executeBindings ignores it, so changing the handler never
      // reattaches listeners.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property id 1, the same id that setVariable accepts, to observers of this binding.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setHandler or invalidateAll that races with this
    // run is kept for the next run rather than lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        OnViewClickListener handler = this.handler;
        // Listeners are attached only when 0x2 is set, which happens at construction and on each
        // invalidateAll. A rebind caused only by setHandler, with flags 0x1, skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
                // View to listener number: actionButton 1, actionImage 2, firstEntryLayout 3,
                // entryPanel 4, secondEntryLayout 5, fifthEntryText 6, thirdEntryText 7,
                // fourthEntryText 8, firstEntryText 9, secondEntryText 10, sixthEntryText 11,
                // seventhEntryText 12.
                this.actionButton.setOnClickListener(this.clickListener1);
                this.actionImage.setOnClickListener(this.clickListener2);
                this.firstEntryLayout.setOnClickListener(this.clickListener3);
                this.secondEntryLayout.setOnClickListener(this.clickListener5);
                this.entryPanel.setOnClickListener(this.clickListener4);
                this.firstEntryText.setOnClickListener(this.clickListener9);
                this.secondEntryText.setOnClickListener(this.clickListener10);
                this.thirdEntryText.setOnClickListener(this.clickListener7);
                this.fourthEntryText.setOnClickListener(this.clickListener8);
                this.fifthEntryText.setOnClickListener(this.clickListener6);
                this.sixthEntryText.setOnClickListener(this.clickListener11);
                this.seventhEntryText.setOnClickListener(this.clickListener12);
        }
  }
    // Listener Stub Implementations
        @Override
        public final void onItemClick(final int sourceId , final View callbackArg_0) {
        // sourceId is the number given to the ItemClickListener that fired; a number outside 1 to
        // 12 matches no case, and the click is dropped.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OnViewClickListener handler = this.handler;


        // The handler was copied to a local first, so if another thread sets the field to null
        // between this check and the call, the call still uses the non-null copy.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {









            // The handler receives only the clicked view, not the case number, so it must tell
            // actionButton from the other views itself.
            handler.onClick(callbackArg_0);
        }
            break;
        }
        // Cases 2 to 12 repeat case 1 exactly; only the listener number differs.
        case 2: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OnViewClickListener handler = this.handler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClick(callbackArg_0);
        }
            break;
        }
        case 3: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OnViewClickListener handler = this.handler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClick(callbackArg_0);
        }
            break;
        }
        case 4: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OnViewClickListener handler = this.handler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClick(callbackArg_0);
        }
            break;
        }
        case 5: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OnViewClickListener handler = this.handler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClick(callbackArg_0);
        }
            break;
        }
        case 6: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OnViewClickListener handler = this.handler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClick(callbackArg_0);
        }
            break;
        }
        case 7: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OnViewClickListener handler = this.handler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClick(callbackArg_0);
        }
            break;
        }
        case 8: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OnViewClickListener handler = this.handler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClick(callbackArg_0);
        }
            break;
        }
        case 9: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OnViewClickListener handler = this.handler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClick(callbackArg_0);
        }
            break;
        }
        case 10: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OnViewClickListener handler = this.handler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClick(callbackArg_0);
        }
            break;
        }
        case 11: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OnViewClickListener handler = this.handler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClick(callbackArg_0);
        }
            break;
        }
        case 12: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OnViewClickListener handler = this.handler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClick(callbackArg_0);
        }
            break;
        }
        }
        }
  /* Dirty flags, reset by executeBindings(). */
    private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
