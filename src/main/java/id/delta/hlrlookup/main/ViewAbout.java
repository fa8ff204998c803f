/*
 * Bottom sheet showing the app version and a privacy link. While open it recolors the host's
 * status bar with the primary color; when destroyed it restores transparent bars if the host is
 * MainActivity.
 */
package id.delta.hlrlookup.main;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import id.delta.hlrlookup.R;
import id.delta.hlrlookup.activities.MainActivity;
import id.delta.hlrlookup.base.App;
import id.delta.hlrlookup.utils.Utils;

public class ViewAbout extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getActivity().getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }

        View v = inflater.inflate(R.layout.content_about, container, false);
        try {
            // Uses the static App context; if the package lookup throws, both the version text and
            // the privacy listener are skipped and the bare layout is returned.
            PackageInfo pInfo = App.ctx.getPackageManager().getPackageInfo(App.ctx.getPackageName(), 0);
            String version = pInfo.versionName;
            TextView title = v.findViewById(R.id.mVersi);
            // The versionName, e.g. "1.2", is passed as the format argument of title_versi.
            title.setText(getContext().getResources().getString(R.string.title_versi, version));

            LinearLayout mPrivacy = v.findViewById(R.id.mPrivacy);
            mPrivacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Errors from opening the browser are printed and swallowed, so a failed
                        // launch does not crash the sheet.
                        Utils.startBrowserIntent(getContext().getResources().getString(R.string.url_privacy), getActivity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return v;
    }

    @Override
    public void onDestroy() {
        // Undoes the status bar color set in onCreateView; other host activities keep the primary
        // color.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).transparentStatusAndNavigation();
        }
        super.onDestroy();
    }
}
