/*
 * Holds the root view of a dialog's content, either inflated from a layout or supplied by the
 * caller. It finds child views by id and caches each one found through a weak reference, so repeat
 * lookups skip findViewById.
 */
package com.galraren.www.widget.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class DialogViewHolder {

    private View rootView;
    private SparseArray<WeakReference<View>> viewCache = new SparseArray<>();

    public DialogViewHolder(Context context, int layoutId) {
        this();
        // With a null parent, the layout parameters on the layout's root are not applied here.
        rootView = LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    public DialogViewHolder() {
    }

    public void setView(View view) {
        rootView = view;
    }

    /**
     * Returns null when no child has the id, and rootView must be set first. The cast is
     * unchecked, so a wrong view type fails where the caller assigns it, as in setText with an id
     * that is not a TextView.
     */
    public <T extends View> T findView(int viewId) {
        WeakReference<View> viewWeakReference = viewCache.get(viewId);
        View view = null;
        if (null != viewWeakReference) {
            view = viewWeakReference.get();
        }
        if (view == null) {
            view = rootView.findViewById(viewId);
            if (view != null) {
                viewCache.put(viewId, new WeakReference<>(view));
            }
        }
        return (T) view;
    }


    public void setText(int viewId, CharSequence text) {
        TextView textView = findView(viewId);
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = findView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void setVisibility(int viewId, int visibility) {
        View view = findView(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public View getView() {
        return rootView;
    }
}
