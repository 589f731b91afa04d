// A small working replacement of the picker wheel's adapter com.contrarywind.adapter.WheelAdapter,
// written from its callers (BirthdayPickerPopup); not the real library.
package com.contrarywind.adapter;

/**
 * The items a WheelView shows.
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
