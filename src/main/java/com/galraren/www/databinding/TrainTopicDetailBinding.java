/*
 * Binds a training topic detail entry. It holds the card's head, VIP and delete images; name,
 * course and time texts; a content text; a topic RecyclerView; and the comment section with its
 * images, texts, containers and no-data text. mapBindings gathers 21 id-bearing views plus the
 * root into a 22-slot array. The private constructor casts each slot into TrainTopicBinding's
 * constructor in that constructor's parameter order. No variables or fields are observed, so
 * invalidateAll, hasPendingBindings and executeBindings only manage mDirtyFlags.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.R;

public class TrainTopicDetailBinding extends TrainTopicBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These are the same ids as in TrainDetailCommentBinding, except that rv_topic takes slot 4
     * and pushes every later id up by one. Slot numbers must therefore not be copied between the
     * two classes.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_train_head, 1);
        viewsWithIds.put(R.id.iv_vip, 2);
        viewsWithIds.put(R.id.tv_train_content, 3);
        viewsWithIds.put(R.id.rv_topic, 4);
        viewsWithIds.put(R.id.v_train, 5);
        viewsWithIds.put(R.id.rl_comment, 6);
        viewsWithIds.put(R.id.iv_train_comment, 7);
        viewsWithIds.put(R.id.iv_train_liuyan, 8);
        viewsWithIds.put(R.id.tv_train_guanxin_name, 9);
        viewsWithIds.put(R.id.tv_train_liuyan, 10);
        viewsWithIds.put(R.id.tv_train_liuyan_name, 11);
        viewsWithIds.put(R.id.tv_train_guanxin, 12);
        viewsWithIds.put(R.id.v_train_guanxin, 13);
        viewsWithIds.put(R.id.ll_detail_liuyan, 14);
        viewsWithIds.put(R.id.tv_no_data, 15);
        viewsWithIds.put(R.id.rl_user_comment, 16);
        viewsWithIds.put(R.id.tv_train_name, 17);
        viewsWithIds.put(R.id.tv_train_name_value, 18);
        viewsWithIds.put(R.id.tv_train_course, 19);
        viewsWithIds.put(R.id.tv_train_time, 20);
        viewsWithIds.put(R.id.iv_delete, 21);
    }
    // views
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public TrainTopicDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }
    private TrainTopicDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from slot 4 goes in ninth, after the containers from slots 14, 6 and 16
        // and before the TextViews, to match the base constructor. If the layout's view there is
        // not a RecyclerView, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[21]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (View) bindings[5]
            , (View) bindings[13]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id gets false because the layout declares none.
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
            // The flags are captured and the field reset in one locked step, after which
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
