/*
 * Lets each launch name its own callback while still registering the launcher up front: the
 * constructor registers one launcher whose result lambda reads the onActivityResult field, and
 * launch stores the callback in that field just before starting the launcher. The static factory
 * fixes the contract to starting an activity and receiving an ActivityResult.
 */
package com.lanletec.studyflashcards.Util;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Wraps an ActivityResultLauncher so each launch passes its own callback. It must be registered
 * before the activity is created (field initializer). Every result, cancelled too, reaches the
 * callback.
 */
public class BetterActivityResult<Input, Result> {

    public static BetterActivityResult<Intent, ActivityResult> registerActivityForResult(ActivityResultCaller caller) {
        return new BetterActivityResult<>(caller, new ActivityResultContracts.StartActivityForResult());
    }

    private final ActivityResultLauncher<Input> launcher;
    private OnActivityResult<Result> onActivityResult;

    private BetterActivityResult(ActivityResultCaller caller, ActivityResultContract<Input, Result> contract) {
        // The lambda reads the field when the result arrives, so the result goes to whichever
        // callback the latest launch stored; before any launch the field is null and nothing is
        // called.
        this.launcher = caller.registerForActivityResult(contract, result -> {
            if (onActivityResult != null) {
                onActivityResult.onActivityResult(result);
            }
        });
    }

    public void launch(Input input, OnActivityResult<Result> onActivityResult) {
        // Set before launching so the callback is in place when the result comes back.
        this.onActivityResult = onActivityResult;
        launcher.launch(input);
    }

    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }
}
