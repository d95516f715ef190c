// Stand-in for XPopup (com.lxj:xpopup), which no registry serves: a small builder that shows a custom
// popup view or a bottom list in a Dialog. Only the members this app calls.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    private XPopup() {}

    public static class Builder {
        private final Context context;
        private boolean requestFocus = true;
        private int maxHeight;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether the popup takes the focus when shown. */
        public Builder isRequestFocus(boolean requestFocus) {
            this.requestFocus = requestFocus;
            return this;
        }

        /** Caps the popup content height in pixels (0 = no cap). */
        public Builder maxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setPopupOptions(requestFocus, maxHeight);
            return popupView;
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            return (BottomListPopupView) asCustom(new BottomListPopupView(context, title, data, listener));
        }
    }
}
