/*
 * Connects two views of a large inflated layout to one replaceable click handler. The constructor
 * maps the layout into a 38-slot array, passes slots 1 to 37 to the superclass, creates two
 * ItemClickListener callbacks, and requests a full rebind. executeBindings attaches the callbacks
 * when the full-rebind bit is set. onItemClick looks up mHandler on each click, so
 * setClickListener only has to store the handler.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.R;
import com.galraren.www.click.ItemClickListener;
import com.galraren.www.click.ItemClickListener.OnItemClickCallback;
import com.galraren.www.widget.OnViewClickListener;

/**
 * Dispatches clicks from ivTrainClose and tvTrainReportShare, as ids 1 and 2, to the handler
 * declared by TrainReportBinding.
 */
public class TrainReportBindingImpl extends TrainReportBinding implements OnItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps 35 layout ids to slots 3 to 37. Slots 0 to 2 are absent, so mapBindings has to locate
   * those views by their binding tags.
   */
  private static final SparseIntArray sViewsWithIds;

  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback2;

  /**
   * Slot 0 of the array, the layout root, kept to clear its tag.
   */
  private final RelativeLayout mboundView0;

  /**
   * Bit 1 marks a handler change and bit 2 a full rebind; -1 sets both, so the first pass attaches
   * the listeners.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_title, 3);
    sViewsWithIds.put(R.id.sv_report, 4);
    sViewsWithIds.put(R.id.ll_1, 5);
    sViewsWithIds.put(R.id.iv_train_line, 6);
    sViewsWithIds.put(R.id.iv_train_cover, 7);
    sViewsWithIds.put(R.id.tv_train_report_title, 8);
    sViewsWithIds.put(R.id.tv_train_report_title_value, 9);
    sViewsWithIds.put(R.id.tv_train_report_time, 10);
    sViewsWithIds.put(R.id.tv_train_report_time_value, 11);
    sViewsWithIds.put(R.id.tv_train_report_count, 12);
    sViewsWithIds.put(R.id.tv_train_count, 13);
    sViewsWithIds.put(R.id.ll_chart, 14);
    sViewsWithIds.put(R.id.tv_train_report_before, 15);
    sViewsWithIds.put(R.id.tv_train_report_qingxu_title, 16);
    sViewsWithIds.put(R.id.tv_train_report_qingxu, 17);
    sViewsWithIds.put(R.id.tv_train_report_renzhi_title, 18);
    sViewsWithIds.put(R.id.tv_train_report_renzhi_title_value, 19);
    sViewsWithIds.put(R.id.tv_train_report_liliang_title, 20);
    sViewsWithIds.put(R.id.tv_train_report_liliang, 21);
    sViewsWithIds.put(R.id.tv_train_report_yongqi_title, 22);
    sViewsWithIds.put(R.id.tv_train_report_yongqi_title_value, 23);
    sViewsWithIds.put(R.id.tv_train_report_after, 24);
    sViewsWithIds.put(R.id.tv_train_report_after_qingxu_title, 25);
    sViewsWithIds.put(R.id.tv_train_report_after_qingxu, 26);
    sViewsWithIds.put(R.id.tv_train_report_after_renzhi_title, 27);
    sViewsWithIds.put(R.id.tv_train_report_after_renzhi_title_value, 28);
    sViewsWithIds.put(R.id.tv_train_report_after_liliang_title, 29);
    sViewsWithIds.put(R.id.tv_train_report_after_liliang, 30);
    sViewsWithIds.put(R.id.tv_train_report_after_yongqi_title, 31);
    sViewsWithIds.put(R.id.tv_train_report_after_yongqi_title_value, 32);
    sViewsWithIds.put(R.id.tv_train_report, 33);
    sViewsWithIds.put(R.id.ll2, 34);
    sViewsWithIds.put(R.id.et_train_comment, 35);
    sViewsWithIds.put(R.id.tv_report_interst, 36);
    sViewsWithIds.put(R.id.rv_report, 37);
  }

  public TrainReportBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 38 is the array length: slot 0 for the root and slots 1 to 37 for the views handed to the
    // superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }

  private TrainReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each of slots 1 to 37 is passed exactly once, by position, in the superclass's parameter
    // order. Adding a view means changing the id table, the array length and this list together.
    super(bindingComponent, root, 0, (EditText) bindings[35],
        (TextView) bindings[1],
        (ImageView) bindings[7],
        (ImageView) bindings[6],
        (LinearLayout) bindings[5],
        (LinearLayout) bindings[34]
        , (ImageView) bindings[14],
        (LinearLayout) bindings[3],
        (RecyclerView) bindings[37],
        (ScrollView) bindings[4],
        (TextView) bindings[36],
        (TextView) bindings[13],
        (TextView) bindings[33],
        (TextView) bindings[24],
        (TextView) bindings[30],
        (TextView) bindings[29],
        (TextView) bindings[26],
        (TextView) bindings[25],
        (TextView) bindings[27],
        (TextView) bindings[28],
        (TextView) bindings[31],
        (TextView) bindings[32],
        (TextView) bindings[15],
        (TextView) bindings[12],
        (TextView) bindings[21],
        (TextView) bindings[20],
        (TextView) bindings[17],
        (TextView) bindings[16],
        (TextView) bindings[18],
        (TextView) bindings[19],
        (TextView) bindings[2],
        (TextView) bindings[10],
        (TextView) bindings[11],
        (TextView) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[22],
        (TextView) bindings[23]);
    // Clears the binding tags of the two clickable views and the root after mapping.
    this.ivTrainClose.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTrainReportShare.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ItemClickListener(this, 1);
    // Id 1 is ivTrainClose and id 2 is tvTrainReportShare, matching the assignments in
    // executeBindings.
    mCallback2 = new ItemClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting exactly 2 discards a pending bit 1, which executeBindings ignores anyway.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means work is pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setClickListener(OnViewClickListener Handler) {
    // Null is accepted and leaves both clicks without effect.
    this.mHandler = Handler;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // Reports variable id 1 as changed to property-change listeners.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is rejected, so the handler can be set only through setClickListener.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The snapshot and reset happen under the lock, so flags set while this runs stay for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnViewClickListener mHandler = this.mHandler;
    // Only a full rebind attaches the listeners, and the handler is read at click time, so
    // setClickListener does not need this branch.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivTrainClose.setOnClickListener(mCallback1);
      this.tvTrainReportShare.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    OnViewClickListener handler = mHandler;
    // Both flags come from the one local copy of mHandler, so a concurrent setClickListener cannot
    // null it between the test and the call.
    boolean handlerJavaLangObjectNull = false;
    // handler != null
    handlerJavaLangObjectNull = (handler) != (null);
    // handler != null
    boolean HandlerJavaLangObjectNull1 = false;
    // handler != null
    HandlerJavaLangObjectNull1 = (handler) != (null);
    // Example: tapping tvTrainReportShare runs mCallback2, sourceId is 2, and the handler gets the
    // tvTrainReportShare view; other ids fall to default and do nothing.
    switch (sourceId) {
      case 1: {
        // handler != null
        if ((handlerJavaLangObjectNull)) {
          handler.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // handler != null
        if ((HandlerJavaLangObjectNull1)) {
          handler.onClick(callbackArg_0);
        }
        break;
      }
      default:
        break;
    }
  }

}
