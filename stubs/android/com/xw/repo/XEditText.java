// Stand-in for XEditText (com.xw.repo:xedittext, not served): a plain EditText whose getTextEx() gives the
// text without separator spaces. Reads no x_* attributes (res/ defines none of com/xw/repo/R.java's attrs).
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class XEditText extends AppCompatEditText {
    private static final String SEPARATOR = " ";

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The text with the separators removed, e.g. "138 0013 8000" -> "13800138000". */
    public String getTextEx() {
        CharSequence text = getText();
        return text == null ? "" : text.toString().replace(SEPARATOR, "");
    }
}
