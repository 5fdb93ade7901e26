package host;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityThread;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the phone the app runs on, over Robolectric: it starts activities and brings back
 * the one under a finished one as the system does, answers its permission requests as the user,
 * lets the main thread run while the network answers, reads what a screen shows and takes a
 * picture of it.
 */
public final class Phone {
    /** How the user answers the app's next permission request: granted, unless a test says otherwise. */
    private static boolean grantNext = true;

    /** The activities started in this run of the app, in order: the one in front last. */
    private static final Deque<ActivityController<? extends Activity>> started = new ArrayDeque<>();

    /** The manifest's permissions of the "normal" level, which the system grants at install. */
    private static final List<String> NORMAL = Arrays.asList(Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.VIBRATE);

    private Phone() {
    }

    /** The user denies the app's next permission request. */
    public static void denyNextPermissionRequest() {
        grantNext = false;
    }

    /** Starts the activity that the manifest names as the launcher, as a tap on the app's icon. */
    public static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /**
     * Starts the activity of an intent and brings it to the front. As on a phone, the one it
     * covers (in this run of the app) pauses and stops; here it does so before the new one starts.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NORMAL.toArray(new String[0]));
            ActivityController<? extends Activity> front = front();
            if (front != null) {
                front.pause().stop();
            }
            ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
            started.add(screen);
            T activity = screen.get();
            answerPermissionRequest(activity);
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Answers the permission request that the activity made, as the user does in the system's
     * dialog, and hands the result back to the activity.
     */
    private static void answerPermissionRequest(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            return;
        }
        // The system's permission screen that the request started is this answer.
        shadowOf(activity).getNextStartedActivity();
        int[] results = new int[request.requestedPermissions.length];
        if (grantNext) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            shadowOf(activity.getApplication()).denyPermissions(request.requestedPermissions);
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        grantNext = true;
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Starts the next activity that the app asks for, waiting up to ten seconds for the request. */
    public static <T extends Activity> T follow() {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return start(next[0]);
    }

    /** The activity in front in this run of the app, or null; those of earlier runs are dropped. */
    private static ActivityController<? extends Activity> front() {
        started.removeIf(screen -> screen.get().getApplication() != RuntimeEnvironment.getApplication());
        return started.peekLast();
    }

    /**
     * Once the activity in front finishes, brings back the one under it in the system's order: the
     * finished one pauses; the one under it restarts, takes the result if it asked for one, and
     * resumes; the finished one stops and is destroyed. Tells whether one finished.
     */
    private static boolean close() {
        ActivityController<? extends Activity> front = front();
        if (front == null || !front.get().isFinishing()) {
            return false;
        }
        Activity finished = started.removeLast().pause().get();
        ActivityController<? extends Activity> under = started.peekLast();
        if (under != null) {
            under.restart();
            if (requestCode(finished.getIntent()) >= 0) {
                shadowOf(under.get()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            }
            under.resume();
        }
        front.stop().destroy();
        return true;
    }

    /**
     * The request code that the app started the intent's activity with, from Robolectric's record
     * of its starts; -1 for none, or for an activity that a test started.
     */
    private static int requestCode(Intent intent) {
        Map<Intent.FilterComparison, Object> starts = ReflectionHelpers.getField(shadowOf(
                ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation()), "intentRequestCodeMap");
        Object start = starts.get(new Intent.FilterComparison(intent));
        return start == null ? -1 : ReflectionHelpers.<Integer>getField(start, "requestCode");
    }

    /** Waits until an activity finishes and the phone has brought back the one under it, with its result. */
    public static void back(Activity finished) {
        waitFor(finished::isDestroyed);
    }

    /** Runs what the main thread has to do now, bringing back the screens under those that finish. */
    public static void idle() {
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (close());
    }

    /**
     * Lets the main thread run until the condition holds, for ten seconds at most. The phone's
     * clock goes on with the real one, so that delayed work (a library's batched callbacks) runs.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            idle();
        }
    }

    /** The texts that an activity and the dialogs in front of it show, top to bottom. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                collect(dialog.getWindow().getDecorView(), texts);
            }
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** A PNG picture of the activity with the dialogs in front of it (needs native graphics). */
    public static void picture(Activity activity, File png) throws IOException {
        // A second for running animations and layout passes to end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                canvas.drawARGB(96, 0, 0, 0);
                canvas.save();
                canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
