/*
 * Wraps an input connection so that rich content committed by a keyboard goes to the listener
 * first. It reaches the wrapped connection only when the listener returns false.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public class ContentInputConnection extends InputConnectionWrapper {

    public final OnCommitContentListener listener;

    public ContentInputConnection(InputConnection target, boolean mutable, OnCommitContentListener listener) {
        super(target, mutable);
        this.listener = listener;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        OnCommitContentListener listener2 = this.listener;
        // Below API 25 the platform content info cannot be wrapped, so the listener receives null
        // there, as it does for a null info.
        InputContentInfoCompat wrapped = (inputContentInfo == null || Build.VERSION.SDK_INT < 25) ? null : InputContentInfoCompat.wrap(inputContentInfo);

        if (listener2.onCommitContent(wrapped, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
