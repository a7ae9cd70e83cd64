// Stand-in for PermissionGen (kr.co.namee.permissiongen), which no registry here serves: requests runtime permissions, routes results to annotated methods.
package kr.co.namee.permissiongen;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * with(target).addRequestCode(n).permissions(...).request() asks for the permissions not yet granted;
 * when none is missing, the target's @PermissionSuccess(requestCode = n) method runs at once.
 */
public class PermissionGen {
    private final Object target;
    private int requestCode;
    private String[] permissions = new String[0];

    private PermissionGen(Object target) {
        this.target = target;
    }

    public static PermissionGen with(Activity activity) {
        return new PermissionGen(activity);
    }

    public static PermissionGen with(Fragment fragment) {
        return new PermissionGen(fragment);
    }

    public PermissionGen addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionGen permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        Activity activity = target instanceof Fragment ? ((Fragment) target).requireActivity() : (Activity) target;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        String[] asked = missing.toArray(new String[0]);
        if (asked.length == 0) {
            invoke(target, true, requestCode);
        } else if (target instanceof Fragment) {
            ((Fragment) target).requestPermissions(asked, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, asked, requestCode);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        invoke(activity, granted(grantResults), requestCode);
    }

    public static void onRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        invoke(fragment, granted(grantResults), requestCode);
    }

    /** An empty result (request cancelled) counts as refused. */
    private static boolean granted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        // The library runs the success method for an empty result, since it finds no refused entry
        // in it.
        return grantResults.length > 0;
    }

    /** Runs the target's method marked for this request code, private ones included. */
    private static void invoke(Object target, boolean success, int requestCode) {
        for (Method method : target.getClass().getDeclaredMethods()) {
            PermissionSuccess onSuccess = method.getAnnotation(PermissionSuccess.class);
            PermissionFail onFail = method.getAnnotation(PermissionFail.class);
            if (success ? onSuccess != null && onSuccess.requestCode() == requestCode
                    : onFail != null && onFail.requestCode() == requestCode) {
                try {
                    method.setAccessible(true);
                    method.invoke(target);
                } catch (ReflectiveOperationException e) {
                    // An exception thrown by the marked method is rethrown here, while the library
                    // only prints its stack trace and goes on.
                    throw new RuntimeException(e);
                }
                return;
            }
        }
    }
}
