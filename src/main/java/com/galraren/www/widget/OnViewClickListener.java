/*
 * A marker interface that adds no methods to View.OnClickListener.
 */
package com.galraren.www.widget;

import android.view.View;

public interface OnViewClickListener extends View.OnClickListener {

}
