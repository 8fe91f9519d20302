/*
 * Wraps AlertDialog.Builder in a chainable builder whose positive button dismisses the dialog and
 * then calls a View.OnClickListener. The positive button is registered with a null listener, and
 * the real handler is attached to the button view only inside show. So setPositiveButton has to be
 * called before show, and a dialog built any other way gets no listener call.
 */
package widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * The app's confirm dialog: a title, a message, a negative button that only closes it and a
 * positive button that closes it and runs its listener.
 */
public class DialogBuilder {

    private final AlertDialog.Builder mBuilder;
    private View.OnClickListener mPositiveListener;

    public DialogBuilder(Context context) {
        mBuilder = new AlertDialog.Builder(context);
    }

    /**
     * Returns the same instance, so it has no effect wherever it sits in a chain.
     */
    public DialogBuilder builder() {
        return this;
    }

    public DialogBuilder setTitle(String title) {
        mBuilder.setTitle(title);
        return this;
    }

    public DialogBuilder setMessage(String message) {
        mBuilder.setMessage(message);
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        mBuilder.setCancelable(cancelable);
        return this;
    }

    public DialogBuilder setNegativeButton(String text) {
        // With a null listener, AlertDialog still dismisses the dialog on click.
        mBuilder.setNegativeButton(text, null);
        return this;
    }

    public DialogBuilder setPositiveButton(String text, View.OnClickListener listener) {
        mPositiveListener = listener;
        mBuilder.setPositiveButton(text, null);
        return this;
    }

    public void show() {
        final AlertDialog dialog = mBuilder.show();
        // getButton gives a view only once the dialog is showing, which is why the handler is set
        // here. Replacing the button's own listener skips the default dismiss, so dismiss is
        // called explicitly before the caller's listener runs.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mPositiveListener != null) {
                    mPositiveListener.onClick(v);
                }
            }
        });
    }
}
