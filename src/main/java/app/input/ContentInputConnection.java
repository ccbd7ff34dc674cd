package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.input.e_2;
import app.input.f_2;

/**
 * Offers committed IME content to the listener first. The wrapped connection only receives content
 * the listener declined.
 */
public class ContentInputConnection extends InputConnectionWrapper {

    public final e_2 listener;

    public ContentInputConnection(InputConnection target, boolean mutable, e_2 listener) {
        super(target, mutable);
        this.listener = listener;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        e_2 listener2 = this.listener;
        // Null below API 25 or for null content.
        f_2 wrapped = (inputContentInfo == null || Build.VERSION.SDK_INT < 25) ? null : new f_2(new f_2.a_2(inputContentInfo));

        // The listener must be a DispatchListener.
        if (((DispatchListener) listener2).h(wrapped, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
