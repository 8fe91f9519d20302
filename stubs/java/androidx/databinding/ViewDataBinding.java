/*
 * Stand-in for data binding's base class (androidx.databinding.ViewDataBinding), which no served
 * artifact holds: a binding keeps the root of its layout.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {

    private final View mRoot;

    protected ViewDataBinding(View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
