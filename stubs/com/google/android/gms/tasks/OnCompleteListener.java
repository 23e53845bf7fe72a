// Stand-in for Google Play services Tasks: the listener a finished Task calls.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
