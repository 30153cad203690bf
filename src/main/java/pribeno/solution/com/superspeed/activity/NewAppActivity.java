/*
 * Shows a full-screen prompt after an app is installed or removed, built from the extras in the
 * launching Intent. If NEW_PACKAGE_NAME is present, showInstalledAppInfo reads the package's label
 * and installed APK file, fills apkModel and states the APK size. If not, the removed app's name
 * is looked up by REMOVE_PACKAGE_NAME in a ListAppModel stored in preferences. The clean button
 * sends the user to an APK-cleaning screen with apkModel, or to the junk-cleaning screen for a
 * removal.
 */
package pribeno.solution.com.superspeed.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zenvatro.base.vmobile.ads.AdsUtils;
import com.phone.cleaner.phone.speed.booster.optimizer.R;

import app.base2.ActivityStack;

import java.io.File;
import java.text.DecimalFormat;

import pribeno.solution.com.superspeed.bean.FileApkModel;
import pribeno.solution.com.superspeed.bean.ListAppModel;
import pribeno.solution.com.superspeed.utils.EmptyCheckUtils;
import pribeno.solution.com.superspeed.utils.PrefUtils;
import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public class NewAppActivity extends Activity {

    private TextViewApp detailText;
    private TextViewApp cancelButton;
    private TextViewApp cleanButton;
    private ImageView iconView;
    /**
     * Filled only by showInstalledAppInfo on the install path; on the removal path it stays a
     * fresh, empty model.
     */
    private FileApkModel apkModel = new FileApkModel();
    /**
     * Decides the branch in both onCreate and the clean button: empty means the removal flow.
     */
    public String newPackageName;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_app);
        // Only API 26 is left unspecified; every other version is locked to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Makes the window fill the screen instead of wrapping its content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        // Must run before the branches below, which write into detailText.
        findViews();
        newPackageName = getIntent().getStringExtra("NEW_PACKAGE_NAME");
        if (EmptyCheckUtils.isEmpty(newPackageName)) {
            final String removePackageName = getIntent().getStringExtra("REMOVE_PACKAGE_NAME");
            // The cached app list is stored under the ListAppModel class name as its key; a
            // missing entry or list keeps the fallback name.
            ListAppModel listAppModel = PrefUtils.getObject(NewAppActivity.this,
                    ListAppModel.class.getName(), ListAppModel.class);
            // Used when no cached entry matches the removed package.
            String appNameRemove = "Application";
            if (listAppModel != null && listAppModel.list != null) {
                for (FileApkModel appModel : listAppModel.list) {
                    if (appModel.packageName.equals(removePackageName)) {
                        appNameRemove = appModel.nameApk;
                        break;
                    }
                }
            }
            String detailMessage = "<font color=#4784DE>" + appNameRemove
                    + "</font> <font color=#444444> is uninstalled, some junk files left. Suggest to clean now</font> ";
            detailText.setText(Html.fromHtml(detailMessage));
        } else {
            // Reads the extra again instead of using newPackageName; both hold the same value.
            showInstalledAppInfo(getIntent().getStringExtra("NEW_PACKAGE_NAME"));
        }
        setupListeners();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the transition when the screen is left.
        overridePendingTransition(0, 0);
    }

    /**
     * The body is empty, so the back key does nothing; only the two buttons close the screen.
     */
    @Override
    public void onBackPressed() {

    }

    private void findViews() {
        detailText = findViewById(R.id.detailApp);
        iconView = findViewById(R.id.iconApp);
        cleanButton = findViewById(R.id.clean);
        cancelButton = findViewById(R.id.cancel);
    }

    private void setupListeners() {
        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (apkModel == null) {
                    return;
                }
                System.out.println("XXXXXonDestroy3");
                // Ads are torn down and the activity stack cleared before the next screen opens.
                AdsUtils.getInstance().onDestroy();
                ActivityStack.clear();
                if (EmptyCheckUtils.isEmpty(newPackageName)) {
                    Intent intent = new Intent(NewAppActivity.this,
                            RubbishCleanMainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(NewAppActivity.this, CleanApkMainActivity.class);
                    // The model goes along under the FileApkModel class name as its extra key.
                    intent.putExtra(FileApkModel.class.getName(), apkModel);
                    startActivity(intent);
                    finish();
                }

            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Returns null when the package is not installed, since the exception is only logged.
     */
    private String getAppLabel(String packageName) {
        final PackageManager pm = getPackageManager();
        ApplicationInfo ai;
        String appname = null;
        try {
            System.out.println("here is final package name " + packageName);
            ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            appname = pm.getApplicationLabel(ai).toString();
            System.out.println("here is final package name-->" + appname);
        } catch (final PackageManager.NameNotFoundException ignored) {
            ignored.printStackTrace();
        }
        return appname;
    }

    /**
     * If the lookup throws, size stays 0 and appName stays null, so the text reads "APPLICATION"
     * with a size of "0".
     */
    private void showInstalledAppInfo(String newPackageName) {
        String appName = null;
        int size = 0;
        final PackageManager pm = getPackageManager();
        try {
            ApplicationInfo ai = pm.getApplicationInfo(
                    newPackageName, 0);
            // showing newly installed information
            String label = "???";
            if (ai != null) {
                label = pm.getApplicationLabel(ai).toString();
            }
            appName = label;
            // publicSourceDir is the installed APK path; its length in bytes is the size shown.
            File apkFile = new File(ai.publicSourceDir);
            size = (int) apkFile.length();

            Log.d("This is Check", "Size: " + size + " Byte\n");

            apkModel.filePath = apkFile.getAbsolutePath();
            apkModel.packageName = newPackageName;
            apkModel.nameApk = getAppLabel(newPackageName);
        } catch (Exception se) {
            System.out.println("here is the NewAppActivity exception " + se);

        }
        // Catches both a null and an empty label.
        if (!EmptyCheckUtils.isNotEmpty(appName)) {
            appName = "Application";
        }

        final String fileSizeStr = formatFileSize(size);
        String detailMessage = "<font color=#4784DE>" + appName.toUpperCase()
                + "</font> <font color=#444444> is installed, clean apk file to release </font> <font color=#4784DE>" + fileSizeStr + "</font> <font color=#444444> space.</font>";
        detailText.setText(Html.fromHtml(detailMessage));

    }

    /**
     * Scales by powers of 1024: for 1536, log10(1536)/log10(1024) is about 1.06, so digitGroups is
     * 1 and 1536/1024 gives "1.5 KB"; 500 stays "500 B".
     */
    public static String formatFileSize(long size) {
        // Guards the logarithm, which is undefined at zero and for negative values.
        if (size <= 0)
            return "0";

        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        String number = new DecimalFormat("#,##0.#").format(size
                / Math.pow(1024, digitGroups));
        return number + " " + units[digitGroups];
    }


}
