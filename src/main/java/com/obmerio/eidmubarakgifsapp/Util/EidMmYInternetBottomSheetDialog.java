/*
 * Shows a bottom sheet built from a fixed layout, whose OK button closes the sheet and then ends
 * the host activity.
 */
package com.obmerio.eidmubarakgifsapp.Util;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obmerio.eidmubarakgifsapp.R;

public class EidMmYInternetBottomSheetDialog extends BottomSheetDialogFragment {
    public static EidMmYInternetBottomSheetDialog getInstance() {
        return new EidMmYInternetBottomSheetDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.eidmmydialog_exit_internet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must contain the ok view, or this lookup returns null and setting the
        // listener throws.
        view.findViewById(R.id.ok).setOnClickListener(v -> {
            dismiss();
            // On API 21 and later the activity's task is also removed from the recent-apps list.
            // Older versions only finish the activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                requireActivity().finishAndRemoveTask();
            } else {
                requireActivity().finish();
            }
        });
    }
}
