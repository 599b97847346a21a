/*
 * Small working replacement for the feedme feedback library (not served by any registry): what
 * the app is told of each choice in the feedback dialog.
 */
package com.aldeto.feedme.java_interfaces;

import android.content.Context;
import android.os.Bundle;

import com.aldeto.feedme.dialogs.FeedBackDialogFragment;

public interface OnReactionInterface {
    void onFeedBackReaction(Context context, FeedBackDialogFragment.REACTION action, Bundle bundle);
}
