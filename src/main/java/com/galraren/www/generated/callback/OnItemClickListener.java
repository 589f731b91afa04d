package com.galraren.www.generated.callback;

import android.view.View;

/**
 * Click listener used by the bindings: passes its source id with the clicked view to the binding's
 * callback, which switches on the id.
 */
public final class OnItemClickListener implements View.OnClickListener {
    /**
     * Each instance carries one fixed source id, so a single callback can serve several views and
     * tell them apart by id.
     */
    final OnItemClickCallback mListener;
    final int mSourceId;

    public OnItemClickListener(OnItemClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The id passed on is the one given at construction, not the clicked view's own id.
        mListener.onItemClick(mSourceId, callbackArg_0);
    }

    public interface OnItemClickCallback {
        void onItemClick(int sourceId, View callbackArg_0);
    }
}
